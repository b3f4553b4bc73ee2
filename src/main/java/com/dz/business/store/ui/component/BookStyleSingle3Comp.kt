/*
 * Renders one ranked book row from a ColumnItem, showing a cover, a numbered rank badge colored by
 * list position, a title and a description. The component lives inside a DzRecyclerView.
 * onBindRecyclerViewItem fills the views, while every RecyclerView lookup and layout-param hook is
 * passed to RecyclerViewHelper with this component as the argument. Clicks and exposures both
 * report the current mData through BookClicks.TRACKER. lastExposeId is the only state kept between
 * binds, and it filters repeated exposure reports.
 */
package com.dz.business.store.ui.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.column.BookClicks
import app.model2.CoverData
import app.ui.shape.applyShapeBackground
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.databinding.StoreBookStyleSingle3CompBinding
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import ui.fragments.ColorRes
import ui.fragments.IdRes

class BookStyleSingle3Comp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<StoreBookStyleSingle3CompBinding, ColumnItem>(
    context,
    attrs,
    defStyleAttr
) {


    /**
     * Holds the id of the item last reported by onExpose. It starts empty, so the first exposure
     * of an item with a non-empty id is reported. It is set to empty when mData or its id is null.
     */
    var lastExposeId = ""

    override fun initView() {
        // Registered in initView rather than initListener. The lambda reads mData at click time,
        // so it reports whichever item was bound last, not the one present when the listener was
        // registered.
        registerClickAction(this) { view: View ->
            BookClicks.TRACKER.trackColumnItemWithView(
                mData,
                this@BookStyleSingle3Comp
            )
        }

    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun nestExpose(view: DzRecyclerView?) {
        RecyclerViewHelper.nestExpose(this, view)
    }

    override fun getRecyclerView(): DzRecyclerView {
        return RecyclerViewHelper.getRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

    override fun getNestRecyclerView(targetView: View?): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, targetView)
    }

    override fun onCreateRecyclerViewItem(
        parent: DzRecyclerView?,
        itemView: View
    ): RecyclerView.LayoutParams {
        return RecyclerViewHelper.createLayoutParams(this, parent, itemView)
    }

    // Skips a repeated exposure of the same item unless the RecyclerView itself reports it
    override fun onExpose(isRecyclerViewExpose: Boolean) {
        if (isRecyclerViewExpose || lastExposeId != mData?.id) {
            lastExposeId =  mData?.id ?: ""
            Logger.log("recyclerView曝光(上报)","排行榜书籍${mData?.sourceNode?.contentName}")
            BookClicks.TRACKER.trackColumnItem(mData)
        }
    }

    val rankIds = listOf(
        IdRes.store_rank1,
        IdRes.store_rank2,
        IdRes.store_rank3
    )
    @SuppressLint("SetTextI18n")
    override fun onBindRecyclerViewItem(item: ColumnItem?, position: Int) {
        // Runs before the null check, so the base class receives every bind, including null items.
        super.onBindRecyclerViewItem(item, position)
        // A null item returns early, and the views keep whatever the previous bind set on this
        // recycled view.
        if (item == null) {
            return
        }
        mViewBinding.ivBookCover.bindData(CoverData(item.img, null))

        // Position is zero-based while the badge is one-based. Position 0 shows 1 with the first
        // color, and position 3 shows 4 and falls to the grey else branch.
        val rank = position + 1
        when (rank) {
            // Every branch rounds only the left-top and left-bottom corners by 4dp; only the fill
            // color differs between ranks 1, 2, 3 and the rest.
            1 -> mViewBinding.tvRank.applyShapeBackground(
                getColor(ColorRes.store_FFFD3F0D),
                leftTop = DimenUtils.dpToPxValue(4f),
                leftBottom = DimenUtils.dpToPxValue(4f),
            )

            2 -> mViewBinding.tvRank.applyShapeBackground(
                getColor(ColorRes.store_FFFF762B),
                leftTop = DimenUtils.dpToPxValue(4f),
                leftBottom = DimenUtils.dpToPxValue(4f),
            )

            3 -> mViewBinding.tvRank.applyShapeBackground(
                getColor(ColorRes.store_FFFFA322),
                leftTop = DimenUtils.dpToPxValue(4f),
                leftBottom = DimenUtils.dpToPxValue(4f),
            )

            else -> mViewBinding.tvRank.applyShapeBackground(
                getColor(ColorRes.store_FF9C9C9C),
                leftTop = DimenUtils.dpToPxValue(4f),
                leftBottom = DimenUtils.dpToPxValue(4f),
            )
        }
        mViewBinding.tvRank.text = rank.toString()

        mViewBinding.tvBookName.text = item.title
        mViewBinding.tvBookDesc.text = item.desc
    }


}
