/*
 * Shows a batch-unlock offer built from a BatchUnlockAct: a list of gear cells in rvMoney and a
 * pay-way selector in compPayWay. bindData fills both. Gear cells are drawn by
 * BatchUnlockGearItemComp and report taps to one shared gearItemListener, which keeps the tapped
 * gear as the only selected one. Gear and pay-way choices are both relayed to the outer
 * BatchUnlockListener. The listener should be set before bindData, because building the cells
 * selects the first gear and reports it right away.
 */
package com.dz.business.reader.ui.component.order

import app.action.ActionListener2
import app.action.ActionListenerOwner
import android.content.Context
import android.util.AttributeSet
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.reader.data.BatchUnlockAct
import com.dz.business.reader.data.BatchUnlockGear
import com.dz.business.reader.data.PayWayBean
import com.dz.business.reader.databinding.ReaderBatchUnlockRechargeCompBinding
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.recharge.view.RechargePayWayListener

/**
 * 批量解锁档位选择
 */
class BatchUnlockRechargeComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderBatchUnlockRechargeCompBinding, BatchUnlockAct>(
    context,
    attrs,
    defStyleAttr
), ActionListenerOwner<BatchUnlockRechargeComp.BatchUnlockListener> {
    override var mActionListener: BatchUnlockListener? = null
    /**
     * A null data still passes through super.bindData but leaves the views unchanged; non-null
     * data rebuilds the gear list every time.
     */
    override fun bindData(data: BatchUnlockAct?) {
        super.bindData(data)
        data?.setViewData()
    }

    override fun initView() {
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    private fun BatchUnlockAct.setViewData() {
        batchUnlockGear?.run { setGearInfo(this) }
        // The pay-way section is built only when allZcList is non-null. It takes its title from
        // title2 and is always marked valid.
        allZcList?.let {
            val payWayBean = PayWayBean().apply {
                title = title2
                valid = true
                payWayItemList = it
            }
            // Pay-way picks made inside compPayWay are forwarded through notifyPayWaySelected to
            // mActionListener.
            mViewBinding.compPayWay.setActionListener(object : RechargePayWayListener {
                override fun onPayWaySelected(payWayBean: RechargePayWayBean) {
                    notifyPayWaySelected(payWayBean)
                }
            })
            mViewBinding.compPayWay.bindData(payWayBean)
        }
    }

    fun notifyGearSelected(bean: BatchUnlockGear?) {
        mActionListener?.onGearSelected(bean)
    }

    private fun notifyPayWaySelected(payWayBean: RechargePayWayBean?) {
        mActionListener?.onPayWaySelected(payWayBean)
    }

    // 渲染档位信息
    private fun setGearInfo(items: MutableList<BatchUnlockGear>) {
        // Clearing first means binding again replaces the gear cells instead of appending
        // duplicates.
        mViewBinding.rvMoney.removeAllCells()
        mViewBinding.rvMoney.addCells(buildGearCells(items))
    }

    private fun buildGearCells(items: MutableList<BatchUnlockGear>): MutableList<RecyclerCell<BatchUnlockGear>> {
        // 创建档位CELL
        val cells = mutableListOf<RecyclerCell<BatchUnlockGear>>()
        // Index 0 is marked selected and reported to mActionListener while the cells are still
        // being built. Other gears keep whatever isSelected value they arrived with.
        items.forEachIndexed { index, bean ->
            bean?.let {
                // 首个CELL默认选中
                if (index == 0) {
                    it.isSelected = true
                    notifyGearSelected(it)
                }
                createGearCell(it)?.let { cell -> cells.add(cell) }
            }
        }
        return cells
    }

    /**
     * Every cell shares the same gearItemListener, so taps from any row reach one selection
     * routine.
     */
    fun createGearCell(
        gear: BatchUnlockGear?
    ): RecyclerCell<BatchUnlockGear>? {
        return RecyclerCell<BatchUnlockGear>().apply {
            setCellClass(BatchUnlockGearItemComp::class.java)
            setData(gear)
            setActionListener2(gearItemListener)
        }
    }

    private val gearItemListener = object : BatchUnlockGearItemComp.GearItemActionListener {
        override fun onGearSelected(bean: BatchUnlockGear) {
            // Walks all cells. The tapped gear is selected and reported only if it was not already
            // selected, so tapping the current gear again does nothing. Any other selected gear is
            // cleared. Only cells whose state changes are refreshed with updateCell.
            mViewBinding.rvMoney.getAllCells().forEach {
                val cell = it as RecyclerCell<BatchUnlockGear>
                val model = cell.data as BatchUnlockGear
                // Matching uses ==, so which cell counts as tapped depends on BatchUnlockGear's
                // equality.
                if (model == bean) {
                    if (!model.isSelected) {
                        model.isSelected = true
                        mViewBinding.rvMoney.updateCell(cell, model)
                        notifyGearSelected(model)
                    }
                } else {
                    if (model.isSelected) {
                        model.isSelected = false
                        mViewBinding.rvMoney.updateCell(cell, model)
                    }
                }
            }
        }
    }

    override fun setActionListener(actionListener: BatchUnlockListener?) {
        this.mActionListener = actionListener
    }

    override fun getActionListener(): BatchUnlockListener? {
        return mActionListener
    }

    /**
     * onGearSelected fires for the automatic first-gear pick and for each later change.
     * onPayWaySelected fires for each choice made in compPayWay.
     */
    interface BatchUnlockListener : ActionListener2 {
        fun onGearSelected(bean: BatchUnlockGear?)
        fun onPayWaySelected(payWayBean: RechargePayWayBean?)
    }
}
