/*
 * Shows the user's 看点 consumption records as a refreshable list. Each ConsumeRecordVo becomes one
 * RecyclerCell that KdConsumeRecordsComp draws. initData hands the recycler view and refresh
 * layout to BaseRldActivity and then asks the view model to refresh. renderStatus turns a load
 * index into a content, empty or error state on the view model's status component.
 */
package com.dz.business.personal.ui.page

import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.personal.base.BaseRldActivity
import com.dz.business.personal.data.ConsumeRecordVo
import com.dz.business.personal.data.KdConsumeRecordsBean
import com.dz.business.personal.databinding.PersonalKdConsumeRecordsActivityBinding
import com.dz.business.personal.ui.component.KdConsumeRecordsComp
import com.dz.business.personal.vm.KdConsumeRecordsActivityVM
import com.dz.foundation.ui.view.recycler.RecyclerCell

/**
 * Description: 看点消费记录
 */
class KdConsumeRecordsActivity :
    BaseRldActivity<PersonalKdConsumeRecordsActivityBinding, KdConsumeRecordsActivityVM, KdConsumeRecordsBean, ConsumeRecordVo>() {
    /**
     * The status component is attached with bellow against layoutTitle.
     */
    override fun createStatusComponent(): StatusComponent =
        StatusComponent.create(this).bellow(mViewBinding.layoutTitle)

    /**
     * Override hook of BaseRldActivity that maps the records to cells one to one, keeping their
     * order.
     */
    override fun createCells(data: List<ConsumeRecordVo>): List<RecyclerCell<*>> {
        // An empty list gives no cells.
        return data.map {
            createRecordItem(it)
        }
    }

    /**
     * There are no listeners to register, so the override is empty.
     */
    override fun initListener() {
    }

    /**
     * The cell pairs the record with KdConsumeRecordsComp as its view class.
     */
    fun createRecordItem(vo: ConsumeRecordVo) = RecyclerCell<ConsumeRecordVo>().apply {
        setCellClass(KdConsumeRecordsComp::class.java)
        data = vo
    }


    /**
     * The recycler view and refresh layout are registered first, and then the first refresh is
     * requested.
     */
    override fun initData() {
        setRecyclerView(mViewBinding.rvList)
        setRefreshLayout(mViewBinding.dzRefreshLayout)
        mViewModel.refresh()
    }

    /**
     * Only indices 1, 3 and 4 are handled; any other value leaves the status unchanged.
     */
    override fun renderStatus(loadIndex: Int) {
        when (loadIndex) {
            1 -> {
                mViewModel.statusComponent.showContent().submit()
            }

            3 -> {
                // Ends the pull-to-refresh with false before the empty state is shown.
                mViewBinding.dzRefreshLayout.finishDzRefresh(false)
                mViewModel.statusComponent.showEmpty()
                    .setText("暂无看点消费记录").submit()
            }

            4 -> {
                // When error is null, index 4 shows nothing.
                mViewModel.error?.let {
                    mViewModel.statusComponent.showError(
                        it
                    ).submit()
                }
            }
        }
    }
}
