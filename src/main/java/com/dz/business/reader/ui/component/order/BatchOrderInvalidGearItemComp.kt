/*
 * Display-only cell for a batch-order gear that cannot be chosen. It binds the same BatchOrderGear
 * fields as the selectable gear cell, but it registers no click handler and holds no listener.
 * bindData copies the chapter count, amount and selected state into the views and shows the corner
 * badge only when its text is non-empty. A null gear skips all view updates. RecyclerView exposure
 * and layout-param work is forwarded to RecyclerViewHelper.
 */
package com.dz.business.reader.ui.component.order

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.reader.data.BatchOrderGear
import com.dz.business.reader.databinding.ReaderBatchOrderInvalidGearItemCompBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 批量购买不可用档位 Item 组件
 *
 * 功能：
 * - 展示不可用档位，绑定 BatchOrderGear 数据
 * - 无点击处理
 */
class BatchOrderInvalidGearItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderBatchOrderInvalidGearItemCompBinding, BatchOrderGear>(
    context, attrs, defStyleAttr
) {

    override fun initListener() {
        // 不注册点击监听
    }

    override fun initData() {
    }

    override fun initView() {
    }

    // ---- 数据绑定 ----

    override fun bindData(data: BatchOrderGear?) {
        super.bindData(data)
        // Null data skips setViewData, so no view is written.
        data?.let { setViewData(it) }
    }

    private fun setViewData(data: BatchOrderGear) {
        mViewBinding.tvChapterNum.text = data.batchNum.toString()
        mViewBinding.tvAmount.text = data.amountText
        // isSelected still drives the root's selected state, even though this cell cannot be
        // tapped.
        mViewBinding.clRoot.isSelected = data.isSelected

        val cornerMark = data.getCornerMark()
        // Badge rule: null or empty text hides tvCorner, and any other text shows it. For example,
        // a gear whose corner mark is "" stays hidden.
        if (cornerMark.isNullOrEmpty()) {
            mViewBinding.tvCorner.visibility = GONE
        } else {
            mViewBinding.tvCorner.visibility = VISIBLE
            mViewBinding.tvCorner.text = data.getCornerMark()
        }
    }

    // ---- RecyclerView 曝光委托 ----

    override fun decideExposeView() {
        // Exposure still runs for this cell, through the same helper the clickable cells use.
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerViewHelper.getRecyclerView(this)
    }

    override fun getNestRecyclerView(parent: View): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, parent)
    }

    override fun nestExpose(recyclerView: DzRecyclerView) {
        RecyclerViewHelper.nestExpose(this, recyclerView)
    }

    override fun onExpose(isNest: Boolean) {
        RecyclerViewHelper.exposeView(this, isNest)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView, view: View
    ): RecyclerView.LayoutParams? {
        return RecyclerViewHelper.createLayoutParams(this, recyclerView, view)
    }
}
