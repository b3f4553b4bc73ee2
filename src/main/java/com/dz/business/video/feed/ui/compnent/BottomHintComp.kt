/*
 * Shows a tappable hint bar with an icon, a text and an arrow, all styled from a BookHint.
 * bindData passes non-null data to setViewData, which makes the bar visible and applies the image,
 * text and colors, with setArrowIconTint recoloring the arrow to match the text. A tap routes the
 * hint's action URL and, when sourceNode is set, tracks an item click with it.
 */
package com.dz.business.video.feed.ui.compnent

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.dz.business.base.video.data.BookHint
import com.dz.business.track.trace.SourceNode
import com.dz.business.video.feed.databinding.VideoFeedCompBottomHintBinding
import com.dz.foundation.imageloader.loadImage
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter
import app.drawables.DrawableRes
import app.ui.shape.applyShapeBackground
import app.track.TrackEvents

class BottomHintComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : UIConstraintComponent<VideoFeedCompBottomHintBinding, BookHint>(
    context, attrs, defStyle
) {

    /**
     * While null, taps still route but record no click event.
     */
    var sourceNode: SourceNode? = null

    override fun initData() {
    }

    override fun initListener() {
        registerClickAction(this) {
            // Taps with no data or no action do nothing.
            mData?.action?.let {
                SchemeRouter.routeUrl(it)
                mData?.let {
                    sourceNode?.let { node -> TrackEvents.pushAction().itemClick().sourceNode(node).track() }
                }
            }
        }
    }

    override fun initView() {
    }

    override fun bindData(data: BookHint?) {
        super.bindData(data)
        // Null data leaves the previous content and visibility unchanged.
        data?.let {
            setViewData(it)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setViewData(data: BookHint) {
        // the hint bar shows once there is a hint (it starts gone, not as an empty bar over the drama's info)
        visibility = VISIBLE
        // Malformed color strings from the server are ignored
        kotlin.runCatching {
            mViewBinding.ivIcon.loadImage(data.hintIcon)
            // Null parts become empty, so a desc of "A" with no recommended text shows "A".
            mViewBinding.tvTitle.text = "${data.hintDesc ?: ""}${data.recommendedText ?: ""}"
            // These steps run in order, so a bad text color also skips the background and the
            // arrow tint.
            mViewBinding.tvTitle.setTextColor(Color.parseColor(data.hintColor))
            mViewBinding.llGroupHint.applyShapeBackground(Color.parseColor(data.hintBackground), 0f)
            data.hintColor?.let {
                setArrowIconTint(it)
            }
        }
    }

    private fun setArrowIconTint(colorStr: String) {
        val drawableRes = DrawableRes.video_feed_ic_bottom_hint_arrow
        ContextCompat.getDrawable(context, drawableRes)?.let { src ->
            val wrapped = DrawableCompat.wrap(src.mutate())
            DrawableCompat.setTint(wrapped, Color.parseColor(colorStr))
            mViewBinding.ivArrow.setImageDrawable(wrapped)
        }
    }
}
