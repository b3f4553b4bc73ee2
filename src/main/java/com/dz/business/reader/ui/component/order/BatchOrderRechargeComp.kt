/*
 * Shows the gears of a BatchOrderBean as a cell list, keeps the tapped gear marked selected and
 * the others not, and reports each selection to the RechargeActionListener. bindData rebuilds the
 * cells, marks the gear at index 0 selected and reports it at once. It then hands allZcList to
 * compPayWay, wrapped in a PayWayBean. The listener therefore has to be set before bindData to
 * hear the first gear and the first pay way.
 */
package com.dz.business.reader.ui.component.order

import android.content.Context
import android.util.AttributeSet
import app.action.ActionListenerOwner
import app.recharge.view.BatchOrderGearListener
import app.recharge.view.RechargePayWayListener
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.reader.data.BatchOrderBean
import com.dz.business.reader.data.BatchOrderGear
import com.dz.business.reader.data.PayWayBean
import com.dz.business.reader.databinding.ReaderBatchOrderRechargeCompBinding
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import listener.RechargeActionListener

/**
 * Gear list of the batch-order dialog (how many chapters to buy) with the pay way row. The first
 * gear starts selected; choosing a gear or a pay way is reported to the RechargeActionListener.
 */
class BatchOrderRechargeComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderBatchOrderRechargeCompBinding, BatchOrderBean>(context, attrs, defStyleAttr),
    ActionListenerOwner<RechargeActionListener> {

    override var mActionListener: RechargeActionListener? = null

    override fun setActionListener(actionListener: RechargeActionListener?) {
        mActionListener = actionListener
    }

    override fun initView() {}

    override fun initData() {}

    override fun initListener() {}

    private val gearListener = object : BatchOrderGearListener {
        // Gears are compared with ==, that is equals. Only cells whose flag actually changes are
        // redrawn, and the selection is reported even when the tapped gear was already selected.
        override fun onBatchGearClick(batchOrderGear: BatchOrderGear) {
            mViewBinding.rvMoney.getAllCells().forEach {
                @Suppress("UNCHECKED_CAST")
                val cell = it as RecyclerCell<BatchOrderGear>
                val model = cell.data as BatchOrderGear
                val selected = model == batchOrderGear
                if (model.isSelected != selected) {
                    model.isSelected = selected
                    mViewBinding.rvMoney.updateCell(cell, model)
                }
            }
            mActionListener?.onBatchGearSelected(batchOrderGear)
        }
    }

    override fun bindData(data: BatchOrderBean?) {
        super.bindData(data)
        // Null data or a null gear list returns right after super.bindData, so the old cells and
        // the old pay row stay on screen.
        val gears = data?.batchOrderGearInfo ?: return
        mViewBinding.rvMoney.removeAllCells()
        val cells = mutableListOf<RecyclerCell<BatchOrderGear>>()
        gears.forEachIndexed { index, gear ->
            gear.isSelected = index == 0
            cells.add(RecyclerCell<BatchOrderGear>().apply {
                setCellClass(BatchOrderGearItemComp::class.java)
                setData(gear)
                setActionListener2(gearListener)
            })
        }
        mViewBinding.rvMoney.addCells(cells)
        // An empty gear list reports no selection at all.
        gears.firstOrNull()?.let { mActionListener?.onBatchGearSelected(it) }
        data.allZcList?.let { list ->
            val payWay = PayWayBean().apply {
                title = data.title2
                valid = true
                payWayItemList = list
            }
            // The listener is set before bindData because RechargePayWayComp.bindData selects its
            // first item and reports it straight away.
            mViewBinding.compPayWay.setActionListener(object : RechargePayWayListener {
                override fun onPayWaySelected(payWay: RechargePayWayBean) {
                    mActionListener?.onPayWayClicked(payWay)
                }
            })
            mViewBinding.compPayWay.bindData(payWay)
        }
    }
}
