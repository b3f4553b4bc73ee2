/*
 * A draggable floating audio window that mirrors the shared AudioOpener singleton. It registers as
 * that singleton's listener while attached, and each callback refreshes the progress bar, the play
 * icon and the spinning cover. Touches inside the container are taken from the children once they
 * pass the touch slop and move the window by shifting its layout margins. On release, snapToEdge
 * animates the window to the nearer side with its top clamped. The saved position, cover angle and
 * colour cache live in the companion object, so a newly bound instance restores them in bindData
 * before it becomes visible.
 */
package com.dz.business.reader.ui.component.window

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import com.dz.business.base.utils.PaletteUtil
import com.dz.business.reader.databinding.ReaderCompAudioWindowBinding
import com.dz.business.reader.ui.page.AudioOpener
import com.dz.business.repository.entity.BookEntity
import com.dz.business.repository.entity.ChapterEntity
import com.dz.foundation.base.utils.BarUtils
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.imageloader.load
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.toast.ToastUtils
import kotlin.math.abs
import reader.xo.base.TextSection
import app.reader.event.ColorRes
import app.reader.event.DrawableRes
import app.reader.event.ReaderStrings
import shape.setRadiusAndShadow
import track.setTrackProperties
import common.orZero

class AudioWindowComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderCompAudioWindowBinding, String>(context, attrs, defStyleAttr),
    AudioOpener.AudioListener {
    /**
     * Raw screen coordinates of the last handled touch; onTouchEvent moves by the delta from them
     * and updates them on each MOVE.
     */
    private var lastTouchX = 0f
    private var lastTouchY = 0f
    /**
     * Set by the first handled MOVE. It decides whether UP snaps, and it lets a drag go on after
     * the finger leaves the container.
     */
    private var isDragging = false
    private var rotateAnimator: ObjectAnimator? = null
    /**
     * Kept so that a new drag or a new snap can cancel a snap still running.
     */
    private var snapAnimator: AnimatorSet? = null

    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
    private val minTopMargin: Int = DimenUtils.dpToPxInt(100)
    /**
     * Never less than 50dp below minTopMargin, so the coerceIn calls always get a non-empty range.
     * For example, on a 330dp screen 330−282 = 48dp would be coerced up to 150dp.
     */
    private val maxTopMargin: Int = (BarUtils.getScreenHeight() - DimenUtils.dpToPxInt(282))
        .coerceAtLeast(minTopMargin + DimenUtils.dpToPxInt(50))
    private val edgeMargin: Int = DimenUtils.dpToPxInt(16)

    override fun initView() {
        mViewBinding.flPlay.setTrackProperties(null, null, null, true)
    }

    override fun initData() {

    }

    override fun initListener() {
        // playBtnText is read before updatePlayState toggles playback, so the tracked label comes
        // from the state before the tap.
        registerClickAction(mViewBinding.flPlay) { view ->
            mViewBinding.flPlay.setTrackProperties(null, playBtnText)
            // The icon and rotation follow the state before toggle() is called.
            updatePlayState(true)
        }

        registerClickAction(mViewBinding.vClose) { view ->
            AudioOpener.instance.exitWithoutAlert()
            ToastUtils.showNonEmpty("您已退出语音朗读模式")
        }

        registerClickAction(mViewBinding.ivCover) { view ->
            AudioOpener.instance.openReader()
        }
    }


    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val inside = isTouchInsideContainer(ev)
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = ev.rawX
                lastTouchY = ev.rawY
                // 父容器在 DOWN 时一律返回 false，DOWN 事件继续传递到子 View 的 onTouchEvent
                return false
            }
            MotionEvent.ACTION_MOVE -> {
                // The slop is measured from the DOWN point, because lastTouchX/Y are not updated
                // here. With a 24px slop, a 30px sideways move is intercepted, and later events go
                // to onTouchEvent.
                if (!inside) return false
                val dx = abs(ev.rawX - lastTouchX)
                val dy = abs(ev.rawY - lastTouchY)
                return dx > touchSlop || dy > touchSlop
            }
            else -> return false
        }
    }

    /**
     * Compares raw screen coordinates with the container's on-screen bounds, edges included.
     */
    fun isTouchInsideContainer(event: MotionEvent): Boolean {
        val container = mViewBinding.layoutContainer
        val location = IntArray(2)
        container.getLocationOnScreen(location)
        val x = location[0]
        val y = location[1]
        val right = x + container.width
        val bottom = y + container.height
        return event.rawX in x.toFloat()..right.toFloat() &&
                event.rawY in y.toFloat()..bottom.toFloat()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // 按下点不在容器内时不处理
        if (!isTouchInsideContainer(event) && event.action == MotionEvent.ACTION_DOWN) {
            return false
        }

        // The parent must supply MarginLayoutParams, because this cast is unchecked.
        val params = layoutParams as ViewGroup.MarginLayoutParams

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = event.rawX
                lastTouchY = event.rawY
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                // Before a drag starts, moves outside the container are consumed but ignored.
                if (!isTouchInsideContainer(event) && !isDragging) return true
                // A drag stops a snap still running, so the two do not fight over the margins.
                snapAnimator?.cancel()
                snapAnimator = null
                val dx = (event.rawX - lastTouchX).toInt()
                val dy = (event.rawY - lastTouchY).toInt()
                // Each delta is cut to an integer, and lastTouchX/Y then take the exact float
                // position.
                params.leftMargin += dx
                params.topMargin += dy
                layoutParams = params
                lastTouchX = event.rawX
                lastTouchY = event.rawY
                isDragging = true
                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (isDragging) {
                    isDragging = false
                    // Only a real drag snaps. A tap leaves the position and the saved margins
                    // unchanged.
                    post { snapToEdge() }
                }
                return true
            }
        }
        return true
    }

    /**
     * 手指松开后，按当前中心判断吸附左/右边缘，顶部同时限制在上下区间内
     */
    fun snapToEdge() {
        val params = layoutParams as ViewGroup.MarginLayoutParams

        // For example, with a screen width of 1080, a root width of 200 and leftMargin 500,
        // centerX is 600, which is not below 540. targetLeft then becomes 1080 − 200 − edgeMargin.
        val centerX = params.leftMargin + mViewBinding.root.width / 2
        val targetLeft = if (centerX < BarUtils.getScreenWidth() / 2) {
            edgeMargin
        } else {
            BarUtils.getScreenWidth() - mViewBinding.root.width - edgeMargin
        }

        // Only the top is clamped. The left side always lands exactly on one of the two edges.
        val targetTop = params.topMargin.coerceIn(minTopMargin, maxTopMargin)

        val topAnimator = createVerticalAnimator(params, targetTop)
        val leftAnimator = createHorizontalAnimator(params, targetLeft)

        // Cancelling the previous set marks its horizontal animator as cancelled, so that animator
        // will not save margins.
        snapAnimator?.cancel()
        snapAnimator = AnimatorSet().apply {
            playTogether(topAnimator, leftAnimator)
            start()
        }
    }

    /**
     * 水平方向动画，结束后保存左/顶坐标
     */
    fun createHorizontalAnimator(
        params: ViewGroup.MarginLayoutParams,
        targetLeft: Int
    ): ValueAnimator {
        // Both animators write into the same params object, and reassigning layoutParams on each
        // frame requests a new layout.
        return ValueAnimator.ofInt(params.leftMargin, targetLeft).apply {
            duration = 300
            interpolator = DecelerateInterpolator()
            addUpdateListener { valueAnimator ->
                params.leftMargin = valueAnimator.animatedValue as Int
                layoutParams = params
            }
            addListener(object : Animator.AnimatorListener {
                // Android calls onAnimationEnd after onAnimationCancel too, so this flag stops a
                // cancelled snap from saving.
                private var cancelled = false
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // Saves the left and top margins from the shared params. The vertical animator
                    // runs for the same 300 ms alongside this one, and restorePosition clamps the
                    // top again anyway.
                    if (!cancelled) saveMargins(params.leftMargin, params.topMargin)
                }
                override fun onAnimationCancel(animation: Animator) {
                    cancelled = true
                }
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
    }

    /**
     * 垂直方向动画
     */
    fun createVerticalAnimator(
        params: ViewGroup.MarginLayoutParams,
        targetTop: Int
    ): ValueAnimator {
        // Has no end listener. Its result is saved only through the horizontal animator's
        // listener.
        return ValueAnimator.ofInt(params.topMargin, targetTop).apply {
            duration = 300
            interpolator = DecelerateInterpolator()
            addUpdateListener { valueAnimator ->
                params.topMargin = valueAnimator.animatedValue as Int
                layoutParams = params
            }
        }
    }

    /**
     * 恢复保存的位置，并确保 top 始终在合法范围内
     */
    fun restorePosition() {
        // Does nothing if the params are not margin params.
        val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.leftMargin = savedLeftMargin
        // The saved top starts at screen height minus 282dp, which can fall outside the range on
        // short screens, so it is clamped here.
        params.topMargin = savedTopMargin.coerceIn(minTopMargin, maxTopMargin)
        layoutParams = params
    }

    fun refreshUi() {
        loadCover()
        // 刷新进度条
        mViewBinding.pb.max = AudioOpener.instance.sectionCount
        mViewBinding.pb.progress = AudioOpener.instance.paragraphIndex
        mViewBinding.pb.invalidate()
        // 恢复上次旋转角度
        mViewBinding.ivCover.rotation = coverRotation
        updatePlayState(false)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The listener lives from attach to detach; onDetachedFromWindow removes it.
        AudioOpener.instance.addAudioListener(this)
    }

    override fun onBookOpen(bookInfo: BookEntity) {
        super.onBookOpen(bookInfo)
        refreshUi()
    }

    override fun onPlayStatusChanged(status: Int) {
        updatePlayState(false)
    }

    override fun onChapterOpen(bookId: String, currentChapterEntity: ChapterEntity) {
        val totalParagraph = AudioOpener.instance.sectionCount
        val currentParagraph = AudioOpener.instance.paragraphIndex
        Logger.d("AudioOpener", "onChapterOpen  " +
                "chapterId = ${currentChapterEntity.chapter_name} " +
                "totalParagraph=$totalParagraph " +
                "currentParagraph = $currentParagraph")
        mViewBinding.pb.max = totalParagraph
        mViewBinding.pb.progress = currentParagraph
    }

    override fun onTextSectionSelected(bookId: String, chapterId: String, section: TextSection?) {
        val index = section?.paragraphIndex
        // A null section or a null index gives progress 0.
        mViewBinding.pb.progress = index.orZero()
    }

    override fun onDetachedFromWindow() {
        // 先停动画，再 super
        stopRotation()
        super.onDetachedFromWindow()
        AudioOpener.instance.removeAudioListener(this)
    }

    fun loadCover() {
        // With no book or no cover URL, neither the cover nor the background colour changes.
        val url = AudioOpener.instance.getBookEntity()?.coverurl ?: return
        mViewBinding.ivCover.load(
            url,
            DrawableRes.reader_ic_default_small_circle,
            DrawableRes.reader_ic_default_small_circle
        )
        setBgColor(url)
    }

    companion object {
        /**
         * A single-entry cache from URL to colour, shared by all instances.
         */
        private var coverColorCache: Pair<String, Int>? = null

        // 保存屏幕像素位置，只在 snapToEdge 动画结束时更新
        private var savedLeftMargin = DimenUtils.dpToPxInt(16)
        // 默认顶部位置：屏幕高度减 282dp
        private var savedTopMargin = BarUtils.getScreenHeight() - DimenUtils.dpToPxInt(282)
        // 保存旋转角度，refreshUi() 时恢复，对 360 取模
        private var coverRotation = 0f
    }

    private fun setBgColor(imageUrl: String) {
        val cached = coverColorCache
        // The same URL reuses the colour and keeps the current rotation.
        if (cached != null && cached.first == imageUrl) {
            mViewBinding.layoutContainer.setRadiusAndShadow(
                cached.second, DimenUtils.dpToPxValue(23f)
            )
            return
        }

        // 新封面：重置旋转角度，避免上一本书的角度带到新封面
        coverRotation = 0f

        // The default grey is passed as the fallback colour, and the callback caches the colour
        // before applying it.
        PaletteUtil.getDominantColorFromUrl(
            context,
            imageUrl,
            getColor(ColorRes.common_FF9F8F8F)
        ) { color ->
            coverColorCache = Pair(imageUrl, color)
            mViewBinding.layoutContainer.setRadiusAndShadow(
                color, DimenUtils.dpToPxValue(23f)
            )
        }
    }

    fun startRotation() {
        // Cancels any earlier animator so that repeated calls do not stack spins.
        rotateAnimator?.cancel()
        // Spins 360° every 10 s, or 36° per second, from the current angle without end. Each frame
        // stores the angle modulo 360, so 400° is stored as 40°.
        rotateAnimator = ObjectAnimator.ofFloat(
            mViewBinding.ivCover, "rotation",
            mViewBinding.ivCover.rotation,
            mViewBinding.ivCover.rotation + 360f
        ).apply {
            duration = 10_000
            interpolator = LinearInterpolator()
            repeatCount = ObjectAnimator.INFINITE
            addUpdateListener {
                coverRotation = mViewBinding.ivCover.rotation % 360
            }
            start()
        }
    }

    fun stopRotation() {
        rotateAnimator?.cancel()
        rotateAnimator = null
        coverRotation = mViewBinding.ivCover.rotation % 360
    }

    fun updatePlayState(isControl: Boolean) {
        // The icon and the spin both follow the current play state.
        if (AudioOpener.instance.isPlaying()) {
            mViewBinding.btnPlay.setImageResource(DrawableRes.reader_ic_audio_window_resume)
            startRotation()
        } else {
            mViewBinding.btnPlay.setImageResource(DrawableRes.reader_ic_audio_window_pause)
            stopRotation()
        }
        if (isControl) {
            // Called only for user taps, after the visuals are set.
            AudioOpener.instance.toggle()
        }
    }

    fun saveMargins(leftMargin: Int, topMargin: Int) {
        savedLeftMargin = leftMargin
        savedTopMargin = topMargin
    }

    override fun bindData(data: String?) {
        super.bindData(data)
        // 先隐藏，post 后恢复位置再显示
        visibility = GONE
        post {
            // If the view was detached before the post ran, nothing is restored and it stays GONE.
            if (!isAttachedToWindow) return@post
            restorePosition()

            refreshUi()

            visibility = VISIBLE
        }
    }

    /**
     * Chosen from the current play state each time it is read.
     */
    private val playBtnText get() = if (AudioOpener.instance.isPlaying()) context.getString(ReaderStrings.reader_pause) else context.getString(ReaderStrings.reader_play)
}
