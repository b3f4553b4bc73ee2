/*
 * Lists recharge records through the paging base class. initData attaches the recycler and refresh
 * views and requests the first load. createCells turns each OrderRecordVo into a cell rendered by
 * RecordItemComp, and renderStatus maps load status codes onto the status component.
 */
package com.dz.business.personal.ui.page

import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.personal.base.BaseRldActivity
import com.dz.business.personal.data.OrderRecordVo
import com.dz.business.personal.data.RechargeRecords
import com.dz.business.personal.databinding.PersonalRechargeRecordsActivityBinding
import com.dz.business.personal.ui.component.RecordItemComp
import com.dz.business.personal.vm.RechargeRecordsVM
import com.dz.foundation.ui.view.recycler.RecyclerCell

/**
 * 充值记录页面
 *
 * 每项数据由 [RecordItemComp] 负责展示。
 */
class RechargeRecordsActivity :
    BaseRldActivity<PersonalRechargeRecordsActivityBinding, RechargeRecordsVM, RechargeRecords, OrderRecordVo>() {

    /**
     * 请求列表状态组件
     */
    override fun createStatusComponent(): StatusComponent {
        // The status view is placed below layoutTitle rather than covering the whole page.
        return StatusComponent.create(this).bellow(
            mViewBinding.layoutTitle
        )
    }

    /**
     * 将充值记录数据列表转换为列表项单元格
     *
     * @param data 充值记录数据列表
     */
    override fun createCells(data: List<OrderRecordVo>): List<RecyclerCell<*>> {
        // Cells keep the order of data; an empty list yields no cells.
        val cellList = mutableListOf<RecyclerCell<*>>()
        data.forEach {
            // Every element must be an OrderRecordVo; a null or any other type throws.
            cellList += createRecordItem(it)
        }
        return cellList
    }

    /**
     * 根据加载状态更新状态组件
     */
    override fun renderStatus(status: Int) {
        // Example: status 3 shows the empty text, 1 shows the content, and 4 shows the error; 0, 2
        // or any other value leaves the current state unchanged.
        when (status) {
            3 -> {
                mViewModel.statusComponent
                    .showEmpty()
                    .setText("暂无充值订单记录")
                    .submit()
            }

            4 -> {
                // If the status is 4 but error is null, nothing is shown and the previous state
                // stays.
                mViewModel.error?.let {
                    mViewModel.statusComponent
                        .showError(it)
                        .submit()
                }
            }

            1 -> {
                mViewModel.statusComponent
                    .showContent()
                    .submit()
            }

            else -> {
                //不处理状态
            }
        }
    }

    /**
     * 创建单个充值记录项的列表项单元格
     * @param vo 充值记录数据
     */
    fun createRecordItem(vo: OrderRecordVo): RecyclerCell<*> {
        return RecyclerCell<OrderRecordVo>().apply {
            // Each cell renders its vo through RecordItemComp.
            setCellClass(RecordItemComp::class.java)
            setData(vo)
        }
    }

    /**
     * 初始化数据，配置列表与下拉刷新，并请求数据
     */
    override fun initData() {
        // Both views are attached before refresh() is called.
        setRecyclerView(mViewBinding.rvList)
        setRefreshLayout(mViewBinding.dzRefreshLayout)
        mViewModel.refresh()
    }

    /**
     * 初始化监听事件
     */
    override fun initListener() {
    }

    /**
     * 订阅观察者，用于监听 ViewModel 数据变化
     */
    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        super.subscribeObserver(lifecycleOwner)
    }
}
