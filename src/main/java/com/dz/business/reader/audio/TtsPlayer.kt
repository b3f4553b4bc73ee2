/*
 * Drives text-to-speech listening through one process-wide player that owns a set of presenters,
 * each handling one concern, plus a numeric play state. setState pushes that state to the listed
 * presenters and to a live value that observers read. playChapter loads the chapter first, then
 * either starts TtsService and loads voices, hands off to voice selection, or has the player
 * presenter prepare playback. Progress, paragraph, error, completion and loading events arrive as
 * local broadcasts, and a receiver per activity forwards them to the player presenter's callback.
 * exit resets the sleep timer and voice loading, sets state 7 and stops TtsService.
 */
package com.dz.business.reader.audio

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dz.business.reader.audio.presenter.AudioFocusPresenter
import com.dz.business.reader.audio.presenter.BasePresenter
import com.dz.business.reader.audio.presenter.ErrorPresenter
import com.dz.business.reader.audio.presenter.NotificationPresenter
import com.dz.business.reader.audio.presenter.SeekPresenter
import com.dz.business.reader.audio.presenter.SleepTimerPresenter
import com.dz.business.reader.audio.presenter.SpeedPresenter
import com.dz.business.reader.audio.presenter.TrackPresenter
import com.dz.business.reader.audio.presenter.TtsChapterPresenter
import com.dz.business.reader.audio.presenter.TtsPlayerPresenter
import com.dz.business.reader.audio.presenter.VoiceLoadPresenter
import com.dz.business.reader.audio.presenter.VoicePresenter
import com.dz.business.reader.ui.notification.AudioPlayUtilService
import com.dz.business.reader.ui.page.AudioOpener
import com.dz.business.reader.utils.ReaderTrackUtil
import com.dz.business.repository.entity.ChapterEntity
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.ActivityKeyUtil
import com.dz.foundation.base.utils.ActivityStack
import com.dz.foundation.base.utils.LogUtil
import com.dz.platform.common.toast.ToastUtils
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import reader.xo.base.TextSection
import tts.xo.base.XoTts
import reader.ReaderKv
import reader.callback.ReaderProgressListener
import app.reader.event.ReaderStrings
import app.reader.holder.ReaderViewModelHolder
import pc.AppLog

/**
 * 听书播放器
 */
class TtsPlayer private constructor() {

    /**
     * A lazy holder singleton: the nested object is initialized on the first read of instance, and
     * JVM class initialization creates the player once.
     */
    companion object {

        val instance: TtsPlayer
            get() = SingletonHolder.player
    }

    private object SingletonHolder {
        val player = TtsPlayer()
    }

    /**
     * setState calls onStateChanged on these presenters in list order; init adds ten presenters,
     * and headsetPresenter is not among them.
     */
    val presenters = mutableListOf<BasePresenter>()

    val progressPresenter = SpeedPresenter(this)
    val controlPresenter = SleepTimerPresenter(this) // 定时关闭
    val voicePresenter = VoicePresenter(this) // 音色选择
    val timerPresenter = SeekPresenter(this)
    val pausePresenter = AudioFocusPresenter(this) // 音频焦点
    internal val playerPresenter = TtsPlayerPresenter(this) // 播放控制
    val readerPresenter = NotificationPresenter(this)
    val speedPresenter = ErrorPresenter(this) // 播放时错误处理
    val chapterPresenter = TtsChapterPresenter(this) // 章节加载
    val focusPresenter = VoiceLoadPresenter(this) // 音色加载
    val headsetPresenter = TrackPresenter(this)

    var pendingIndex: Int = 0

    var bookCover: String? = null

    /**
     * Starts at 7, the exit state, so a new player reports isActive() false. Writing this field
     * directly skips presenter notification and the ttsStatusLive update that setState performs.
     */
    internal var state = 7

    val playState: Int
        get() = state

    /**
     * Target for every broadcast the receivers handle; it is read from the player presenter on
     * each access.
     */
    val playerCallback: ReaderProgressListener
        get() = playerPresenter.getCallbackRef()

    val audioOpener: AudioOpener
        get() = AudioOpener.instance

    val context: Application
        get() = AppModule.getApplication()

    val hasChapter: Boolean
        get() = chapterPresenter.chapter != null

    /**
     * Loading (2) counts as playing along with playing (3), so togglePlay pauses while loading
     * too.
     */
    fun isPlaying(): Boolean {
            LogUtil.d("TTS", "isPlaying 当前状态：$state")
            return state == 3 || state == 2
    }

    /**
     * True in every state except 7, including paused, locked, stopped and error.
     */
    fun isActive(): Boolean = state != 7

    /**
     * Any non-zero loadState on the voice-loading presenter counts as held.
     */
    fun isFocusHeld(): Boolean = focusPresenter.loadState != 0

    /**
     * The order of these adds is the order presenters see state changes.
     */
    init {
        presenters.add(progressPresenter)
        presenters.add(controlPresenter)
        presenters.add(voicePresenter)
        presenters.add(timerPresenter)
        presenters.add(pausePresenter)
        presenters.add(playerPresenter)
        presenters.add(readerPresenter)
        presenters.add(speedPresenter)
        presenters.add(chapterPresenter)
        presenters.add(focusPresenter)
    }


    /**
     * Initializes XoTts with AudioPlayUtilService as its service class, then applies the speed
     * saved in ReaderKv.
     */
    fun initEngine() {
        // 初始化 TTS 组件
        XoTts.init(AudioPlayUtilService::class.java, true)
        progressPresenter.setSpeed(ReaderKv.ttsSpeed)
    }

    fun playChapter(chapterInfo: ChapterEntity) {
        // 切换到当前章节
        chapterPresenter.bookId = chapterInfo.bid
        // hasChapter below reads this presenter's chapter, so a load that leaves it null ends the
        // call.
        chapterPresenter.loadChapter(chapterInfo)
        // 检查章节是否存在
        if (!hasChapter) {
            // Reports error code 11 through the error presenter; nothing starts.
            speedPresenter.handleError(11)
            return
        }
        // 检查是否加载音色列表
        if (voicePresenter.voiceList == null) {
            // With no voice list, TtsService is started from the top activity (skipped when the
            // stack is empty) and voices are loaded; this call returns without starting playback.
            ActivityStack.getTopActivity()?.apply { startService(Intent(this, TtsService::class.java)) }
            focusPresenter.loadVoices()
            return
        }
        // 检查是否选中音色
        val currentVoice = voicePresenter.currentVoice

        // No current voice: the voice presenter starts playback; otherwise the player presenter
        // prepares with argument 1.
        if (currentVoice == null) {
            voicePresenter.startPlayback()
        } else {
            playerPresenter.prepareParagraph(1)
        }
    }

    fun resumePlayback() {
        // State 5 is the locked pause in logStateChange; resuming is refused there and only a log
        // line is written.
        if (state == 5) {
            LogUtil.d("TTS", "当前暂停状态不可以恢复播放")
            return
        }
        LogUtil.d("TTS", "重新开始播放")
        playerPresenter.resumePlay()
    }

    fun registerTtsReceiver(activity: Activity) {
        // Each call creates and registers a new receiver and stores it under the activity's key so
        // unRegisterTtsReceiver can find it.
        val key = ActivityKeyUtil.getKey(activity)
        val newReceiver = createNewReceiver()
        ttsReceiverMap[key] = newReceiver
        LogUtil.d("tts", "registerTtsReceiver ttsReceiverMap size = ${ttsReceiverMap.size}")
        LocalBroadcastManager.getInstance(activity).registerReceiver(newReceiver, intentFilter)
    }

    fun unRegisterTtsReceiver(activity: Activity) {
        val key = ActivityKeyUtil.getKey(activity)
        val receiver = ttsReceiverMap[key]
        // An activity without a stored receiver returns here, so repeated calls do nothing.
        receiver ?: return
        ttsReceiverMap.remove(key)
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(receiver)
        LogUtil.d("tts", "registerTtsReceiver unRegisterTtsReceiver size = ${ttsReceiverMap.size}")
    }


    /** Pauses while speaking, otherwise resumes (the play/pause button). */
    fun togglePlay() {
        if (isPlaying()) pause(true) else resumePlayback()
    }

    // 播放控制接口
    fun pause(needRequestFocus: Boolean) {
        LogUtil.d("TTS", "暂停播放")
        playerPresenter.pausePlay()
        // The media-session pause passes false; togglePlay passes true, which also asks the
        // audio-focus presenter to request focus.
        if (needRequestFocus) {
            pausePresenter.requestFocus()
        }
    }


    fun seekBackward() {
        // Skips back 15 000 ms through XoTts using the top activity; nothing happens when no
        // activity is on the stack.
        ActivityStack.getTopActivity()?.let {
            XoTts.seekBackward(it, 15 * 1000L)
        }
    }

    fun seekForward() {
        ActivityStack.getTopActivity()?.let {
            XoTts.seekForward(it, 15 * 1000L)
        }
    }

    fun requestPlay() {
        // Unlike resumePlayback, the locked state 5 shows the payment toast instead of returning
        // silently.
        if (state == 5) {
            ToastUtils.show(ReaderStrings.reader_tts_need_to_pay)
            return
        }
        playerPresenter.startPlay()
    }

    fun setState(newState: Int) {
        // An unchanged state is dropped, so presenters and observers see each change once;
        // otherwise it logs, notifies presenters in list order, then publishes to ttsStatusLive.
        if (state == newState) {
            return
        }
        state = newState
        logStateChange()
        presenters.forEach { it.onStateChanged(newState) }
        ReaderViewModelHolder.instance.ttsStatusLive.setValue(state)
    }

    fun exit(notice: Boolean = false) {
        // Returns early once exited, so repeated calls show no toast and send no tracking event.
        if (state == 7) {
            return
        }
        if (notice) {
            ToastUtils.show(ReaderStrings.reader_tts_exit)
        }
        controlPresenter.resetMode()
        // The tracking event goes out before presenters are told of state 7.
        sendTrackEvent("结束语音朗读")
        focusPresenter.reset()
        setState(7)
        // TtsService is stopped only when an activity is on the stack.
        ActivityStack.getTopActivity()?.apply { stopService(Intent(this, TtsService::class.java)) }
    }


    /**
     * Fallback for missing string extras, keeping fId and msg non-null.
     */
    private fun emptyExtra() = ""

    /**
     * Activity key to its registered receiver; filled by registerTtsReceiver and emptied by
     * unRegisterTtsReceiver.
     */
    val ttsReceiverMap = mutableMapOf<String, BroadcastReceiver>()


    private fun createNewReceiver(): BroadcastReceiver {
        return object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Passes the broadcast to the analytics SDK hook before dispatching on the action.
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
                when (intent.action) {
                    "tts.action.progress.change" -> {
                        val fId = intent.getStringExtra("tts.params.fid") ?: emptyExtra()
                        val section = intent.getParcelableExtra<TextSection>("tts.params.section")
                        val pIndex = intent.getIntExtra("tts.params.p.index", 0)
                        val pCount = intent.getIntExtra("tts.params.p.count", 0)
                        playerCallback.onChapterProgress(fId, section, pIndex, pCount)
                        AppLog.log("ReaderActivity onReceive fid:$fId")
                    }
                    "tts.action.paragraph" -> {
                        val position = intent.getLongExtra("tts.params.paragraph.position", -1)
                        val duration = intent.getLongExtra("tts.params.paragraph.duration", -1)
                        val section = intent.getParcelableExtra<TextSection>("tts.params.paragraph.section")
                        // Forwarded only when both longs differ from the -1 default and a section
                        // is present: position 3000, duration 12000 with a section passes, while a
                        // missing duration reads -1 and is dropped.
                        if (position != -1L && duration != -1L && section != null) {
                            playerCallback.onParagraphProgress(position, duration, section)
                        }
                    }
                    "tts.action.play.error" -> {
                        val fId = intent.getStringExtra("tts.params.fid") ?: emptyExtra()
                        // A missing code arrives as -1.
                        val code = intent.getIntExtra("tts.params.code", -1)
                        val msg = (intent.getStringExtra("tts.params.msg") ?: emptyExtra())
                        val section = intent.getParcelableExtra<TextSection>("tts.params.section")
                        playerCallback.onPlayError(fId, section, code, msg)
                        AppLog.log(
                            "ReaderActivity tts play error, fid:${fId}, code:${code}, msg:${msg}, section:$section"
                        )
                    }
                    "tts.action.play.complete" -> {
                        val fId = intent.getStringExtra("tts.params.fid") ?: emptyExtra()
                        playerCallback.onPlayComplete(fId)
                    }
                    "tts.action.play.loading.state" -> {
                        // true means loading started; a missing extra defaults to false and is
                        // handled as loading end.
                        if (intent.getBooleanExtra("tts.params.play.loading.state", false)) {
                            playerCallback.onLoadingStart()
                        } else {
                            playerCallback.onLoadingEnd()
                        }
                    }
                }
            }
        }
    }

    /**
     * Lists the same five actions the receiver's when branches handle.
     */
    private val intentFilter = IntentFilter().apply {
        // 播放进度回调的 action
        addAction("tts.action.progress.change")
        // 播放完成的回调 action
        addAction("tts.action.play.complete")
        // 播放错误的回调 action
        addAction("tts.action.play.error")
        // 当前朗读的段落
        addAction("tts.action.paragraph")
        // 当前加载状态的回调
        addAction("tts.action.play.loading.state")
    }

    private fun logStateChange() {
        // Debug builds only; states 2 through 8 get labels and any other value logs as unknown.
        if (!LogUtil.isDebug()) {
            return
        }
        val log = when (state) {
            3 -> "播放中"
            4 -> "暂停播放"
            2 -> "加载中"
            8 -> "出现错误"
            7 -> "退出听书"
            6 -> "停止听书"
            5 -> "锁定，暂停播放"
            else -> "未知"
        }
        LogUtil.d("TTS", "状态：$log")
    }

    internal fun sendTrackEvent(name: String, extras: TtsPlayerPresenter.PlaybackTiming? = null) {
        // Skipped with no chapter loaded. Timing fields stay null when extras is null, and a
        // missing voice uses a fallback label.
        if (!hasChapter) {
            return
        }
        val voice = voicePresenter.currentVoice?.title ?: "未知的音色"
        val timer = controlPresenter.getMode()
        val mode = playerPresenter.getModeLabel()
        val speed = progressPresenter.getSpeed().toString()
        val bookId = chapterPresenter.getChapter()?.bid ?: ""
        val chapterId = chapterPresenter.getChapter()?.cid ?: ""
        ReaderTrackUtil.trackTTS(
            bookId, chapterId, name,
            voice, timer, mode, speed,
            extras?.getStartTime(), extras?.getApiEndTime(),
            extras?.getResEndTime(), extras?.getEndTime()
        )
    }

}
