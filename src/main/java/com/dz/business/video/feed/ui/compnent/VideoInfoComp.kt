/*
 * Shows the information overlay for one feed video: cover, name or alias, corner label, chapter
 * number with an expandable introduction, actor card and, in scene 0 only, a bottom "watch full
 * drama" action. bindData fills the views and registers click handlers. onPageSelected and
 * onPageUnSelected work as a pair: the first schedules a 2.5 s glow on the bottom action and
 * subscribes to auto-jump progress under this instance's tag, and the second cancels both.
 * Progress updates drive a countdown in the bottom action title, and when it reaches zero a
 * PlayState is published to VideoDetailService. Expand/collapse clicks reuse the sentence list
 * cached when the introduction was bound.
 */
package com.dz.business.video.feed.ui.compnent

import app.action.ActionListenerOwner
import action.BaseActionListener
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import belraro.ChapterTitleFormatter
import com.dz.business.base.detail.DetailMR
import com.dz.business.base.detail.intent.VideoDetailSceneEnum
import com.dz.business.base.video.data.VideoListShareInfo
import com.dz.business.base.view.VideoCornerVo
import com.dz.business.video.data.VideoLoadInfo
import com.dz.business.video.feed.databinding.VideoFeedVideoInfoCompBinding
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.imageloader.load
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import common.ColorRes
import app.drawables.DrawableRes
import app.drawables.VideoDetailService
import app.livedata.LiveDataProxyFactory
import events.PlayEvents
import settings.ReadSettings
import app.ui2.ShapeDrawables
import text.nonNullString
import track.trackView
import app.ui.shape.applyShapeBackground
import java.util.UUID
import kotlin.math.ceil

/**
 * Set scene before bindData, because setBottomAction reads it at bind time to decide whether the
 * bottom action is shown.
 */
class VideoInfoComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    UIConstraintComponent<VideoFeedVideoInfoCompBinding, VideoLoadInfo>(
        context,
        attrs,
        defStyleAttr
    ), ActionListenerOwner<VideoInfoComp.ActionListener> {
    /**
     * Introduction sentences produced by ChapterTitleFormatter in setVideoDes and kept so
     * toggleExpand can rebuild the text. It is not cleared when chapterInfo is null, so it then
     * keeps the previous binding's sentences.
     */
    private val descList = mutableListOf<String>()

    /**
     * 0 means the home feed: only then is the bottom action shown and the progress observer
     * attached. Null or any other value is treated as the full-screen player.
     */
    var scene: Int? = null
    /**
     * Set when the glow starts and cleared on cancel, so a rebind through setBottomAction keeps
     * the highlighted colour instead of reverting.
     */
    private var bottomActionActive = false
    /**
     * At most one delayed glow task is pending, because scheduleAutoJump cancels the previous one
     * first.
     */
    private var pendingTask: TaskHandle? = null
    private var glowAnimator: ValueAnimator? = null
    /**
     * Random per instance and used as the observer tag, so onPageUnSelected removes only this
     * component's subscription.
     */
    private val instanceId: String = UUID.randomUUID().toString()

    override fun initData() {
    }

    override fun initListener() {
        // The bottom action publishes a click jump with position 0 rather than opening the detail
        // dialog itself.
        registerClickAction(mViewBinding.clBottomAction) {
            reportDetailJump(false)
            it.trackView("看全集",bookId = mData?.bookId)
        }
    }

    override fun initView() {
    }

    override var mActionListener: ActionListener? = null

    override fun setActionListener(actionListener: ActionListener?) {

        mActionListener = actionListener

    }

    fun registerTitleAndDescClicks(loadInfo: VideoLoadInfo?) {
        if (loadInfo == null) return
        // Runs on every bindData. Title navigation is registered only when titleClickMode is not
        // 1, and all description views share the expand/collapse handler.
        registerSceneClicks(mViewBinding.llTitle)
        registerDescClicks(
            mViewBinding.tvCurrentDrama,
            mViewBinding.tvDesc2,
            mViewBinding.tvDesc2Normal,
            mViewBinding.tvDesc3,
            mViewBinding.tvDescSwitch
        )
    }

    fun registerSceneClicks(vararg views: View) {
        // Mode 1 disables title navigation, and setVideoName hides the arrow in that same mode, so
        // the two stay consistent.
        if (ReadSettings.titleClickMode != 1) {
            views.forEach {
                registerClickAction(it) {
                    // scene is read when the click happens, not at registration, so later changes
                    // to scene affect existing handlers.
                    val scene = scene
                    val videoDetailScene: VideoDetailSceneEnum
                    if (scene != null && scene == 0) {
                        it.trackView("首页节目名")
                        videoDetailScene = VideoDetailSceneEnum.HOME
                    } else {
                        it.trackView("二级播放器节目名")
                        videoDetailScene = VideoDetailSceneEnum.VIDEO_FULL
                    }
                    jumpToDetail(videoDetailScene)
                }
            }
        }
    }


    fun registerDescClicks(vararg views: View) {
        views.forEach {
            registerClickAction(it) {
                // The label is chosen from the switch text before toggling. If it reads 展开, the
                // click expands and is tracked as 展开; any other text is tracked as 折叠.
                val trackName = if (mViewBinding.tvDescSwitch.text != "展开") {
                    "折叠"
                } else {
                    "展开"
                }
                it.trackView(trackName,bookId = mData?.bookId)
                // 调用共用的处理类
                ChapterTitleFormatter.toggleExpand(
                    mViewBinding.tvDesc2,
                    mViewBinding.tvDesc3,
                    mViewBinding.tvDescSwitch,  // 展开/折叠按钮
                    descList
                )
            }
        }
    }


    private fun jumpToDetail(videoDetailScene: VideoDetailSceneEnum) {
        // Does nothing when no data is bound. Chapter id and index are passed as null when
        // chapterInfo is missing.
        mData?.let {
            DetailMR.Companion.instance.videoDetailDialog().apply {
                sourceScene = videoDetailScene
                bookId = it.bookId
                currentChapterId = it.chapterInfo?.chapterId
                currentChapterIndex = it.chapterInfo?.index
                start()
            }
        }
    }




    private fun setViewData(data: VideoLoadInfo?) {
        if (data == null) return

        setVideoDes(data)
        setVideoCorner(data.corner)

        mViewBinding.ivCover.load(
            data.coverWap,
            DimenUtils.dpToPxInt(4),
            DrawableRes.bbase_book_cover_default,
            DrawableRes.bbase_book_cover_default
        )
        // With an alias, the alias becomes the main name and the secondary line shows 别名： followed
        // by bookName. Without one, bookName is the main name and the secondary line is hidden.
        if (!TextUtils.isEmpty(data.bookAlias)) {
            mViewBinding.tvBookAlias.visibility = VISIBLE
            mViewBinding.tvBookAlias.text = "别名：${data.bookName}"
            setVideoName(data.bookAlias)
        } else {
            mViewBinding.tvBookAlias.visibility = GONE
            setVideoName(data.bookName)
        }

        setCoverCardInfo(data)
        setBottomAction(data)
    }

    private fun setBottomAction(data: VideoLoadInfo) {
        // Hidden for every scene other than 0, including null, so the rest of this method only
        // runs for the home feed.
        if (scene == null || scene != 0) {
            mViewBinding.clBottomAction.visibility = GONE
            return
        }

        mViewBinding.clBottomAction.visibility = VISIBLE
        mViewBinding.tvTitle.text = "观看完整短剧 · 全${data.totalChapterNum}集"

        // Uses the glow animation's end colours, so rebinding after the glow keeps the highlighted
        // look.
        val bgColor = if (bottomActionActive) {
            Color.parseColor("#CCFF4B00")
        } else {
            Color.parseColor("#33FFFFFF")
        }
        mViewBinding.vBottomActionBg.applyShapeBackground(
            bgColor,
            DimenUtils.dpToPx(8)
        )
    }

    fun scheduleAutoJump() {
        pendingTask?.cancel()
        // Fires 2500 ms after it is scheduled and only starts the glow. The auto jump itself comes
        // from updateAutoJumpCountdown.
        pendingTask = TaskManager.schedule(100+2400L) {
            startBottomActionGlow()
        }
    }

    fun startBottomActionGlow() {
        val colorFrom = Color.parseColor("#33FFFFFF")
        val colorTo   = Color.parseColor("#CCFF4B00")
        // Cancelling first keeps two animators from writing the background at the same time.
        glowAnimator?.cancel()
        glowAnimator = ValueAnimator.ofArgb(colorFrom, colorTo).apply {
            duration = 1000L
            addUpdateListener { anim ->
                val color = anim.animatedValue as Int
                mViewBinding.vBottomActionBg.applyShapeBackground(
                    color,
                    DimenUtils.dpToPx(8)
                )
            }
        }
        glowAnimator?.start()
        // Set as soon as the animation starts, not when it ends.
        bottomActionActive = true
    }

    fun cancelAutoJumpTask() {
        pendingTask?.cancel()
        glowAnimator?.cancel()
        // Does not repaint the background; onPageUnSelected does that after calling this.
        bottomActionActive = false
    }

    fun reportDetailJump(isAutoJump:Boolean){
        val state = VideoDetailService.instance.playState
        val data = VideoDetailService.PlayState().apply {
            loadInfo = mData
            // 自动跳转为 1，点击底部按钮为 0
            position = if(isAutoJump){
                1
            }else{
                0
            }
        }
        // Only publishes state; no navigation happens in this method.
        state.setValue(data)
    }

    private fun setCoverCardInfo(data: VideoLoadInfo) {
        mViewBinding.compActorCard.bindData(data.actorCardInfoVos)
    }

    private fun setVideoCorner(videoCorner: VideoCornerVo?) {
        // A missing or empty title hides the label whatever the type.
        if (videoCorner?.title == null || TextUtils.isEmpty(videoCorner.title)) {
            mViewBinding.tvCorner.visibility = GONE
        } else {
            mViewBinding.tvCorner.text = videoCorner.title.nonNullString()
            mViewBinding.tvCorner.visibility = VISIBLE
            // Text colour and icon are reset before the type switch so that values from an earlier
            // svipVideo binding do not persist.
            mViewBinding.tvCorner.setTextColor(getColor(ColorRes.video_feed_FFFFFFFF))
            mViewBinding.tvCorner.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            when (videoCorner.type) {
                "svipVideo" -> {
                    mViewBinding.tvCorner.setTextColor(getColor(ColorRes.video_feed_FF9EFFCF))
                    mViewBinding.tvCorner.background = ShapeDrawables
                        .createGradientDrawable(
                            DimenUtils.dpToPxValue(2F),
                            startColor = getColor(ColorRes.video_feed_FF0C1917),
                            endColor = getColor(ColorRes.video_feed_FF2C3535),
                            orientation = 0
                        )
                    mViewBinding.tvCorner.setCompoundDrawablesWithIntrinsicBounds(
                        getDrawable(
                            DrawableRes.bbase_corner_svip_icon
                        ), null, null, null
                    );
                }

                "hotVideo" -> {
                    mViewBinding.tvCorner.background = ShapeDrawables
                        .createGradientDrawable(
                            DimenUtils.dpToPxValue(2F),
                            color = getColor(ColorRes.video_feed_FFE12842)
                        )

                }

                "newVideo" -> {
                    mViewBinding.tvCorner.background = ShapeDrawables
                        .createGradientDrawable(
                            DimenUtils.dpToPxValue(2F),
                            color = getColor(ColorRes.video_feed_FF5500)
                        )

                }

                "freeVideo", "freeVideoV2" -> {
                    mViewBinding.tvCorner.background = ShapeDrawables
                        .createGradientDrawable(
                            DimenUtils.dpToPxValue(2F),
                            startColor = getColor(ColorRes.video_feed_FF50CF97),
                            endColor = getColor(ColorRes.video_feed_FF39BBC0),
                            orientation = 0
                        )
                }

                else -> {
                    // Unknown types hide the label even though its text was already set.
                    mViewBinding.tvCorner.visibility = GONE
                }
            }
        }

    }

    private fun setVideoDes(data: VideoLoadInfo) {
        data.chapterInfo?.let {
            // index is zero-based: index 2 gives 第3集, and a null index gives 第1集.
            val numText = "第${(it.index ?: 0) + 1}集"
            ChapterTitleFormatter.bindChapterTitle(
                tv1 = mViewBinding.tvCurrentDrama,
                tv2 = mViewBinding.tvDesc2,
                tv2Normal = mViewBinding.tvDesc2Normal,
                tv3 = mViewBinding.tvDesc3,
                tvSwitch = mViewBinding.tvDescSwitch,       // 展开/折叠按钮
                chapterIndex = numText,
                title = data.introduction,
                reservedWidth = DimenUtils.dpToPxInt(125)
            ) { sentences ->
                descList.clear()
                descList.addAll(sentences)        // 可缓存给展开/折叠点击逻辑
            }
        }
    }

    private fun setVideoName(title: String?) {
        title?.let {
            mViewBinding.tvName.text = it
            if (ReadSettings.titleClickMode == 1) {
                mViewBinding.ivArrow.visibility = GONE
            }
        }
    }

    override fun bindData(data: VideoLoadInfo?) {
        super.bindData(data)
        setViewData(data)
        registerTitleAndDescClicks(data)
    }

    fun show() {
        visibility = VISIBLE
    }

    fun hide() {
        visibility = GONE
    }

    fun onPageSelected() {
        // The glow is scheduled only when the bottom action is showing (scene 0 at bind time) and
        // the shared highlight flag is on.
        if (mViewBinding.clBottomAction.visibility == VISIBLE &&VideoListShareInfo.highlightLookAllChapterAction) {
            scheduleAutoJump()
        }
        if (scene != null && scene == 0) {
            // The observer is registered under instanceId and stays attached until
            // onPageUnSelected removes that tag.
            PlayEvents.get().autoJumpProgress().observeForeverNamed(instanceId) { duration -> updateAutoJumpCountdown(duration)}
        }
        mViewBinding.compActorCard.onPageSelected()
    }

    fun onPageUnSelected() {
        if (mViewBinding.clBottomAction.visibility == VISIBLE) {
            cancelAutoJumpTask()
            // Cancelling the animator leaves the last animated colour in place, so the inactive
            // colour is painted explicitly.
            mViewBinding.vBottomActionBg.applyShapeBackground(
                Color.parseColor("#33FFFFFF"),
                DimenUtils.dpToPx(8)
            )
        }
        // Detaches the progress observer added in onPageSelected.
        LiveDataProxyFactory.removeByTag(instanceId)
    }

    fun updateAutoJumpCountdown(autoJumpUninterruptedPlayDuration : Long){
        Logger.d("VideoInfoComp", "handleAutoJump autoJumpUninterruptedPlayDuration=$autoJumpUninterruptedPlayDuration")
        // Negative progress restores the plain title and clears any countdown text.
        if(autoJumpUninterruptedPlayDuration < 0L){
            mViewBinding.tvTitle.text = "观看完整短剧 · 全${mData?.totalChapterNum}集"
            return
        }
        val totalDuration = VideoListShareInfo.autoJumpUninterruptedPlayDuration
        // Without a configured total duration, neither the countdown nor the jump happens.
        if(totalDuration != null) {
            val leftTimeMill = totalDuration - autoJumpUninterruptedPlayDuration
            // Rounds up: a total of 10000 ms and progress of 7300 ms leave 2700 ms, shown as 3 s.
            // Any remaining time in (-1000, 0] ms yields 0.
            val leftTimeSec = ceil(leftTimeMill / 1000F).toInt()
            // The countdown text appears only inside the configured window. A 5000 ms countdown
            // duration shows it from 5 s down, and a null duration shows it only at 0 s or below.
            if (leftTimeSec <= (VideoListShareInfo.autoJumpCountDownDuration ?: 0) / 1000) {
                mViewBinding.tvTitle.text = "${leftTimeSec}s  后自动进入全集播放"
            }
            // Every progress update that yields 0 publishes an auto jump with position 1, marks
            // the data as jumped and increments the shared counter.
            if (leftTimeSec == 0) {
                reportDetailJump(true)
                mData?.hasAutoJumpedToDetail = true
                belraro.BelraRoTracker.autoJumpCount++
            }
        }
    }

    /**
     * Marker type with no members of its own, held in mActionListener.
     */
    interface ActionListener : BaseActionListener

}
