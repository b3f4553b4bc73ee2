/*
 * Shows the user's 看点 obtain records as a refreshable list. Each RechargeRecordVo becomes a
 * RecyclerCell that KdObtainRecordsItemComp draws. initData gives the recycler view and refresh
 * layout to BaseRldActivity and then triggers the view model's refresh. renderStatus turns load
 * indices 1, 3 and 4 into content, empty and error states on the view model's status component.
 */
package com.dz.business.personal.ui.page

import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.personal.base.BaseRldActivity
import com.dz.business.personal.data.RechargeRecordVo
import com.dz.business.personal.data.KdObtainRecordsBean
import com.dz.business.personal.databinding.PersonalKdObtianRecordsActivityBinding
import com.dz.business.personal.ui.component.KdObtainRecordsItemComp
import com.dz.business.personal.vm.KdObtainRecordsActivityVM
import com.dz.foundation.ui.view.recycler.RecyclerCell

/**
 * Description: 看点获得记录页面
 */
class KdObtainRecordsActivity :
    BaseRldActivity<PersonalKdObtianRecordsActivityBinding, KdObtainRecordsActivityVM, KdObtainRecordsBean, RechargeRecordVo>() {
    /**
     * The status component is attached with bellow against layoutTitle.
     */
    override fun createStatusComponent(): StatusComponent =
        StatusComponent.create(this)
            .bellow(mViewBinding.layoutTitle)

    /**
     * Override hook of BaseRldActivity that turns each record, in order, into exactly one cell.
     */
    override fun createCells(data: List<RechargeRecordVo>): List<RecyclerCell<*>> {
        // An empty list yields no cells.
        return data.map {
            createRecordItem(it)
        }
    }

    /**
     * This screen has no listeners, so the override is empty.
     */
    override fun initListener() {
    }

    /**
     * Makes a cell whose view class is KdObtainRecordsItemComp and whose data is the given record.
     */
    fun createRecordItem(vo: RechargeRecordVo) = RecyclerCell<RechargeRecordVo>().apply {
        setCellClass(KdObtainRecordsItemComp::class.java)
        data = vo
    }


    /**
     * The refresh is started only after both views are registered.
     */
    override fun initData() {
        setRecyclerView(mViewBinding.rvList)
        setRefreshLayout(mViewBinding.dzRefreshLayout)
        mViewModel.refresh()
    }

    /**
     * Any index other than 1, 3 or 4 falls through with no change.
     */
    override fun renderStatus(loadIndex: Int) {
        when (loadIndex) {
            1 -> {
                mViewModel.statusComponent.showContent().submit()
            }

            3 -> {
                // Finishes the refresh layout with false, then shows the empty text.
                mViewBinding.dzRefreshLayout.finishDzRefresh(false)
                mViewModel.statusComponent.showEmpty()
                    .setText("暂无看点获得记录").submit()
            }

            4 -> {
                // A null error means index 4 does nothing.
                mViewModel.error?.let {
                    mViewModel.statusComponent.showError(
                        it
                    ).submit()
                }
            }
        }
    }
}
