/*
 * Selectable gear cell in a batch-order list. bindData shows the chapter count, amount text and
 * selected state of a BatchOrderGear and shows or hides the corner badge. A tap anywhere on the
 * component passes the currently bound gear to the attached BatchOrderGearListener, and nothing
 * happens when no data is bound or no listener is set. Selection is only displayed here from
 * isSelected; changing it is left to the listener and a later rebind. RecyclerView exposure and
 * layout params are delegated to RecyclerViewHelper.
 */
package com.dz.business.reader.ui.component.order

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.action.ActionListenerOwner
import app.recharge.view.BatchOrderGearListener
import com.dz.business.reader.data.BatchOrderGear
import com.dz.business.reader.databinding.ReaderBatchOrderGearItemCompBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 单个批量购买档位 Item 组件
 *
 * 功能：
 * - 接收 BatchOrderGear 数据，展示章节数、金额和角标
 * - 点击通知监听方
 */
class BatchOrderGearItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderBatchOrderGearItemCompBinding, BatchOrderGear>(
    context, attrs, defStyleAttr
),
    ActionListenerOwner<BatchOrderGearListener> {

    /**
     * Supplied by the owner through ActionListenerOwner. While it is null, clicks are ignored.
     */
    override var mActionListener: BatchOrderGearListener? = null

    override fun initListener() {
        registerClickAction(this) {
            // mData is read at click time, so the listener receives the most recently bound gear.
            mData?.let { data -> mActionListener?.onBatchGearClick(data) }
        }
    }

    override fun initData() {
    }

    override fun initView() {
    }

    // ---- 数据绑定 ----

    override fun bindData(data: BatchOrderGear?) {
        super.bindData(data)
        // For null data, setViewData is skipped, so none of these views are written.
        data?.let { setViewData(it) }
    }

    private fun setViewData(data: BatchOrderGear) {
        // batchNum is shown as plain digits: for example, 50 is shown as "50".
        mViewBinding.tvChapterNum.text = data.batchNum.toString()
        mViewBinding.tvAmount.text = data.amountText
        mViewBinding.clRoot.isSelected = data.isSelected

        // 角标：根据数据决定是否显示
        val cornerMark = data.getCornerMark()
        // Null and empty badge text both hide the badge. For example, "" gives GONE and "Hot"
        // shows the badge with that text.
        if (cornerMark.isNullOrEmpty()) {
            mViewBinding.tvCorner.visibility = GONE
        } else {
            mViewBinding.tvCorner.visibility = VISIBLE
            mViewBinding.tvCorner.text = data.getCornerMark()
        }
    }

    // ---- RecyclerView 曝光委托 ----

    override fun decideExposeView() {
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
