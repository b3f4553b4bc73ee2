/*
 * Shows one clickable pendant image from a Pendant and slides the component horizontally toward or
 * away from the right screen edge. bindData keeps the Pendant, loads its image with a default
 * drawable, and reports it with trackToSensor(1) and recordProgress flag 1. A click reads the kept
 * Pendant to record a SourceNode, route its action, and report with recordProgress flag 0 and
 * trackToSensor(2). The screen width read in initData feeds both animations.
 */
package com.dz.business.welfare.ui.component

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.RecyclerView
import app.res4.Drawables
import app.service3.ReadingService
import app.track.source.SourceTracker
import com.dz.business.track.trace.SourceNode
import com.dz.business.welfare.data.Pendant
import com.dz.business.welfare.databinding.WelfarePendantBinding
import com.dz.foundation.base.utils.BarUtils
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.imageloader.load
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter

/**
 * 挂件组件
 */
class WelfarePendantComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : UIConstraintComponent<WelfarePendantBinding, Pendant>(context, attrs) {
    /** 数据 */
    private var pendant: Pendant? = null

    /**
     * Screen width in pixels; until initData runs it is 0, and the animations would measure their
     * distance against 0.
     */
    private var parentWidth: Int = 0

    override fun initListener() {
        registerClickAction(mViewBinding.ivPendant) {
            // Uses the last non-null Pendant that was bound; a click before any bind does nothing.
            pendant?.let { pendant ->
                val node = SourceNode().apply {
                    origin = "welfare_page"
                    channelId = "welfare_gj"
                    channelName = "福利页挂件"
                    // A null action is passed as an empty string, and a null extracted action
                    // becomes an empty content type.
                    contentType = SchemeRouter.extractAction(pendant.action ?: "") ?: ""
                }
                SourceTracker.record(node)
                SchemeRouter.routeUrl(pendant.action)
                ReadingService.instance?.recordProgress(pendant.id, pendant.activityId, 0)
                pendant.trackToSensor(2)
            }
        }
    }

    override fun initData() {
        parentWidth = BarUtils.getScreenWidth()
    }

    override fun initView() {
    }

    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun getNestRecyclerView(parentRecyclerView: View): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, parentRecyclerView)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerViewHelper.getRecyclerView(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this)
    }

    override fun nestExpose(recyclerView: DzRecyclerView) {
        RecyclerViewHelper.nestExpose(this, recyclerView)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams? {
        return RecyclerViewHelper.createLayoutParams(this, recyclerView, itemView)
    }

    override fun onExpose(exposeState: Boolean) {
        RecyclerViewHelper.exposeView(this, exposeState)
    }

    /** 滚动动画 */
    fun startScrollAnim() {
        // This distance leaves a quarter of the pendant on screen: three quarters of its width
        // plus the gap from its right edge to parentWidth. Example: parentWidth 1080, left 900,
        // measuredWidth 160 gives 120 + 20 = 140. That moves the left edge to 1040, with 40px
        // still showing. Integer division rounds the three quarters down.
        val animLength =
            (measuredWidth * 3 / 4 + (parentWidth - left - measuredWidth)).toFloat()
        // Goes from the offset position back to 0, so the pendant slides fully into place in 200ms
        // at constant speed.
        val anim = ObjectAnimator.ofFloat(this, "translationX", animLength, 0f)
            .apply {
                duration = 200L
                interpolator = LinearInterpolator()
            }
        anim.start()
    }

    /** 停止动画 */
    fun startStopAnim() {
        val animLength = (measuredWidth * 3 / 4 + (parentWidth - left - measuredWidth)).toFloat()
        // Reverse of startScrollAnim: moves from its place out to the same offset, leaving a
        // quarter visible.
        val anim = ObjectAnimator.ofFloat(this, "translationX", 0f, animLength)
            .apply {
                duration = 200L
                interpolator = LinearInterpolator()
            }
        anim.start()
    }

    override fun bindData(value: Pendant?) {
        super.bindData(value)
        value?.let {
            // Kept for the click handler; a null value leaves the earlier pendant in place.
            pendant = value
            mViewBinding.ivPendant.load(
                value.image,
                DimenUtils.dpToPxInt(4),
                Drawables.dz_default_pendant,
                Drawables.dz_default_pendant
            )
            value.trackToSensor(1)
            ReadingService.instance?.recordProgress(value.id, value.activityId, 1)
        }
    }
}
