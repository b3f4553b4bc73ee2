/*
 * Pull-to-refresh header for the smart refresh layout that stays hidden for the first half of a
 * pull and fades in over the second half. During the first half it reports a ratio to an optional
 * DragListener instead. It inflates a Lottie view and a text label, and onStateChanged writes the
 * same label text for the pull, release, refreshing and finish states.
 */
package com.dz.business.video.ui.component.comp

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.dz.business.video.R
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.scwang.smart.refresh.layout.simple.SimpleComponent

class VideoRefreshHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SimpleComponent(context, attrs, defStyleAttr), RefreshHeader {

    companion object

    interface DragListener {
        fun onDragProgress(ratio: Float)
    }

    /**
     * Receives (0.5 - percent) / 0.5 while the pull is at or below half: percent 0 gives 1,
     * percent 0.2 gives 0.6, and percent 0.5 gives 0.
     */
    var refreshDragListener: DragListener? = null

    private var lottieView: LottieAnimationView
    private var loadingText: TextView
    /**
     * Set to true by the second init block, so the header can show unless setDragVisibility(false)
     * is called.
     */
    private var dragVisibility = false

    override fun getSpinnerStyle(): SpinnerStyle {
        return currentSpinnerStyle;
    }

    fun setDragVisibility(dragVisibility: Boolean) {
        this.dragVisibility = dragVisibility
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.video_refresh_header, this)
        lottieView = findViewById<LottieAnimationView>(R.id.lottieView)!!
        loadingText = findViewById<TextView>(R.id.tvLoading)!!
        lottieView.setAnimation(R.raw.video_refresh_header)
        // Starts hidden; onMoving is what shows it.
        visibility = View.GONE
    }

    /**
     * Initialized after the first init block, because Kotlin runs property initializers and init
     * blocks in declaration order.
     */
    private val currentSpinnerStyle = SpinnerStyle.Translate

    init {
        dragVisibility = true;
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
        super.onMoving(isDragging, percent, offset, height, maxDragHeight)
        // Above half, alpha rises from 0 to 1 across the rest of the pull; for example, percent
        // 0.75 gives 0.5. Visibility is switched on only when dragVisibility is true, and
        // otherwise keeps its current state.
        if (percent > 0.5f) {
            if (dragVisibility) {
                visibility = View.VISIBLE
            }
            alpha = (percent - 0.5f) / 0.5f
        } else {
            visibility = View.GONE
            val pct = (0.5f - percent) / 0.5f
            refreshDragListener?.onDragProgress(pct)
            return
        }
    }


    /**
     * Returns 0 and does no other work on finish.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        return 0;
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        super.onStateChanged(refreshLayout, oldState, newState)
        when (newState) {
            RefreshState.PullDownToRefresh -> loadingText.setText("下拉刷新内容")
            RefreshState.ReleaseToRefresh -> loadingText.setText("下拉刷新内容")
            RefreshState.Refreshing -> loadingText.setText("下拉刷新内容")
            RefreshState.RefreshFinish -> loadingText.setText("下拉刷新内容")
            else -> {}
        }
    }

}
