/*
 * Shows the personal settings screen as a list of cells in rv built by SettingActivityVM, plus
 * change-account and exit-account buttons that are visible only while logged in. The view model's
 * LiveData streams push replacement cells into rv, found either by a stored index or by matching a
 * cell's title string. Each onResume reloads the view model data and re-checks login state. Two
 * outside signals can close the screen or drop the auto-renew cell.
 */
package com.dz.business.personal.ui.page

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.ui.BaseActivity
import com.dz.business.personal.R
import com.dz.business.personal.databinding.PersonalSettingActivityBinding
import com.dz.business.personal.vm.SettingActivityVM
import app.common.AppSession
import app.navigation.TabBarApi
import item.Style2Item
import item.Style6Item

class SettingActivity : BaseActivity<PersonalSettingActivityBinding, SettingActivityVM>() {

    override fun initData() {

    }

    override fun initListener() {
        // Each observer swaps one cell in place. The account and tip cells are found by index, so
        // those indices must still match their positions in rv.
        mViewModel.itemsData.observe(this) { updateAccountCell(it) }
        mViewModel.designData.observe(this) { updateTipCell(it) }
        mViewModel.pushData.observe(this) { updatePushNotificationCell(it) }
        setClickListener(mViewBinding.btnChangeAccount, ::onLoginClick)
        setClickListener(mViewBinding.btnExitAccount, ::onExitAccountClick)
    }

    override fun initView() {
        mViewBinding.rv.isNestedScrollingEnabled = false
        // Cells are added only here. Later changes replace or remove single cells instead of
        // rebuilding the list.
        mViewBinding.rv.addCells(mViewModel.buildComponentList())
    }

    override fun onResume() {
        super.onResume()

        // This runs on every return to the screen, so cell data and button visibility follow
        // changes made while the screen was hidden.
        mViewModel.initData()

        updateAccountButtons()
    }

    fun updateAccountButtons() {
        if (AppSession.helper.isLogin()) {
            mViewBinding.btnChangeAccount.visibility = View.VISIBLE
            mViewBinding.btnExitAccount.visibility = View.VISIBLE
        } else {
            mViewBinding.btnChangeAccount.visibility = View.GONE
            mViewBinding.btnExitAccount.visibility = View.GONE
        }
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)

        TabBarApi.getApi().isShopTabEnabled()
            .observeForeverNamed(getUiId()) { onFinishRequested(it) }

        PersonalME.clear().isClear.observe(lifecycleOwner) { removeAutoRenewCell(it) }
    }

    fun onFinishRequested(finish: Boolean) {
        if (finish) {
            finish()
        }
    }

    fun removeAutoRenewCell(isClear: Boolean) {
        if (!isClear) {
            // Only the first cell with the auto-renew title is removed, and its position in
            // mViewModel.items serves as the rv index. A true value leaves the list unchanged.
            mViewModel.items.withIndex().firstOrNull {
                (it.value as? Style2Item)?.title ==
                        getString(R.string.personal_auto_renew_setting)
            }?.let { mViewBinding.rv.removeCell(it.index) }
        }
    }

    fun updateAccountCell(a_: Style2Item) {
        mViewBinding.rv.updateCell(mViewModel.readPreferIndex, a_)
    }

    fun updateTipCell(a_: Style6Item) {
        mViewBinding.rv.updateCell(mViewModel.designIndex, a_)
    }

    fun updatePushNotificationCell(a_: Style2Item) {
        mViewBinding.rv.allCells.firstOrNull {
            (it.getData() as? Style2Item)?.title == getString(R.string.personal_push_notification)
        }?.apply {
            mViewBinding.rv.updateCell(this, a_)
        }
    }

    private fun onLoginClick(it: View) {
        PersonalMR.get().login().start()
    }

    private fun onExitAccountClick(it: View) {
        PersonalMR.get().exitAccount().start()
    }
}
