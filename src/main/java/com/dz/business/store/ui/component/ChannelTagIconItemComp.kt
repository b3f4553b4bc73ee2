/*
 * Renders one channel tag in a recycler list as a name plus an icon, and restyles itself when
 * selection callbacks arrive through ItemSelectionListener. The recycler plumbing (position, cell,
 * nested list, exposure, layout params) is passed straight to RecyclerViewHelper. bindData only
 * sets the name. The background, text style and icon are applied only by onSelected and
 * onDeselected, so an item keeps whatever look it last had until one of those runs after binding.
 * The content-bound getters report the combined rectangle of icon and name in the parent's
 * coordinates.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.store.data.StoreChannelTagItem
import com.dz.business.store.databinding.StoreChannelTagIconItemBinding
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import res.R
import selection.ItemSelectionListener
import app.ui.shape.applyShapeBackground

class ChannelTagIconItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<StoreChannelTagIconItemBinding, StoreChannelTagItem>(
    context, attrs, defStyleAttr
), ItemSelectionListener {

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

    /**
     * Only the label comes from the data, and null data clears the text; the icon depends on the
     * selection callbacks instead.
     */
    override fun bindData(data: StoreChannelTagItem?) {
        super.bindData(data)
        mViewBinding.tvName.text = data?.name
    }

    /**
     * Offset positions 0, 1 and 2 each get their own selected drawable, and any other value,
     * including negatives, falls back to the tag0 one; for example, position 5 yields
     * store_channel_tag0_selected.
     */
    @DrawableRes
    fun getSelectedIconRes(position: Int): Int {
        return when (position) {
            0 -> R.drawable.store_channel_tag0_selected
            1 -> R.drawable.store_channel_tag1_selected
            2 -> R.drawable.store_channel_tag2_selected
            else -> R.drawable.store_channel_tag0_selected
        }
    }

    /**
     * Uses the same mapping as getSelectedIconRes but with the normal drawables, so position 3
     * also shows the tag0 icon.
     */
    @DrawableRes
    fun getNormalIconRes(position: Int): Int {
        return when (position) {
            0 -> R.drawable.store_channel_tag0_normal
            1 -> R.drawable.store_channel_tag1_normal
            2 -> R.drawable.store_channel_tag2_normal
            else -> R.drawable.store_channel_tag0_normal
        }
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
     * Draws a rounded background with a thin stroke in the selected colors, then switches the name
     * to the selected color and bold.
     */
    override fun onSelected(offsetPosition: Int, layoutPosition: Int) {
        applyShapeBackground(
            solidColor = ContextCompat.getColor(context, R.color.common_FFFFF1E8),

            radius = DimenUtils.dpToPxValue(4f),

            strokeWidth = DimenUtils.dpToPxValue(0.5f),
            strokeColor = ContextCompat.getColor(context, R.color.common_FFFFE4D3)
        )

        mViewBinding.tvName.setTextColor(getColor(R.color.common_FFFF690C))

        mViewBinding.tvName.typeface = Typeface.DEFAULT_BOLD

        // The icon is picked by offsetPosition, not layoutPosition, so the index the selection
        // source passes decides which tag artwork appears.
        mViewBinding.ivIcon.setImageResource(getSelectedIconRes(offsetPosition))
    }

    /**
     * Keeps the same 4dp radius and 0.5dp stroke width as onSelected, so only the colors, typeface
     * and icon change between states and the item's shape stays stable.
     */
    override fun onDeselected(offsetPosition: Int, layoutPosition: Int) {
        applyShapeBackground(
            solidColor = ContextCompat.getColor(context, R.color.common_FFFFFFFF_FF242424),

            radius = DimenUtils.dpToPxValue(4f),

            strokeWidth = DimenUtils.dpToPxValue(0.5f),
            strokeColor = ContextCompat.getColor(context, R.color.common_FFEBEBEB_FF242424)
        )

        mViewBinding.tvName.typeface = Typeface.DEFAULT

        mViewBinding.tvName.setTextColor(getColor(R.color.common_FF000000_FFD0D0D0))

        mViewBinding.ivIcon.setImageResource(getNormalIconRes(offsetPosition))
    }

    /**
     * Neither the enter nor the leave progress is used; the look changes only as a discrete select
     * or deselect, with no fraction-based blending.
     */
    override fun onEnter(
        offsetPosition: Int,
        layoutPosition: Int,
        fraction: Float,
        isExposureStillSelected: Boolean
    ) {
        // nothing
    }

    override fun onLeave(
        offsetPosition: Int,
        layoutPosition: Int,
        fraction: Float,
        isExposureStillSelected: Boolean
    ) {
        // nothing
    }

    /**
     * Child edges are relative to this view, so adding this view's left converts them to parent
     * coordinates; for example, left 100 with icon left 8 and name left 12 gives 108.
     */
    override fun getContentLeft(): Int {
        return left + minOf(mViewBinding.ivIcon.left, mViewBinding.tvName.left)
    }

    override fun getContentTop(): Int {
        return top + minOf(mViewBinding.ivIcon.top, mViewBinding.tvName.top)
    }

    /**
     * The right edge is also offset by left, not right, because the child right values are
     * measured from this view's left edge; for example, left 100 with child rights 40 and 60 gives
     * 160.
     */
    override fun getContentRight(): Int {
        return left + maxOf(mViewBinding.ivIcon.right, mViewBinding.tvName.right)
    }

    /**
     * Like getContentTop, this offsets by this view's top, and taking the larger child bottom
     * covers whichever of icon or name reaches lower.
     */
    override fun getContentBottom(): Int {
        return top + maxOf(mViewBinding.ivIcon.bottom, mViewBinding.tvName.bottom)
    }

    override fun initListener() {
    }

    override fun initData() {
    }

    override fun initView() {
    }
}
