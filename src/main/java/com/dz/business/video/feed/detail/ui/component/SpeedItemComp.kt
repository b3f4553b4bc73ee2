/*
 * Renders one speed option in the speed dialog's list and reports taps on it. bindData shows the
 * speed as text and styles it as selected or not. A click on the whole item passes the bound speed
 * to the SpeedChangeListener held in mActionListener. The dialog sets that listener through the
 * cell. The recycler-related overrides delegate to RecyclerViewHelper, except for layout params,
 * which are wrap-content.
 */
package com.dz.business.video.feed.detail.ui.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.action.ActionListener2
import app.action.ActionListenerOwner
import app.action.ActionListenerUtils
import app.drawables.R
import app.ui2.ShapeDrawables
import com.dz.business.video.feed.databinding.VideoCompDramaSpeedItemBinding
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class SpeedItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<VideoCompDramaSpeedItemBinding, VideoSpeedBean>(context, attrs, defStyleAttr),
    ActionListenerOwner<SpeedItemComp.SpeedChangeListener> {
    /**
     * Backing store for mActionListener, which the click handler reads.
     */
    private var actionListener: SpeedChangeListener? = null

    override fun initView() {

    }

    override fun initData() {


    }

    override fun initListener() {
        registerClickAction(this) {
            // Passes null when no data is bound; the dialog then treats it as 1f.
            mActionListener?.onChange(mData?.speed)
        }
    }

    /**
     * Implemented by SpeedDialog; the speed is nullable because the click can fire before any data
     * is bound.
     */
    interface SpeedChangeListener : ActionListener2 {
        fun onChange(speed: Float?)
    }

    @SuppressLint("SetTextI18n")
    override fun bindData(data: VideoSpeedBean?) {
        super.bindData(data)
        // On null data the view keeps its previous text and styling.
        if (data == null) return

        mViewBinding.tvName.text = formatSpeed(data.speed)

        setTextSelect(data.selected)
    }

    /**
     * Whole speeds get explicit labels because the string template would print 2f as "2.0X"; other
     * values use the template, so 1.5f becomes "1.5X" and 4f would become "4.0X".
     */
    fun formatSpeed(speed: Float): String {
        return when (speed) {
            1f -> "1X"
            2f -> "2X"
            3f -> "3X"
            else -> "${speed}X"
        }
    }

    private fun setTextSelect(selected: Boolean) {
        // Both branches set background and text color, so a recycled view never keeps the other
        // state's styling.
        if (selected) {
            mViewBinding.tvName.background = ShapeDrawables.createStateListDrawable(
                corners = DimenUtils.dpToPxValue(6f),
                color = getColor(R.color.video_feed_29FFFFFF)
            )
            mViewBinding.tvName.setTextColor(getColor(R.color.video_feed_FFFF4B00))
        } else {
            mViewBinding.tvName.background = ShapeDrawables.createStateListDrawable(
                corners = DimenUtils.dpToPxValue(6f),
                color = getColor(R.color.video_feed_14FFFFFF)
            )
            mViewBinding.tvName.setTextColor(getColor(R.color.video_feed_FFFFFFFF))
        }
    }

    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun getActionListener(): SpeedChangeListener? {
        // Reads the listener stored by ActionListenerUtils, which is separate from the
        // actionListener field behind mActionListener.
        return ActionListenerUtils.getActionListener(this) as SpeedChangeListener?
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, view)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerViewHelper.getRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this)
    }

    override fun nestExpose(view: DzRecyclerView) {
        return RecyclerViewHelper.nestExpose(this, view)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams {

        // Unlike the dialog, the item sizes itself to its text instead of using
        // RecyclerViewHelper's layout params.
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onExpose(visibleToUser: Boolean) {
        RecyclerViewHelper.exposeView(this, visibleToUser)
    }

    override fun setActionListener(l: SpeedChangeListener?) {
        ActionListenerUtils.setActionListener(this, l)
    }

    override var mActionListener: SpeedChangeListener?
        get() = actionListener
        set(value) {
            actionListener = value
        }

}
