/*
 * Shows a column section as a rotating window of four items, with a "change batch" button that
 * moves the window forward. The window's start index lives on the bound StoreColumn
 * (localColumnConvertStyleCurIndex), so rebinding the same data object restores the same batch.
 * bindData fills the header views and then calls refreshItems. refreshItems asks getVisibleItems
 * for the current window and turns each item into a BookStyleSingle1Comp cell. A click calls
 * advanceIndex, refreshItems and then the scroll helper refresh, in that order.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.data.StoreColumn
import com.dz.business.store.databinding.StoreCompColumnConvertStyleBinding
import com.dz.business.store.vm.StoreColumnCells
import com.dz.foundation.ui.view.recycler.CellScrollHelper
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.common.ComponentListUtils.buildItem as buildItemWithDefaults
import common.intOrZero
import res.R

/**
 * 换一批 样式 ~
 */
class ColumnConvertStyleComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<StoreCompColumnConvertStyleBinding, StoreColumn>(
    context, attrs, defStyleAttr
) {
    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this)
    }

    override fun getRecyclerView(): DzRecyclerView {
        return RecyclerViewHelper.getRecyclerView(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

    override fun getNestRecyclerView(parent: View): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, parent)
    }

    override fun nestExpose(recyclerView: DzRecyclerView) {
        RecyclerViewHelper.nestExpose(this, recyclerView)
    }

    override fun onExpose(isExpose: Boolean) {
        RecyclerViewHelper.exposeView(this, isExpose)
    }

    override fun bindData(data: StoreColumn?) {
        super.bindData(data)
        data ?: return
        with(mViewBinding) {
            // positionType 1 marks the VIP variant, which alone shows the VIP background and, when
            // a title exists, the VIP title icon.
            ivVipBg.isVisible = data.positionType == 1
            tvTitle.text = data.title
            if (data.title.isNullOrEmpty()) {
                setTitleLeftIcon(null)
            } else if (data.positionType == 1) {
                setTitleLeftIcon(getDrawable(R.drawable.store_vip_group_tag))
            } else {
                setTitleLeftIcon(null)
            }
            data.secondTitle.takeIf { !TextUtils.isEmpty(it) }?.let {
                tvSecondTitle.isVisible = true
                tvSecondTitle.text = it
            } ?: run {
                tvSecondTitle.isVisible = false
            }
            // The button text and click action are set only when subTitle is non-empty.
            // advanceIndex must run before refreshItems so the rebuilt list reads the new start
            // index.
            tvConvert.takeIf { !TextUtils.isEmpty(data.subTitle) }?.let {
                tvConvert.text = data.subTitle
                it.registerClickAction {
                    advanceIndex()
                    refreshItems()
                    recyclerHelper?.refresh(rv)
                }
            }
            refreshItems()
        }
    }

    private fun setTitleLeftIcon(drawable: Drawable?) {
        mViewBinding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(
            drawable, null, null, null
        )
    }

    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView, itemView: View
    ): RecyclerView.LayoutParams {
        return RecyclerViewHelper.createLayoutParams(
            this, recyclerView, itemView
        )
    }

    /**
     * This fixes the window size and the step used by advanceIndex, so each batch change moves
     * exactly one full window.
     */
    private val visibleCount = 4

    /**
     * This is null until initData creates it, and the safe call in the click action skips the
     * refresh in that case.
     */
    var recyclerHelper: CellScrollHelper? = null

    override fun initListener() {
    }

    override fun initData() {
        recyclerHelper = CellScrollHelper()
    }

    override fun initView() {
        // The list is padded horizontally by the shared builder's itemSpacing so its edges line up
        // with the spacing between items.
        with(StoreColumnCells.BUILDER) { setPadding(itemSpacing, 0, itemSpacing, 0) }
    }

    /**
     * Indices wrap modulo the item count, so a list shorter than four repeats items; for example,
     * three items starting at index 2 give indices 2, 0, 1, 2. Null data, empty items or a null
     * index produce an empty list.
     */
    fun getVisibleItems(): List<ColumnItem> {
        val dataItems = mData?.items?.takeIf { it.isNotEmpty() } ?: return emptyList()
        val curIndex = mData?.localColumnConvertStyleCurIndex ?: return emptyList()
        return mutableListOf<ColumnItem>().apply {
            for (i in 0 until visibleCount) {
                add(dataItems[(curIndex + i) % dataItems.size])
            }
        }
    }

    fun refreshItems() {
        mViewBinding.rv.setListData(getVisibleItems()) {
            createItemCell(it)
        }
    }

    /**
     * This steps the stored index forward by visibleCount modulo the item count, treating a null
     * index as 0; for example, ten items at index 8 become (8 + 4) % 10 = 2. Empty or null items
     * leave the index unchanged.
     */
    fun advanceIndex() {
        val dataItems = mData?.items?.takeIf { it.isNotEmpty() } ?: return
        val index =
            (mData?.localColumnConvertStyleCurIndex.intOrZero() + visibleCount) % dataItems.size.intOrZero()
        mData?.localColumnConvertStyleCurIndex = index
    }

    private fun createItemCell(data: Any?): RecyclerCell<*> {
        return buildItemWithDefaults(BookStyleSingle1Comp::class.java, data)
    }
}
