/*
 * Lists Equity entries in a recycler under a count title. The generic bindData(Any?) casts its
 * argument and forwards to the typed overload. That overload logs the data and, for a non-null
 * list, rebuilds every cell. Each cell wraps one Equity and is rendered by
 * RechargeVipRightsCardItemComp.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.base.recharge.data.Equity
import com.dz.business.recharge.databinding.RechargeVipRightsCardCompBinding
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class RechargeVipRightsCardComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<RechargeVipRightsCardCompBinding, Any>(context, attrs, defStyleAttr) {
    override fun initData() {
    }

    override fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
    }

    override fun initListener() {
    }

    override fun initView() {
    }

    /**
     * super.bindData goes to the base class implementation, not the override below, so the two
     * overloads do not call each other in a loop. A null list leaves the previous cells and title
     * as they were.
     */
    fun bindData(data: MutableList<Equity>?) {
        super.bindData(data)
        Logger.d(TAG, "bindData data = $data")
        if (data == null) {
            return
        }
        setViewData(data)
    }

    private fun setViewData(data: List<Equity>) {
        val cells = data.toCells()
        // Clearing first makes each bind replace the rows instead of appending to them.
        mViewBinding.rv.removeAllCells()
        mViewBinding.rv.addCells(cells)
        // The count comes from the cells built, for example 3 entries gives "3项". An empty list
        // gives "0项" and no rows.
        mViewBinding.tvTitleMiddle.text = "${cells.size}项"
    }

    /**
     * Produces one cell per entry, keeping the list order.
     */
    fun List<Equity>.toCells(): List<RecyclerCell<Equity>> {
        val cells = mutableListOf<RecyclerCell<Equity>>()
        this.forEach {
            val cell = RecyclerCell<Equity>().setData(it)
                .setCellClass(RechargeVipRightsCardItemComp::class.java)
            cells.add(cell)
        }
        return cells
    }

    override fun bindData(data: Any?) {
        // A non-list value fails this cast with ClassCastException; element types are not checked
        // at runtime.
        bindData(data as MutableList<Equity>?)
    }

    companion object {
        private const val TAG = "RechargeVipRightsCardComp"
    }

}
