/*
 * Recycler row view for one definition option. bindData writes the uppercased definition and its
 * description, shows a "VIP" tip only for "1080p", and styles the row as selected or unselected.
 * initListener registers a click on the whole row. A click logs a track event labelled with the
 * definition and forwards the bound bean to the listener set through setActionListener, which
 * DefinitionDialog supplies.
 */
package com.dz.business.video.feed.detail.ui.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.action.ActionListener2
import app.action.ActionListenerOwner
import app.drawables.ColorRes
import app.drawables.DrawableRes
import app.ui2.ShapeDrawables
import com.dz.business.video.feed.databinding.VideoCompDramaDefinitionItemBinding
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import track.view.trackViewDefaults

class DefinitionItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<VideoCompDramaDefinitionItemBinding, DefinitionItemBean>(context, attrs, defStyleAttr),
    ActionListenerOwner<DefinitionItemComp.DefinitionItemActionListener> {

    /**
     * Null until the owning cell sets it; a click with no listener is only tracked.
     */
    override var mActionListener: DefinitionItemActionListener? = null

    override fun setActionListener(actionListener: DefinitionItemActionListener?) {

        mActionListener = actionListener

    }

    @SuppressLint("SetTextI18n")
    override fun bindData(data2: DefinitionItemBean?) {
        super.bindData(data2)
        data2?.run {
            // This is an exact lowercase match, so "1080P" would not show the tip.
            if (definition == "1080p") {
                mViewBinding.tvTips.visibility = VISIBLE
                mViewBinding.tvTips.text = "VIP"
            } else {
                mViewBinding.tvTips.visibility = GONE
            }
            mViewBinding.tvName.text = definition.uppercase()
            mViewBinding.tvDes.text = description
            // Runs on every bind because rows are recycled. For that reason both branches reset
            // the background and both text colors.
            setItemSelect(isSelected)
        }
    }

    private fun setItemSelect(selected: Boolean) {
        if (selected) {
            setBackgroundResource(DrawableRes.video_feed_definition_item_bg)
            mViewBinding.tvName.setTextColor(getColor(ColorRes.video_feed_definition_item_text_selected))
            mViewBinding.tvDes.setTextColor(getColor(ColorRes.video_feed_definition_item_text_selected))
        } else {
            // Unselected rows get a drawn shape with 8dp corners and a faint stroke in place of
            // the selected drawable resource.
            background = ShapeDrawables.createGradientDrawable(
                DimenUtils.dpToPxValue(8f),
                strokeColor = getColor(ColorRes.video_feed_14FFFFFF)
            )
            mViewBinding.tvName.setTextColor(getColor(ColorRes.video_feed_definition_item_text_normal))
            mViewBinding.tvDes.setTextColor(getColor(ColorRes.video_feed_definition_item_text_normal))
        }
    }

    override fun initListener() {
        registerClickAction(this@DefinitionItemComp) {
            handleItemClick(it)
        }
    }

    private fun handleItemClick(it: View) {
        // Does nothing when no data is bound.
        mData?.run {
            this@DefinitionItemComp.trackViewDefaults(definition.toString())
            mActionListener?.onClickDefinition(this)
        }
    }

    override fun onCreateRecyclerViewItem(
        rv: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams {
        // Each row fills the list's width, and its height wraps its content.
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT,
        )
    }

    override fun initData() {}
    override fun initView() {}

    /**
     * Extends ActionListener2 so the dialog can be passed to RecyclerCell.setActionListener2.
     */
    interface DefinitionItemActionListener : ActionListener2 {
        fun onClickDefinition(item: DefinitionItemBean)
    }
}
