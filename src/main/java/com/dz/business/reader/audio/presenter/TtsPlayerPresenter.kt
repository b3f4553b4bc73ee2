/*
 * Runs text-to-speech playback for the current chapter through XoTts. beginPlayback moves to state
 * 302, picks the start paragraph and branches on the current voice's ownTts flag. The own path
 * requests TtsInfo, downloads the mrc file when a URL is given, parses it into Mrc entries and
 * starts XoTts with PlatInfo. The third-party path builds ThirdInfo from the voice list and starts
 * directly. PlaybackListener feeds engine callbacks back into playState, paragraphIndex and
 * curSection. Every state change is mirrored into the ttsPlaying event and the reader's paused
 * flag. Failures go to speedPresenter.handleError with a code.
 */
package com.dz.business.reader.audio.presenter

import app.reader.holder.ReaderViewModelHolder
import app.reader.request.ReaderApi
import app.reader.request.TtsInfoRequest
import reader.callback.ReaderProgressListener
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.data.OwnTtsInfo
import com.dz.business.reader.data.TtsInfo
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.base.utils.TimeUtils
import com.dz.foundation.network.download.DownloadInfo
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.network.setErrorCallback
import com.dz.foundation.network.setStartCallback
import com.dz.foundation.network.setSuccessCallback
import com.google.gson.reflect.TypeToken
import app.reader.event.ReaderEvents
import app.common.JsonUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import reader.xo.base.TextSection
import tts.xo.base.Mrc
import tts.xo.base.PlatInfo
import tts.xo.base.SectionInfo
import tts.xo.base.ThirdInfo
import tts.xo.base.XoTts
import java.io.BufferedReader
import java.io.FileReader
import java.lang.reflect.Type

internal class TtsPlayerPresenter(player: TtsPlayer) : BasePresenter(player) {

    /**
     * -1 means no chosen paragraph, so updateCurrentSection and startPlayback fall back to the
     * first paragraph on screen, or to 0 when the opener returns null.
     */
    private var paragraphIndex = -1
    /**
     * Set by startPlay and cleared 500 ms later by debounceTask, so toggles inside that window are
     * ignored.
     */
    private var pending = false
    private var debounceTask: TaskHandle? = null
    private var request: TtsInfoRequest? = null

    // 301 空闲，302 缓冲，303 播放中，304 暂停，305 等待，306 本章播放结束
    private var playState = 301

    // 1 第三方实时合成，2 自有预转音频
    private var playMode = 0
    /**
     * Kept so the downloaded mrc text can be attached later, and so backward seeks in mode 2 can
     * restart the same audio.
     */
    private var ownTtsInfo: OwnTtsInfo? = null
    /**
     * A new instance is created on each beginPlayback; the mrc path and PlaybackListener mark its
     * stages.
     */
    private var timing: PlaybackTiming? = null
    private val listener by lazy { createListener(player, this) }
    /**
     * Created on first access, which may be the cancelDownload call in reset. Its download
     * listener is attached only once, at creation.
     */
    private val voiceManager by lazy { createVoiceManager(player, this) }
    /**
     * Stays -1 until playback starts. Mode 2 sets it to the number of mrc entries and mode 1 to
     * the number of sections; onSeekProgress caps seeks with it.
     */
    private var sectionCount = -1

    /**
     * 被选中的段落，用于进行[openCurrentSection]打开
     */
    private var curSection: TextSection? = null

    companion object {
        /**
         * 创建一个自定义的监听器
         */
        private fun createListener(
            player: TtsPlayer,
            presenter: TtsPlayerPresenter
        ): ReaderProgressListener = PlaybackListener(player, presenter)

        private fun createVoiceManager(
            player: TtsPlayer,
            presenter: TtsPlayerPresenter
        ): VoiceDownloadPresenter =
            VoiceDownloadPresenter(player).also {
                it.setDownloadListener { info ->
                    info?.let { onDownloadChanged(presenter, player, it) }
                }
            }

        private fun onDownloadChanged(
            presenter: TtsPlayerPresenter,
            player: TtsPlayer,
            info: DownloadInfo
        ) {
            // Download events that arrive while idle (301), for example after onReset, are
            // dropped.
            if (presenter.playState == 301) {
                return
            }
            when (info.state) {
                3 -> {
                    // Only the first line of the file is read as the mrc JSON. An empty file
                    // yields null, so the mrc!! in applyMrc throws inside this try, and the catch
                    // reports code 4.
                    MainScope().launch {
                        try {
                            val mrc = BufferedReader(FileReader(info.path)).use { it.readLine() }
                            withContext(Dispatchers.Main) {
                                applyMrc(presenter, player, mrc)
                            }
                        } catch (e: Exception) {
                            Logger.d("TTS_PLAYER", "mrc下载失败或者不可用")
                            player.speedPresenter.handleError(4)
                        }
                    }
                }
                4 -> {
                    Logger.d("TTS_PLAYER", "mrc 文件下载失败")
                    player.speedPresenter.handleError(4)
                }
            }
        }

        private fun applyMrc(
            presenter: TtsPlayerPresenter,
            player: TtsPlayer,
            mrc: String?
        ) {
            // Any mrc text is stored on ownTtsInfo before restarting in mode 2, so that
            // playOwnAudio can parse it.
            mrc!!
            val info = presenter.ownTtsInfo
            if (mrc.isNotEmpty() && info != null) {
                info.mrc = mrc
                Logger.d("TTS_PLAYER", "mrc 文件下载成功，开始播放")
                presenter.startPlayback(2, presenter.ownTtsInfo)
                // The resource time is recorded only after startPlayback has returned.
                presenter.timing?.markResourceReady()
            } else {
                Logger.d("TTS_PLAYER", "mrc 文件下载成功，但文件异常")
                player.speedPresenter.handleError(4)
            }
        }

        private fun handleRequestError(presenter: TtsPlayerPresenter, it: RequestException) {
            Logger.d("TTS_PLAYER", "自有听书请求异常，改用三方")
            presenter.player.speedPresenter.handleError(3)
        }

        internal fun getTiming(presenter: TtsPlayerPresenter): PlaybackTiming? = presenter.timing

        /**
         * Gives PlaybackListener access to the private setPlayState.
         */
        internal fun applyPlayState(presenter: TtsPlayerPresenter, state: Int) {
            presenter.setPlayState(state)
        }

        private fun onTtsInfoResponse(
            presenter: TtsPlayerPresenter,
            response: HttpResponseModel<*>
        ) {
            // A null payload returns with no error reported, leaving the state that beginPlayback
            // set (302).
            val data = response.data as TtsInfo? ?: return
            presenter.timing?.markApiEnd()
            // Own audio needs status 1 and a non-empty audioUrl; anything else falls back with
            // code 3, the same code as a failed request.
            if (data.status == 1 && !data.ownTtsInfo?.audioUrl.isNullOrEmpty()) {
                presenter.ownTtsInfo = data.ownTtsInfo
                Logger.d("TTS_PLAYER", "开始下载 mrc 文件")
                val mrcUrl = data.ownTtsInfo?.mrcUrl
                // A null mrcUrl still ends in code 3, because playOwnAudio rejects it. An
                // empty-string mrcUrl plays with an empty Mrc list.
                if (mrcUrl.isNullOrEmpty()) {
                    Logger.d("TTS_PLAYER", "mrc 文件下载地址为空，但依然继续播放")
                    presenter.startPlayback(2, data.ownTtsInfo)
                } else {
                    presenter.voiceManager.startDownload(mrcUrl)
                }
            } else {
                Logger.d("TTS_PLAYER", "自有听书请求异常，改用三方")
                presenter.player.speedPresenter.handleError(3)
            }
        }

        internal fun markLoading(presenter: TtsPlayerPresenter) {
            presenter.player.focusPresenter.setLoadState(3)
        }

        internal fun clearPending(presenter: TtsPlayerPresenter) {
            presenter.pending = false
        }
    }

    /**
     * 获取自有听书信息
     */
    internal fun fetchOwnTts() {
        val entity = player.chapterPresenter.getChapter()
        // Every id and the current voice id must be present. bid and cid are then parsed with
        // toLong, which throws on non-numeric text.
        if (entity == null || entity.cid.isNullOrEmpty() || entity.secret_key.isNullOrEmpty() || entity.bid.isNullOrEmpty() || player.voicePresenter.currentVoice?.id == null) {
            Logger.d("TTS_PLAYER", "自有听书请求失败，必备参数缺失")
            player.speedPresenter.handleError(3)
            return
        }
        val request = ReaderApi.getApi().getTtsInfo()
        // Stored so that reset can cancel a request still in flight.
        this@TtsPlayerPresenter.request = request
        request.setTtsParams(
            entity.bid.orEmpty().toLong(),
            entity.cid.orEmpty().toLong(),
            entity.secret_key!!,
            player.voicePresenter.currentVoice!!.id!!
        )
            .setStartCallback { markLoading(this@TtsPlayerPresenter) }
            .setSuccessCallback { response -> onTtsInfoResponse(this@TtsPlayerPresenter, response) }
            .setErrorCallback { throwable ->
                handleRequestError(this@TtsPlayerPresenter, throwable)
            }
            .fetch()
    }

    /**
     * 重置数据
     */
    internal fun reset() {
        // playState and playMode are left alone here; onReset sets them after calling this.
        paragraphIndex = -1
        pending = false
        debounceTask?.cancel()
        request?.cancel()
        voiceManager.cancelDownload()
        curSection = null
    }

    internal fun pausePlay() {
        setPlayState(304)
        player.setState(4)
        XoTts.pause(context)
        // The index is read after the engine pauses, so it names the paragraph that was
        // interrupted.
        paragraphIndex = XoTts.getCurrentParagraphIndex()
    }

    internal fun resumePlay() {
        // Only from the paused state (304) does the engine continue in place. Any other state
        // restarts through prepareParagraph(3), which re-reads the engine index and calls
        // beginPlayback.
        when (playState) {
            304 -> {
                XoTts.resume(context)
                player.setState(3)
                setPlayState(303)
            }
            else -> {
                prepareParagraph(3)
            }
        }
    }

    internal fun getListener(): ReaderProgressListener = listener

    /**
     * @param mode 起始段落：1 从第一段开始，2 从屏幕首段开始，3 沿用当前段落
     *
     * @param refreshTtsVoice 是否以当前朗读到的段落为起点
     */
    fun prepareParagraph(mode: Int, refreshTtsVoice: Boolean = true) {
        // Any other mode leaves paragraphIndex unchanged. Mode 3 with refreshTtsVoice false keeps
        // the stored index, which is how onSeekProgress restarts at the sought paragraph.
        when (mode) {
            1 -> {
                paragraphIndex = 0
            }
            2 -> {
                paragraphIndex = -1
            }
            3 -> {
                if (refreshTtsVoice) {
                    paragraphIndex = XoTts.getCurrentParagraphIndex();
                }
            }
        }
        val entity = player.chapterPresenter.getChapter()
        if (entity != null && entity.contentAvailable()) {
            beginPlayback()
        } else {
            player.speedPresenter.handleError(13)
        }
    }

    internal fun getCurrentSection(): TextSection? = curSection

    internal fun startPlay() {
        // Two taps 200 ms apart: the second is ignored. A tap at 600 ms toggles again.
        if (pending) {
            return
        }
        pending = true
        debounceTask = TaskManager.schedule(500L) { clearPending(this) }
        // Works as a toggle: playing (303) pauses, and any other state resumes or restarts.
        if (playState == 303) {
            pausePlay()
        } else {
            resumePlay()
        }
    }

    internal fun setCurrentSection(section: TextSection?) {
        this.curSection = section;
    }

    internal fun setParagraphIndex(paragraphIndex: Int) {
        this.paragraphIndex = paragraphIndex;
    }

    /**
     * 打开当前段落，用于自动重新从本段开始打开
     */
    internal fun openCurrentSection() {
        // Runs from a delayed task, so the player may have stopped in the meantime.
        if (!player.isActive()) {
            return
        }
        val curSection = curSection
        if (curSection != null) {
            player.audioOpener.onCheckSection(curSection)
        }
    }

    internal fun onSeekProgress(index: Int) {
        if (playMode == 1) {
            player.focusPresenter.setLoadState(6)
        }
        // Example: pendingIndex 20 and sectionCount 18 give max 18. Index 17 is kept, while index
        // 18 becomes 16.
        val max = minOf(player.pendingIndex, sectionCount)
        // Compared against the old index, before it is overwritten below.
        val moveRight = index > paragraphIndex
        Logger.d("TTS_PLAYER", "进度${(if (moveRight) "向右" else "向左")}拖动至${index}段")
        paragraphIndex = if (index < max) {
            index
        } else {
            max - 2
        }
        updateCurrentSection()
        // While waiting (305), playback restarts through prepareParagraph(3, false), which keeps
        // the sought index instead of the engine's.
        if (playState == 305) {
            prepareParagraph(3, false)
            return
        } else {
            setPlayState(302)
            // Backward seeks in mode 2 restart the own audio from the new index. Forward seeks,
            // and every seek in mode 1, use XoTts.seekTo.
            if (playMode == 2 && !moveRight) {
                startPlayback(2, ownTtsInfo)
            } else {
                XoTts.seekTo(context, paragraphIndex)
            }
        }
    }

    internal fun getTtsParagraphIndex(): Int = XoTts.getCurrentParagraphIndex()

    internal fun beginPlayback() {
        Logger.d("TTS_PLAYER", "开始播放")
        val voiceInfo = player.voicePresenter.currentVoice
        if (voiceInfo != null) {
            setPlayState(302)
            // The engine is paused before the new start is set up, and the start paragraph is
            // highlighted before any request is sent.
            XoTts.pause(context)
            updateCurrentSection()
            val timing = PlaybackTiming()
            this.timing = timing
            timing.markStart()
            // ownTts == 1 selects the own-audio request; any other value goes straight to
            // third-party synthesis.
            if (voiceInfo.ownTts == 1) {
                fetchOwnTts()
            } else {
                startPlayback(1)
            }
        } else {
            player.speedPresenter.handleError(2)
        }
    }

    internal fun getCallbackRef(): ReaderProgressListener = listener

    /**
     * Uses the same start-paragraph rule as startPlayback but writes back only in-range values.
     * Example: with 10 sections and paragraphIndex 12, nothing is selected and 12 is kept.
     */
    internal fun updateCurrentSection() {
        val openManager = player.audioOpener
        val textSections = openManager.getTextSections() ?: return
        if (textSections.isEmpty()) {
            return
        }
        val chapterEntity = openManager.chapterEntity ?: return
        openManager.onStartTts(chapterEntity.bid.orEmpty(), chapterEntity.cid.orEmpty())
        val sectionInfo = SectionInfo(chapterEntity.cid, textSections)
        val paragraphIndex =
            if (this@TtsPlayerPresenter.paragraphIndex > -1) {
                this@TtsPlayerPresenter.paragraphIndex
            } else openManager.getFirstParagraphInScreen(sectionInfo) ?: 0
        if (paragraphIndex in 0 until textSections.size) {
            this.paragraphIndex = paragraphIndex
            val curSection = textSections[paragraphIndex]
            openManager.notifyTextSectionSelected(chapterEntity.cid.orEmpty(), curSection)
            this@TtsPlayerPresenter.curSection = curSection
        }
    }

    fun setVolume(volume: Float) {
        XoTts.setVolume(context, volume)
    }

    /**
     * markStart also sets the API and resource times, so they equal the start time on paths that
     * never call markApiEnd or markResourceReady, such as third-party playback. Only the first
     * markStart and the first markSynthesized on an instance take effect.
     */
    class PlaybackTiming {

        private var startTime: Long? = null
        private var apiEndTime: Long? = null
        private var resEndTime: Long? = null
        private var endTime: Long? = null

        fun markStart() {
            if (startTime == null) {
                startTime = TimeUtils.now()
                apiEndTime = TimeUtils.now()
                resEndTime = TimeUtils.now()
                Logger.d("TTS_PLAYER", "开始播放 startTime=$startTime")
            }
        }

        fun markApiEnd() {
            apiEndTime = TimeUtils.now()
            Logger.d("TTS_PLAYER", "1312 接口请求完成 apiEndTime=$apiEndTime")
        }

        fun markResourceReady() {
            resEndTime = TimeUtils.now()
            Logger.d("TTS_PLAYER", "mrc 文件下载成功，开始播放:" + "resEndTime=$resEndTime")
        }

        fun getResEndTime(): Long? {
            return resEndTime
        }

        fun getEndTime(): Long? {
            return endTime
        }

        fun markSynthesized(player: TtsPlayer) {
            if (endTime == null) {
                endTime = TimeUtils.now()
                Logger.d("TTS_PLAYER", "onSynthesizeSuccess endTime=$endTime")
                // The tracking event receives this instance, so it can read all four times.
                player.sendTrackEvent("开始语音朗读", this)
            }
        }

        fun getApiEndTime(): Long? {
            return apiEndTime
        }

        fun getStartTime(): Long? {
            return startTime
        }
    }

    internal fun startPlayback(mode: Int, ownTtsInfo: OwnTtsInfo? = null) {
        // playMode is set before the pause check, so a cancelled start still switches the mode.
        this@TtsPlayerPresenter.playMode = mode
        if (playState == 304) {
            Logger.d("TTS_PLAYER", "准备进行播放，但当前为暂停状态，取消播放")
            return
        }
        val openManager = player.audioOpener
        val chapterEntity = openManager.chapterEntity ?: return

        val textSections = openManager.getTextSections();
        if (textSections.isNullOrEmpty()) {
            val entity = player.chapterPresenter.getChapter()
            Logger.i("TTS_PLAYER", "当前章节无内容或未加载到内容，${entity?.chapter_name}")
            Logger.i("TTS_PLAYER", "当前播放器状态：" + playState)
            // pendingIndex 0 also makes onSeekProgress cap seeks at max 0, so any seek index of 0
            // or more becomes -2.
            player.pendingIndex = 0
            player.speedPresenter.handleError(13)
            return
        }
        openManager.onStartTts(chapterEntity.bid.orEmpty(), chapterEntity.cid.orEmpty())
        // pendingIndex becomes the section count, which onSeekProgress uses as one bound.
        player.pendingIndex = textSections.size
        val sectionInfo = SectionInfo(chapterEntity.cid, textSections)
        var paragraphIndex =
            if (this@TtsPlayerPresenter.paragraphIndex > -1) {
                this@TtsPlayerPresenter.paragraphIndex
            } else openManager.getFirstParagraphInScreen(sectionInfo) ?: 0
        Logger.d(
            "TTS_PLAYER",
            "当前章节 ${chapterEntity.chapter_name} 共${player.pendingIndex}个段落 " +
                    "currentParagraphIndex=${this@TtsPlayerPresenter.paragraphIndex} 当前打开段落：${paragraphIndex}"
        )
        if (playMode == 2) {
            playOwnAudio(ownTtsInfo, sectionInfo, paragraphIndex!!)
        } else {
            playThirdParty(sectionInfo, paragraphIndex!!)
        }
    }

    /**
     * Only 302 and 303 count as playing; every other state marks the reader as paused.
     */
    private fun setPlayState(state: Int) {
        playState = state;
        if (state == 302 || state == 303) {
            ReaderEvents.get().ttsPlaying.setValue(true)
            player.readerPresenter.setPaused(false)
        } else {
            ReaderEvents.get().ttsPlaying.setValue(false)
            player.readerPresenter.setPaused(true)
        }
    }

    internal fun getPlayState(): Int = playState

    internal fun playOwnAudio(ownTtsInfo: OwnTtsInfo?, section: SectionInfo, paragraphIndex: Int) {
        // Both URLs must be non-null, even though the mrc text itself may be missing.
        if (ownTtsInfo == null || ownTtsInfo.mrcUrl == null || ownTtsInfo.audioUrl == null) {
            player.speedPresenter.handleError(3)
            return
        }
        Logger.d("TTS_PLAYER", "使用自有音频进行播放，段落index:$paragraphIndex")
        this@TtsPlayerPresenter.ownTtsInfo = ownTtsInfo;
        // A TypeToken keeps the generic element type, so the parser can build a List<Mrc>.
        val listType: Type = object : TypeToken<List<Mrc>>() {}.type
        val mrc = ownTtsInfo.mrc
        val mrcList: List<Mrc> =
            if (mrc != null) {
                // A missing or unparsable mrc gives an empty list, so sectionCount becomes 0.
                JsonUtil.parseJson<List<Mrc>>(mrc, listType) ?: listOf()
            } else {
                listOf()
            }
        val info = PlatInfo(ownTtsInfo.audioUrl, mrcList)
        sectionCount = mrcList.size
        ReaderViewModelHolder.instance.sectionCountLiveData.setValue(sectionCount)
        // The user's speed is applied before starting, in both branches.
        XoTts.setSpeed(context, player.progressPresenter.speed);
        XoTts.startTts(context, section, info, paragraphIndex)
        player.focusPresenter.setLoadState(5)
    }

    /**
     * Mode 0, set by onReset, gives an empty label.
     */
    internal fun getModeLabel(): String {
        return when (playMode) {
            1 -> "实时"
            2 -> "预转"
            else -> ""
        }
    }

    internal fun getParagraphIndex(): Int = paragraphIndex

    internal fun playThirdParty(section: SectionInfo, paragraphIndex: Int) {
        // Every voice field used for ThirdInfo must be present; otherwise the call reports code 2
        // before any state changes.
        if (player.voicePresenter.voiceList == null ||
            player.voicePresenter.voiceList!!.sn.isNullOrEmpty() ||
            player.voicePresenter.currentVoice == null ||
            player.voicePresenter.currentVoice!!.speechId.isNullOrEmpty() ||
            player.voicePresenter.currentVoice!!.serverUrl == null ||
            player.voicePresenter.voiceList!!.defaultSpeed == null
        ) {
            player.speedPresenter.handleError(2)
            return
        }
        player.focusPresenter.setLoadState(6)
        sectionCount = section.sectionList.size;
        ReaderViewModelHolder.instance.sectionCountLiveData.setValue(sectionCount)
        Logger.d("TTS_PLAYER", "使用第三方进行播放，段落index:$paragraphIndex")
        val info = ThirdInfo(
            player.voicePresenter.voiceList!!.sn!!,
            player.voicePresenter.currentVoice!!.speechId!!,
            player.voicePresenter.voiceList!!.defaultSpeed!!.toString(),
            player.voicePresenter.currentVoice!!.serverUrl!!
        )
        XoTts.setSpeed(context, player.progressPresenter.speed);
        XoTts.startTts(context, section, info, paragraphIndex)
    }

    override fun onStateChanged(state: Int) {
        super.onStateChanged(state)
        when (state) {
            // States 5 and 6 also clear the stored paragraph, so a later start that does not
            // re-read the engine index begins at the first paragraph on screen. State 8 keeps it.
            5, 6 -> {
                XoTts.pause(context)
                paragraphIndex = -1
                setPlayState(305)
            }
            8 -> {
                XoTts.pause(context)
                setPlayState(305)
            }
        }
    }

    override fun onReset() {
        super.onReset()
        // The engine stops before the data is cleared. The final idle state (301) makes
        // onDownloadChanged ignore any download that finishes late.
        XoTts.stopTts(context)
        player.audioOpener.onStopTts()
        playMode = 0;
        this@TtsPlayerPresenter.reset()
        setPlayState(301)
    }

    internal fun getPlayMode() : Int = playMode

}
