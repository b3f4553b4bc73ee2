/*
 * Renders one option in the channel tag filter layer: the tag name with a selected or unselected
 * style chosen by the item's isSelected flag. A click on the whole component reports itself and
 * the bound item to a FilterItemActionListener. Nothing is reported when no item is bound.
 */
package com.dz.business.store.ui.component

import app.action.ActionListener2
import app.action.ActionListenerOwner
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.dz.business.store.databinding.StoreChannelTagFilterItemBinding
import com.dz.foundation.base.utils.DimenUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import ui.fragments.ColorRes
import app.ui.shape.applyShapeBackground

class ChannelTagFilterItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<StoreChannelTagFilterItemBinding, ChannelTagItem>(
    context,
    attrs,
    defStyleAttr
), ActionListenerOwner<ChannelTagFilterItemComp.FilterItemActionListener> {
    
    /**
     * Only one listener is kept; with none, clicks are dropped.
     */
    override var mActionListener: FilterItemActionListener? = null

    
    override fun setActionListener(actionListener: ChannelTagFilterItemComp.FilterItemActionListener?) {
    
        mActionListener = actionListener
    
    }
    
    interface FilterItemActionListener : ActionListener2 {
        /**
         * 点击筛选项回调
         */
        fun onFilterItemClicked(view: View, item: ChannelTagItem)
    }

    override fun initData() {
    }
    
    override fun initView() {
    }
    
    override fun initListener() {
        // The click area is the whole component, and the component, not the view argument, is
        // passed as the view.
        registerClickAction(this) { view ->
            mData?.let {
                // mData is read at click time, so the item reported is the last one bound.
                mActionListener?.onFilterItemClicked(this@ChannelTagFilterItemComp, it)
            }
        }
    }

    /**
     * The style is fully redrawn on every bind, so a reused component switches cleanly between
     * selected and unselected.
     */
    override fun bindData(item: ChannelTagItem?) {
        super.bindData(item)
        // A null item leaves the earlier text and style in place.
        item ?: return
        mViewBinding.tvName.text = item.name
        // Selected shows a filled 4dp-corner background with a 0.5dp stroke, in a different color,
        // and bold text.
        if (item.isSelected) {

            mViewBinding.tvName.applyShapeBackground(
                solidColor = ContextCompat.getColor(context, ColorRes.common_FFFFF1E8),
                radius = DimenUtils.dpToPxValue(4f),
                strokeWidth = DimenUtils.dpToPxValue(0.5f),
                strokeColor = ContextCompat.getColor(context, ColorRes.common_FFFFE4D3)
            )
            mViewBinding.tvName.setTextColor(getColor(ColorRes.common_FFFF690C))
            mViewBinding.tvName.typeface = Typeface.DEFAULT_BOLD
        } else {
            // The unselected style passes a stroke width but no stroke color.
            mViewBinding.tvName.applyShapeBackground(
                solidColor = ContextCompat.getColor(context, ColorRes.common_FFF6F8FA_FF242424),
                radius = DimenUtils.dpToPxValue(4f),
                strokeWidth = DimenUtils.dpToPxValue(0.5f)
            )
            // The typeface is reset here so a view that was bold before turns regular again.
            mViewBinding.tvName.typeface = Typeface.DEFAULT
            mViewBinding.tvName.setTextColor(getColor(ColorRes.common_FF000000_FFD0D0D0))
        }
    }
}
