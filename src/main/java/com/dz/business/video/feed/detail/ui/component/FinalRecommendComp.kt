/*
 * Shows the end-of-series screen in the video feed. If a recommended book is present, it shows
 * that book and counts down, then opens the book's play detail page; otherwise it shows a "no
 * next" cover. bindData picks the layout. onPageSelected resets the counter, records an exposure
 * and starts the countdown. Lifecycle and data-state events cancel or restart the countdown, and
 * onPageUnSelected stops it. countDownRemainTimes, countDownTask, sourceNode and selected are
 * shared across these paths, so a paused countdown picks up where it stopped.
 */
package com.dz.business.video.feed.detail.ui.component

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import action.ActionListener
import app.action.ActionListenerOwner
import app.coupon.VideoCoverData
import app.drawables.DrawableRes
import app.track.TrackEvents
import event.DataStateEvent
import prefs.AppPrefs
import com.dz.business.base.main.MainMR
import com.dz.business.base.teenager.TeenagerMR
import com.dz.business.base.video_feed.VideoFeedMR
import com.dz.business.track.trace.SourceNode
import com.dz.business.video.data.ReadEndResponse
import com.dz.business.video.data.RecommendBookInfo
import com.dz.business.video.feed.databinding.VideoCompFinalRecommendBinding
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.imageloader.ImageRule
import com.dz.foundation.imageloader.loadImage
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class FinalRecommendComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<VideoCompFinalRecommendBinding, ReadEndResponse?>(
    context, attrs, defStyleAttr
), ActionListenerOwner<FinalRecommendComp.ActionListener2> {
    /**
     * Handle of the running countdown; it is cancelled before any new one starts, and on pause,
     * unselect and click, so no more than one ticks at a time.
     */
    private var countDownTask: TaskHandle? = null
    private var sourceNode: SourceNode? = null
    override var mActionListener: ActionListener2? = null
    override fun setActionListener(actionListener: ActionListener2?) {
        mActionListener = actionListener
    }
    /**
     * Seconds still to count down, rewritten on every tick so a restart resumes from here;
     * onPageSelected resets it to 4.
     */
    private var countDownRemainTimes = 4

    private val status: String
        get() {

            return "全剧终"

        }

    /**
     * Does nothing unless the recommended bookId is non-empty; it reports a click on sourceNode
     * only if onPageSelected built one.
     */
    fun jumpToPlayDetail() {
        mData?.recommendBookInfo?.bookId?.run {
            if (isNotEmpty()) {
                sourceNode?.also {
                    TrackEvents.instance().hiveExposure().withSourceNodeClick(it).track()
                }
                VideoFeedMR.get().playDetail().also {
                    it.bookId = this
                }.start()
            }
        }
    }

    override fun initData() {

    }

    override fun initListener() {
        registerClickAction(mViewBinding.tvMore) {
            // A teenagerMode setting of 1 opens the teenager mode page instead of the main page on
            // its store tab.
            if (AppPrefs.ReadSettings.teenagerMode() == 1) {
                TeenagerMR.get().teenagerMode().start()
            } else {
                MainMR.get().main().apply {
                    selectedTab = "store"
                }.start()
            }

        }

        registerClickAction(mViewBinding.clVideoInfo) {
            // Cancelling first stops a later tick from calling jumpToPlayDetail a second time.
            countDownTask?.cancel()
            jumpToPlayDetail()
        }
    }

    /**
     * Added in onPageSelected and removed in onPageUnSelected, so resume and pause only affect the
     * countdown while the page is selected.
     */
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            Logger.d("FinalRecommend", "onResume showCountDown countDownRemainTimes=$countDownRemainTimes")
            showCountDown()
        }

        override fun onPause(owner: LifecycleOwner) {
            countDownTask?.cancel()
        }
    }

    override fun initView() {
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        // The countdown is only touched while selected; true cancels it, and false restarts it
        // from countDownRemainTimes.
        DataStateEvent.instance().observableDataState().observeNamed(
            lifecycleOwner, lifecycleTag
        ) { pause ->
            if (selected) {
                if (pause) {
                    countDownTask?.cancel()
                } else {
                    showCountDown()
                }
            }
        }
    }

    override fun bindData(data: ReadEndResponse?) {
        super.bindData(data)
        // Falls back to the no-next cover with defaultPng when the data, or its recommended book,
        // is null.
        data?.recommendBookInfo?.let {
            showRecommendBook(it)
        } ?: run {
            showNoNextCover(data?.defaultPng)
        }
    }

    /**
     * 显示推荐专辑信息
     */
    fun showRecommendBook(info: RecommendBookInfo) {
        mViewBinding.clNoNext.visibility = GONE
        mViewBinding.clVideoInfo.visibility = VISIBLE

        mViewBinding.tvBookName.text = info.bookName
        mViewBinding.tvCompletionStatus.text = status

        // An empty or null cover URL leaves ivFinalChapter as it was.
        info.coverWap?.takeIf { it.isNotEmpty() }?.let {
            mViewBinding.ivFinalChapter.bindData(
                VideoCoverData(
                    info.coverWap,
                    ImageRule.Default,
                    info.corner,
                )
            )
        }
    }

    fun showNoNextCover(noNextCover: String?) {
        mViewBinding.clNoNext.visibility = VISIBLE
        mViewBinding.clVideoInfo.visibility = GONE

        // An empty or null URL loads nothing, so ivNoChapter keeps its current content.
        noNextCover?.takeIf { it.isNotEmpty() }?.let {
            mViewBinding.ivNoChapter.loadImage(noNextCover, DrawableRes.video_recommend_placeholder)
        }
    }

    fun showCountDown() {
        Logger.d("FinalRecommend", "showCountDown countDownRemainTimes=$countDownRemainTimes")
        // Without a recommended book there is nothing to jump to, so no countdown starts.
        if (mData?.recommendBookInfo == null) {
            return
        }
        // Raising 0 to 1 means a restart after a finished countdown runs one more tick and jumps
        // at once.
        val remainTime = countDownRemainTimes.coerceAtLeast(1)
        countDownRemainTimes = remainTime
        countDownTask?.cancel()
        // The tick count is used as a zero-based index. With remainTime 4, count 0 shows 3 and
        // count 3 shows 0 and calls jumpToPlayDetail.
        countDownTask = TaskManager.intervalTask(remainTime, 0L, 1000) { count ->
            countDownRemainTimes = remainTime - (count + 1)
            mViewBinding.tvSecond.text = countDownRemainTimes.toString()
            if (count == remainTime - 1) {
                jumpToPlayDetail()
            }
        }
    }

    /**
     * Set and cleared only by onPageSelected and onPageUnSelected; it gates the data-state
     * callback.
     */
    private var selected = false

    /**
     * Resets the timer so each new display counts from 4, then builds the tracking node for later
     * click reports.
     */
    fun onPageSelected() {
        selected = true
        countDownRemainTimes = 4 //每次重新显示都重置计时器
        //埋点
        mData?.recommendBookInfo?.let { recommendBookInfo ->
            Logger.d("hive曝光", "播放器剧末推荐：${recommendBookInfo.bookName}")
            val node = SourceNode().apply {
                origin = "bfq"
                channelId = "jmtj"
                channelName = "剧末推荐"
                contentId = recommendBookInfo.bookId.orEmpty()
                contentName = recommendBookInfo.bookName.orEmpty()
                logId = recommendBookInfo.bigDataDotInfoVo?.logId.orEmpty()
                expId = recommendBookInfo.bigDataDotInfoVo?.expId.orEmpty()
                strategyId = recommendBookInfo.bigDataDotInfoVo?.strategyId.orEmpty()
                strategyName = recommendBookInfo.bigDataDotInfoVo?.strategyName.orEmpty()
                contentType = "play_detail"
                columnId = mData?.originBookId.orEmpty()
                columnName = mData?.originBookName.orEmpty()
            }
            sourceNode = node
            TrackEvents.instance().hiveExposure().withSourceNode(node).track()
            showCountDown()
        }
        // The observer is added even when there is no recommendation; its onResume then reaches
        // showCountDown's early return.
        getUILifecycleOwner()?.lifecycle?.addObserver(lifecycleObserver)
    }

    /**
     * Cancels the countdown and detaches the observer so no tick or resume can jump while the page
     * is not shown.
     */
    fun onPageUnSelected() {
        selected = false
        countDownTask?.cancel()
        getUILifecycleOwner()?.lifecycle?.removeObserver(lifecycleObserver)
    }

    interface ActionListener2 : ActionListener
}
