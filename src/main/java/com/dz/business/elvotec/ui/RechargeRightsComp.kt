/*
 * Shows recharge rights as one RecyclerView cell per RightsItemData, each rendered by
 * RechargeRightsItemComp, and hides itself when given no data. Every bindData call with data
 * rebuilds the list from scratch. The remaining overrides hand recycler and exposure work to
 * RecyclerViewHelper.
 */
package com.dz.business.elvotec.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dz.business.base.elvotec.data.RightsItemData
import com.dz.business.elvotec.databinding.ElvotecRechargeRightsCompBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 充值页面 权益描述
 */
class RechargeRightsComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : UIConstraintComponent<ElvotecRechargeRightsCompBinding, List<RightsItemData>>(context, attrs, defStyle) {

    override fun initView() {
        // With no item animator, the remove-all and add-all in bindData swap the content without
        // change animations.
        mViewBinding.rv.itemAnimator = null
    }

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun bindData(data: List<RightsItemData>?) {
        super.bindData(data)
        if (!data.isNullOrEmpty()) {
            visibility = VISIBLE
            // Resets the scroll to the first item at offset 0 before rebinding, but only when the
            // layout manager is a LinearLayoutManager; other types keep their position.
            mViewBinding.rv.layoutManager.let { if (it is LinearLayoutManager) it.scrollToPositionWithOffset(0, 0) }
            // Clearing first keeps repeated bindData calls from stacking cells, so a list of 3
            // items always yields exactly 3 cells.
            mViewBinding.rv.removeAllCells()
            mViewBinding.rv.addCells(data.asSequence().map { item ->
                RecyclerCell<RightsItemData>().apply {
                    setCellClass(RechargeRightsItemComp::class.java)
                    setData(item)
                }
            }.toList())
        } else {
            // Null and empty lists both hide the component, and the old cells stay in the
            // RecyclerView until the next non-empty bind.
            visibility = GONE
        }

    }


    override fun getRecyclerView(): DzRecyclerView = RecyclerViewHelper.getRecyclerView(this)

    override fun getNestRecyclerView(parent: View): DzRecyclerView? =
        RecyclerViewHelper.findNestRecyclerView(this, parent)

    override fun getRecyclerViewItemPosition(): Int = RecyclerViewHelper.getRecyclerViewItemPosition(this)

    override fun getRecyclerCell(): RecyclerCell<*>? = RecyclerViewHelper.getRecyclerCell(this)

    override fun onExpose(isExpose: Boolean) = RecyclerViewHelper.exposeView(this, isExpose)

    override fun decideExposeView() = RecyclerViewHelper.decideExposeView(this)

    override fun nestExpose(nestRecyclerView: DzRecyclerView?) =
        RecyclerViewHelper.nestExpose(this, nestRecyclerView)

    override fun onCreateRecyclerViewItem(recyclerView: DzRecyclerView, child: View) = RecyclerViewHelper.createLayoutParams(this, recyclerView, child)
}
