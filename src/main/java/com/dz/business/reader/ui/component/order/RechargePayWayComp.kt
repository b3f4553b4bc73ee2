/*
 * Renders a PayWayBean's items as cells and keeps one of them selected through select(), which
 * both redraws the cells and notifies the RechargePayWayListener. bindData hides the whole
 * component for null data, a valid flag that is not true, or a null or empty item list. Otherwise
 * it rebuilds the cells and selects the first item. The listener must therefore be set before
 * bindData to hear that first selection.
 */
package com.dz.business.reader.ui.component.order

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.action.ActionListenerOwner
import app.recharge.view.RechargePayWayListener
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.reader.data.PayWayBean
import com.dz.business.reader.databinding.ReaderPayWayCompBinding
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * The pay way row of the order panels: a title and one item per pay way; the first one starts
 * selected and a tap selects another, reported to the RechargePayWayListener.
 */
class RechargePayWayComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderPayWayCompBinding, PayWayBean>(context, attrs, defStyleAttr),
    ActionListenerOwner<RechargePayWayListener> {

    override var mActionListener: RechargePayWayListener? = null

    override fun setActionListener(actionListener: RechargePayWayListener?) {
        mActionListener = actionListener
    }

    override fun initView() {}

    override fun initData() {}

    override fun initListener() {}

    private val itemListener = object : RechargePayWayItemComp.PayWayClickListener {
        override fun onPayWayClick(position: Int, data: RechargePayWayBean) {
            select(data)
        }
    }

    /**
     * Unlike the gear list, every cell is rewritten and redrawn on each selection, with items
     * compared by == (equals).
     */
    private fun select(payWay: RechargePayWayBean) {
        mViewBinding.rvPayWay.getAllCells().forEach {
            @Suppress("UNCHECKED_CAST")
            val cell = it as RecyclerCell<RechargePayWayBean>
            val model = cell.data
            model.setSelected(model == payWay)
            mViewBinding.rvPayWay.updateCell(cell, model)
        }
        // The listener is told even when the tap lands on the item that was already selected.
        mActionListener?.onPayWaySelected(payWay)
    }

    override fun bindData(data: PayWayBean?) {
        super.bindData(data)
        val items = data?.payWayItemList
        // valid != true treats both false and null as invalid; the data is also invalid when its
        // list is null or empty.
        if (data == null || data.valid != true || items.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        // The title is set on every bind, so a null title clears the old text.
        mViewBinding.tvTitle.text = data.title
        mViewBinding.rvPayWay.removeAllCells()
        mViewBinding.rvPayWay.addCells(items.map { item ->
            RecyclerCell<RechargePayWayBean>().apply {
                setCellClass(RechargePayWayItemComp::class.java)
                setData(item)
                setActionListener2(itemListener)
            }
        })
        // The check above guarantees the list is not empty, so first() cannot throw here.
        select(items.first())
    }
}
