/*
 * Shows video progress and buffering on a seek bar, plus peek time labels, and hands drag gestures
 * to a ProgressBarTouchHandler created in initView. Touches reach that handler through an
 * interceptor registered on a TouchInterceptorConstraintLayout, which is found in the activity by
 * resource name. bindTouchInterceptor therefore needs the view to be in an activity, and
 * unBindTouchInterceptor mirrors it. setDuration should come before setCurrentPosition and
 * setPreviewPosition, because both divide by the stored duration. Three style methods switch the
 * bar's height, drawables and preview marker size between normal, paused and touch states.
 */
package com.dz.business.video.ui.component.comp

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.action.ActionListener2
import app.action.ActionListenerOwner
import app.action.ActionListenerUtils
import app.res3.DrawableIds
import app.ui.shape.findActivity
import com.bytedance.volc.vod.scenekit.utils.TimeUtils
import com.dz.business.base.view.TouchInterceptorConstraintLayout
import com.dz.business.video.data.VideoLoadInfo
import com.dz.business.video.databinding.VideoProgressBarCompBinding
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 视频底部进度条组件
 *
 */
class ProgressBarComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<VideoProgressBarCompBinding, VideoLoadInfo>(
    context,
    attrs,
    defStyleAttr
), ActionListenerOwner<ProgressBarComp.SeekActionListener> {

    override var mActionListener: SeekActionListener? = null

    /**
     * Fraction of the duration where the preview marker is drawn, 0.0 when there is none; each
     * style method passes it to setPayPointData.
     */
    private var previewRatio: Double = 0.0

    /**
     * Total duration stored by setDuration; it stays 0 until that call.
     */
    private var duration: Long = 0L

    /**
     * Lets repeated setSeekBarTouchStyle calls skip re-applying height and drawables; the other
     * two styles clear it.
     */
    private var touchStyleActive = false

    private var touchHelper: ProgressBarTouchHandler? = null

    /**
     * Routes touches from the top-level layout to the handler. onIntercept lets the handler see
     * every event but claims the stream only once a drag has started, and it then asks ancestors
     * not to intercept.
     */
    private val touchInterceptor = object : TouchInterceptorConstraintLayout.TouchInterceptor {

        override fun onTouch(event: MotionEvent): Boolean {
            touchHelper?.handleTouch(event)
            // With no handler, nothing is consumed.
            return touchHelper != null && touchHelper!!.shouldConsumeTouch()
        }

        override fun onIntercept(event: MotionEvent): Boolean {
            Logger.log(TAG, "interceptTouchEvent  event.action=${event.action} ")
            touchHelper?.handleTouch(event)

            if (touchHelper != null && touchHelper!!.isDragging) {
                this@ProgressBarComp.requestDisallowInterceptTouchEvent(true)
            }

            return touchHelper != null && touchHelper!!.isDragging
        }

    }

    /**
     * Always intercepting means children, the seek bar included, never receive touches directly;
     * dragging is driven only through the handler.
     */
    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        return true
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        touchHelper = ProgressBarTouchHandler(this)
        mViewBinding.seekBar.setOnTouchListener { _, _ -> false }
        mViewBinding.seekBar.setPadding(0, DimenUtils.dpToPx(46).toInt(), 0, 0)
    }

    /**
     * 绑定触摸拦截器到顶层父布局
     */
    fun bindTouchInterceptor() {
        Logger.log(TAG, "bindTouchInterceptor}")

        // When no activity can be found from this view, nothing is bound.
        val activity = this.findActivity

        if (activity != null) {
            // 获取父布局ID
            val identify = context.resources.getIdentifier(
                TOUCH_CONTENT_VIEW_ID,
                "id",
                context.packageName
            )
            // getIdentifier returns 0 when the package has no id with that name, and binding is
            // then skipped.
            if (identify != 0) {
                val parentViewContainer =
                    activity.findViewById<TouchInterceptorConstraintLayout>(identify)
                parentViewContainer?.bindTouchInterceptor(touchInterceptor)
            }
        }
    }

    /**
     * 从顶层父布局解绑触摸拦截器
     */
    fun unBindTouchInterceptor() {
        Logger.log(TAG, "unBindTouchInterceptor}")
        // The handler is reset before the interceptor is detached, so it does not keep drag state
        // from the unbound stream.
        touchHelper?.unbind()

        val activity = this.findActivity

        if (activity != null) {
            // 获取父布局ID
            val identify = context.resources.getIdentifier(
                TOUCH_CONTENT_VIEW_ID,
                "id",
                context.packageName
            )
            if (identify != 0) {
                activity.findViewById<TouchInterceptorConstraintLayout>(identify)?.unBindTouchInterceptor(
                    touchInterceptor
                )
            }
        }
    }

    override fun bindData(data: VideoLoadInfo?) {
        super.bindData(data)
        setViewData(data)
    }

    private fun setViewData(info: VideoLoadInfo?) {}

    override fun initListener() {}

    override fun initData() {
    }

    /**
     * 设置当前播放进度
     */
    fun setCurrentPosition(currentPosition: Long, forceUpdate: Boolean? = false) {
        // 正在触摸seekBar时，除非强制更新，否则不改变进度
        if (touchHelper?.isTouching == true && forceUpdate != true) {
            return
        }

        // Scales the position onto the bar's range: with duration 60000 and max 60000, a position
        // of 15000 gives 15000. If duration is still 0, a positive position gives Infinity, which
        // toInt turns into Int.MAX_VALUE, and the bar clamps that to max.
        val progress = (currentPosition.toFloat() / duration * mViewBinding.seekBar.max).toInt()
        mViewBinding.seekBar.progress = progress
    }

    fun setCachePercent(percent: Int) {
        // 将百分比换算为进度条上的值
        val secondaryProgress = (percent * (mViewBinding.seekBar.max / 100f)).toInt()
        // Percent is scaled to the bar's max: with max 60000, 25 percent gives 25 * 600 = 15000.
        mViewBinding.seekBar.secondaryProgress = secondaryProgress
    }

    /**
     * Checks only the current-time label, since the three peek views are always shown and hidden
     * together.
     */
    fun isPeekTimeShowing(): Boolean {
        return mViewBinding.currentProgress.visibility == VISIBLE
    }

    fun setDuration(duration: Long) {
        this.duration = duration
        // Max equals the duration but is at least 100: a duration of 50 gives max 100, and 60000
        // gives 60000. setCurrentPosition scales by this max, so progress stays proportional.
        mViewBinding.seekBar.max = this.duration.toDouble().coerceAtLeast(100.0).toInt()
        // Keeps the handler's duration in step with the bar.
        touchHelper?.updateDuration(duration)
    }

    fun showPeekTime() {
        mViewBinding.currentProgress.visibility = VISIBLE
        mViewBinding.duration.visibility = VISIBLE
        mViewBinding.divider.visibility = VISIBLE
    }

    fun dismissPeekTime() {
        mViewBinding.currentProgress.visibility = GONE
        mViewBinding.duration.visibility = GONE
        mViewBinding.divider.visibility = GONE
    }

    fun setPeekTimeProgress(currentDuration: Long, totalDuration: Long) {
        mViewBinding.currentProgress.text = TimeUtils.time2String(currentDuration)
        mViewBinding.duration.text = TimeUtils.time2String(totalDuration)
    }
    
    fun setSeekEnabled(enabled: Boolean) {
        mViewBinding.seekBar.isEnabled = enabled
    }

    fun setPreviewPosition(previewPosition: Long) {
        Logger.log(TAG, "setPreviewPosition  previewPosition=$previewPosition mDuration=$duration")
        // A position of zero or less clears the marker. Otherwise the ratio is position /
        // duration, for example 30000 / 120000 = 0.25.
        if (previewPosition <= 0) {
            previewRatio = 0.0
            return
        }
        previewRatio = previewPosition.toDouble() / duration
    }

    /**
     * 设置进度条为暂停时的样式
     *
     */
    fun setSeekBarPauseStyle() {
        // Paused style: 53dp tall with a 3.5dp preview marker; clearing touchStyleActive lets a
        // later touch style re-apply in full.
        touchStyleActive = false
        val params = mViewBinding.seekBar.layoutParams
        params.height = DimenUtils.dpToPx(53).toInt()
        mViewBinding.seekBar.layoutParams = params
        setProgressDrawable(DrawableIds.video_bottom_progress_seekbar_pause)
        setThumbDrawable(DrawableIds.video_seekbar_thumb_pause)
        mViewBinding.seekBar.setPayPointData(DimenUtils.dpToPxValue(3.5f), previewRatio)
    }

    /**
     * 设置进度条为触摸时的样式
     *
     */
    fun setSeekBarTouchStyle() {
        // Height and drawables change only on the first call after another style. The marker is
        // refreshed on every call so that a new previewRatio shows during a drag.
        if (!touchStyleActive) {
            touchStyleActive = true
            val params = mViewBinding.seekBar.layoutParams
            params.height = DimenUtils.dpToPx(62).toInt()
            mViewBinding.seekBar.layoutParams = params
            setProgressDrawable(DrawableIds.video_bottom_progress_seekbar_touch)
            setThumbDrawable(DrawableIds.video_seekbar_thumb_touch)
        }
        mViewBinding.seekBar.setPayPointData(DimenUtils.dpToPxValue(8f), previewRatio)
    }

    /**
     * 设置进度条为常规样式
     */
    fun setSeekBarNormalStyle() {
        // Normal style: 49dp tall with the smallest marker, 1.5dp.
        touchStyleActive = false
        val params = mViewBinding.seekBar.layoutParams
        params.height = DimenUtils.dpToPx(49).toInt()
        mViewBinding.seekBar.layoutParams = params
        setProgressDrawable(DrawableIds.video_bottom_progress_seekbar_normal)
        setThumbDrawable(DrawableIds.video_seekbar_thumb_normal)
        mViewBinding.seekBar.setPayPointData(DimenUtils.dpToPxValue(1.5f), previewRatio)
    }

    /**
     * Resolves the drawable with no theme.
     */
    private fun setProgressDrawable(drawable: Int) {
        mViewBinding.seekBar.progressDrawable =
            ResourcesCompat.getDrawable(resources, drawable, null)
    }

    private fun setThumbDrawable(thumb: Int) {
        mViewBinding.seekBar.thumb = ResourcesCompat.getDrawable(resources, thumb, null)
    }

    /**
     * 设置进度条拖拽时态的监听
     *
     * @param listener
     */
    fun setOnSeekListener(listener: OnSeekListener?) {
        // Forwards to the handler; before initView creates it, the listener is dropped.
        touchHelper?.setOnSeekListener(listener)
    }

    /**
     * 进度条拖动监听
     *
     */
    interface OnSeekListener {

        /**
         * 拖动开始
         */
        fun onUserSeekStart()

        /**
         * 拖动中
         *
         * @param progress
         */
        fun onUserSeekPeeking(progress: Long)

        /**
         * 拖动结束
         *
         * @param seekPosition
         */
        fun onUserSeekStop(seekPosition: Long, duration: Long)
    }

    /**
     * Listener storage is delegated to ActionListenerUtils rather than read from mActionListener
     * directly.
     */
    override fun getActionListener(): SeekActionListener? {
        return ActionListenerUtils.getActionListener(this)
    }

    override fun setActionListener(actionListener: SeekActionListener?) {
        ActionListenerUtils.setActionListener(
            this,
            actionListener
        )
    }

    override fun onExpose(visibleRate: Boolean) {
        RecyclerViewHelper.exposeView(this, visibleRate)
    }

    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerViewHelper.getRecyclerView(this)
    }

    override fun getNestRecyclerView(recyclerView: View): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, recyclerView)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

    override fun onCreateRecyclerViewItem(
        cell: DzRecyclerView,
        view: View,
    ): RecyclerView.LayoutParams {
        return RecyclerViewHelper.createLayoutParams(this, cell, view)
    }

    override fun nestExpose(view: DzRecyclerView?) {
        RecyclerViewHelper.nestExpose(this, view)
    }

    interface SeekActionListener : ActionListener2

    companion object {
        private const val TAG = "ProgressBarComp"
        /**
         * Resource name of the top-level layout's id, resolved at runtime with getIdentifier.
         */
        private const val TOUCH_CONTENT_VIEW_ID: String = "touch_interceptor_content_view"
    }
}
