/*
 * Lists the purchases the user has set to buy automatically, or shows an empty state that points
 * back to the main screen. initData, and every change to the shared user info, ask the view model
 * to reload. Results arrive through statusData, and only a value equal to defaultType leads to
 * building the cell list. A non-empty list replaces all the recycler cells, while an empty list
 * shows the empty state.
 */
package com.dz.business.personal.ui.page

import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.main.MainMR
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.base.ui.component.status.StatusState
import com.dz.business.personal.databinding.PersonalAutomaticPurchaseActivityBinding
import com.dz.business.personal.vm.AutomaticPurchaseActivityVM
import res.R

class AutomaticPurchaseActivity :
    BaseActivity<PersonalAutomaticPurchaseActivityBinding, AutomaticPurchaseActivityVM>() {


    override fun createStatusComponent(): StatusComponent {
        return super.createStatusComponent().bellow(mViewBinding.tvTitle)
    }

    override fun initData() {
        mViewModel.initData()
    }

    override fun subscribeEvent(owner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(owner, lifecycleTag)
        // Each user info update reloads the list, so the page follows account changes while it is
        // open.
        PersonalME.friend().userInfoLiveData.observe(owner){
            mViewModel.initData()
        }
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        mViewModel.statusData.observe(lifecycleOwner){
            // Any other status value is ignored by this observer.
            if (it == mViewModel.defaultType){
                val cellList = mViewModel.buildComponentList()
                if (cellList.size == 0){
                    mViewModel.statusComponent.showEmpty()
                        .setIconOverride(StatusState.defaultEmptyIconRes())
                        .setText(resources.getString(R.string.personal_no_automatic_purchase_is_enabled))
                        .setActionType(2)
                        .setTitle(resources.getString(R.string.personal_more_highlights))
                        .setActionListener {
                            // The empty-state action closes this page before it opens the main
                            // screen.
                            finish()
                            MainMR.router().main().start()
                        }.submit()
                }else{
                    mViewModel.statusComponent.showCustom().submit()
                    // Clearing first keeps a reload from appending a second copy of the cells.
                    mViewBinding.rv.removeAllCells()
                    mViewBinding.rv.addCells(cellList)
                }
            }

        }
    }

    override fun initView() {
    }

    /**
     * 初始化监听
     */
    override fun initListener() {}
}
