/*
 * Tracks playback of a paged video feed and reports it. onEvent turns numeric PlayerEvent codes
 * into calls on page, progress, buffering and error handlers, which keep a current PlaySession
 * with its PlayerStats and a tracker-wide play-time counter. A PlaySession is made on page enter
 * or page change, and the first one takes its times from the PlaySessionInfo that resetSession
 * creates. onPlayEnd reports the page and session through LogHelper, uploads a play record through
 * VideoApi and starts fresh stats. Progress updates drive play-time accumulation, the one-time
 * chapter record, the auto-next toast and the auto-jump counter, while playState carries how one
 * session ended into the next session's report.
 */
package belraro

import android.os.SystemClock
import com.dz.business.base.video.data.VideoListShareInfo
import com.dz.business.video.data.PageItem
import com.dz.business.video.data.VideoLoadInfo
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.network.onResponse
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.toast.ToastUtils
import app.common.AppSession
import events.PlayEvents
import feed.FeedSource
import app.model4.Caption
import app.model4.Item
import app.res3.PlayerEvent
import app.res3.PlayerEventListener
import prefs.AppPrefs
import user.account.SessionHandle
import unnamed.PageItemUtil
import app.network.video.VideoApi
import java.util.UUID

class BelraRoTracker : PlayerEventListener, SessionHandle {

    /**
     * Set by onBufferingStart and cleared by every onBufferingEnd; onBufferingEnd measures nothing
     * while it is null.
     */
    private var bufferStartTime: Long? = null
    /**
     * Play time in ms summed by accumulatePlayTime; onPlayEnd reports it and sets it back to 0,
     * while error and request-failure reports send it as it stands.
     */
    private var totalPlayTime = 0L
    private var source: String? = null
    private var sceneCode: Int? = null

    /**
     * Status string sent with each session report; convertPlayEndState, onPlayerError,
     * onErrorRetry and resetSession rewrite it.
     */
    private var playState: String = "初始进入"

    /**
     * Last playback position in ms from progress updates, sent in play records; onPageExit sets it
     * back to 0.
     */
    private var position: Long = 0

    /**
     * Minimum session play time in ms before recordChapterPlay publishes a chapter record; 0 lets
     * the first counted tick publish.
     */
    private var recordThreshold: Long = 0
    private var sourceListener: SourceChangeListener? = null
    private var bookId: String? = null
    private var sessionInfo: PlaySessionInfo? = null
    private var playSession: PlaySession? = null
    /**
     * Clock reading of the previous accumulatePlayTime call; starting at -1 makes the first gap
     * the whole uptime plus 1, which is dropped whenever uptime exceeds 2s.
     */
    private var lastElapsed = -1L
    /**
     * 0 enables the auto-next toast and the end-of-play check in onPageDisappear; 1 enables
     * preloadNextVideo.
     */
    private var playMode: Int? = null
    /**
     * Reset by startPlaySession, so each session publishes at most one chapter record.
     */
    private var chapterRecorded = false  // 记录是否已记录过章节
    /**
     * Page whose buffering is being timed, so a buffering end reported for another page is not
     * counted.
     */
    private var bufferingItem: PageItem? = null
    /**
     * Keeps the auto-next toast to once per approach to the end; cleared when more than 3s remain.
     */
    private var autoNextHinted = false

    private fun onPageEnter(item: PageItem) {
        startPlaySession(item)
    }

    private fun onPageReappear() {
        // Restarts the load clock when the page shows again, so its load time is measured from
        // reappearance.
        playSession?.stats?.loadTime = SystemClock.elapsedRealtime()
    }

    private fun onPageDisappear(item: PageItem) {
        // In mode 0 a page whose session reached "播放结束" ends with "切内容"; every other case ends
        // with "切出". displayStatus is read, so a pause under 1s counts as the status before it.
        val status = if (playMode == 0) {
            if (playSession?.displayStatus == "播放结束") "切内容" else "切出"
        } else {
            "切出"
        }
        onPlayEnd(item, status)
        // Clears the load, prepare and start times of the stats onPlayEnd just created, so a
        // reappearing page measures them anew.
        playSession?.stats?.reset()
        Logger.d("BelraRo", "onPageDisappear pageItem=${item.data?.chapterInfo?.chapterName} ")
    }

    private fun onPageDestroy(item: PageItem) {
        preloadNextVideo(item)
    }

    private fun onProgressUpdate(event: PlayerEvent) {
        this.position = event.position
        // Writes position and duration back into the chapter info; reportPlayRecord compares them
        // to decide whether the video reached its end.
        event.pageItem?.data?.chapterInfo?.currentPlayPosition = this.position
        event.pageItem?.data?.chapterInfo?.totalDuration = event.duration
        checkAutoNextHint(event.position, event.duration)
        accumulatePlayTime()
    }

    private fun onLaunchPlay(item: PageItem) {
        Logger.d("BelraRo", "onEpisodeFirstPay pageItem=${item.data?.chapterInfo?.chapterName} ")
        // Launch record: 0 play time and isEnd 1, with the position left by the last progress
        // update.
        reportPlayRecord(item, 0, position, 1)
    }

    private fun onPageExit(item: PageItem) {
        Logger.d("onPage", "onPageExit pageItem= bookName=${item.data?.bookName} chapterName=${item.data?.chapterInfo?.chapterName} totalPlayTime=${totalPlayTime} ")
        // Exiting always ends with "切内容"; the position is then cleared so the next page does not
        // inherit it.
        onPlayEnd(item, "切内容")
        position = 0
        preloadNextVideo(item)
    }

    fun onPlayEnd(item: PageItem, status: String) {
        Logger.d("onPage", "onPlayEnd totalPlayTime=${totalPlayTime}  chapterName=${item.data?.chapterInfo?.chapterName} position=${this.position}")
        // Non-video pages return before totalPlayTime is cleared, so their time carries into the
        // next video's report.
        if (item.type != PageItem.PageType.VIDEO) return
        playSession?.stats?.exitReason = status

        Logger.d("onPage", "trackPlayEvent currentPageSession pageItem= bookName=${playSession?.pageItem?.data?.bookName} chapterName=${playSession?.pageItem?.data?.chapterInfo?.chapterName} totalPlayTime=${totalPlayTime} ")
        // Sent before convertPlayEndState runs, so it carries the earlier playState; the converted
        // state goes with the next session's report.
        reportPageSession(item, totalPlayTime)
        convertPlayEndState(status)
        // Fresh stats for the same session; the exitReason set above has already been sent.
        playSession?.createStats()

        val time = totalPlayTime
        // Only more than 1s of play makes an end record with isEnd 2; e.g. 1500 ms uploads and 900
        // ms does not, and both clear the counter.
        if (time > 1000) {
            reportPlayRecord(item, time, position, 2)
        }
        totalPlayTime = 0
    }

    fun reportPlayRecord(item: PageItem, time: Long, position: Long, isEnd: Int) {
        val bookId = item.data?.chapterInfo?.bookId ?: ""
        val chapterId = item.data?.chapterInfo?.chapterId ?: ""
        // True only when the stored duration equals the given position exactly; e.g. duration
        // 60000 at position 60000 sends 1, at 59800 sends 0.
        val hasEnd = item.data?.chapterInfo?.totalDuration == position
        VideoApi.getApi()
            .uploadBehavior()
            .withBehavior(
                bookId,
                chapterId,
                time,
                position,
                isEnd,
                if (item.scene != 0) 1 else 0,
                if (hasEnd) 1 else 0,
                currentSource,
                if (PageItemUtil.isEpisode(item)) "1" else "0"
            ).onResponse { response ->
                response.data?.source?.let { source ->
                    item.data?.source = source
                    // A source returned by the server replaces the item's source and is passed to
                    // the listener given to setSource.
                    sourceListener?.onSourceChanged(source)
                }
            }.fetch()
    }

    fun preloadNextVideo(item: PageItem) {
        // Only mode 1 video pages that are not episodes, and only the current session's page,
        // publish the item; a missing URL holder or info list, or an empty list, stops it.
        if (playMode == 1 && item.type == PageItem.PageType.VIDEO && !PageItemUtil.isEpisode(item)) {
            if (playSession?.pageItem == item) {
                val videoUrl = item.data?.chapterInfo?.videoUrlVo ?: return
                val list = videoUrl.videoInfos ?: return
                if (list.isNotEmpty()) {
                    val info = Item().apply {
                        name = item.data?.bookId
                        value = item
                        count = item.data?.chapterInfo?.index
                        id = item.data?.totalChapterNum
                    }
                    // Publishes the page to the source channel of FeedSource.
                    FeedSource.get().getSource().setValue(info)
                }
            }
        }
    }

    fun onBufferingStart(item: PageItem) {
        bufferStartTime = SystemClock.elapsedRealtime()
        bufferingItem = item
    }

    fun onBufferingEnd(item: PageItem) {
        bufferStartTime?.let { start ->
            if (bufferingItem == item && item == playSession?.pageItem) {
                val duration = SystemClock.elapsedRealtime() - start
                if (duration > 1000) {
                    playSession?.stats?.recordBuffer(duration)
                    reportBuffering(duration)
                }
            }
        }
        // Cleared whether or not the buffering was counted, so each end pairs with at most one
        // start.
        bufferStartTime = null
        bufferingItem = null
    }

    fun onPlayerError(error: PlayerEvent.PlayerError?) {
        // Marks the current session as ended abnormally and reports it at once with the current
        // playState and play time.
        playSession?.let {
            it.stats?.apply {
                exitReason = "异常结束"
                errorMessage = "播放器失败"
                this.errorCode = error?.errorCode
            }
            LogHelper.trackSession(it, playState, totalPlayTime)
        }
        // Set after the report, so only later reports carry this state.
        playState = "403异常重试"
    }

    fun onPlaybackStopped() {
    }

    fun onPageChanged(pageItem: PageItem){
        startPlaySession(pageItem)
    }

    fun setSceneCode(sceneCode: Int?) {
        this.sceneCode = sceneCode
    }

    fun setSource(value: String?, sourceChangeListener: SourceChangeListener) {
        this.source = value
        this.sourceListener = sourceChangeListener
    }

    fun setPlayMode(mode: Int) {
        this.playMode = mode
    }

    fun setBookId(bookId: String?) {
        this.bookId = bookId
    }

    fun setRecordThreshold(threshold: Long) {
        this.recordThreshold = threshold
    }

    fun setPlayState(state: String) {
        playState = state
    }

    fun convertPlayEndState(endState: String) {
        // Maps the end reason to the state the next session is reported with; e.g. "切出" becomes
        // "切入", and any unlisted reason becomes "未知".
        playState = when (endState) {
            "切出" -> "切入"
            "切内容" -> "切内容"
            "异常结束" -> "异常重试"
            else -> "未知"
        }
    }

    fun reportEvent(event: BehaviorEvent, session: PlaySession) {
        LogHelper.trackEvent(event, session)
    }

    fun reportBuffering(duration: Long) {
        val event = BehaviorEvent().apply {
            this.eventType = "buffer卡顿"
            this.duration = duration
        }
        // Buffer events are sent only while a session exists.
        playSession?.let { reportEvent(event, it) }
    }

    fun reportRequestFailure(exception: RequestException?) {
        var session = playSession
        // With no current session, a stand-alone session is built from the stored book id, source,
        // scene code and the PlaySessionInfo session id, so a failure before playback is still
        // reported.
        if (session == null) {
            val info = VideoListShareInfo()
            val item = PageItem(info).apply {
                this.data = VideoLoadInfo().apply { bookId = this@BelraRoTracker.bookId;source = this@BelraRoTracker.source }
            }
            session = PlaySession(item).apply {
                sessionId = sessionInfo?.sessionId ?: ""
                sceneCode = this@BelraRoTracker.sceneCode
                createStats()
                stats?.exitReason = "异常结束"
            }
        }
        LogHelper.trackSession(session, playState, totalPlayTime)
        val event = BehaviorEvent().apply {
            this.eventType = "业务失败"
            this.errorCode = exception?.getErrorCode()
            // Network errors are tested before HTTP-code errors, so an exception that is both is
            // reported as a network error.
            val errorType = when {
                exception?.isNetWorkError() == true -> "网络错误"
                exception?.isHttpCodeException() == true -> "响应码错误"
                else -> "其它错误"
            }
            this.detail = "$errorType code:${errorCode} msg:${exception?.cause?.message}"
        }
        reportEvent(event, session)
    }

    fun accumulatePlayTime() {
        // Each call adds the clock gap since the previous call; e.g. calls at 5000 and 5500 add
        // 500 ms, and a call at 9000 adds nothing but moves the mark.
        val elapsed = SystemClock.elapsedRealtime() - lastElapsed
        lastElapsed = SystemClock.elapsedRealtime()
        // gaps over 2s are not counted as play time
        if (elapsed > 2000) return

        totalPlayTime += elapsed
        // The same gap feeds the session total read by recordChapterPlay and the segment time read
        // by the auto-jump check.
        playSession?.addPlayTime(elapsed)
        recordChapterPlay()
    }

    fun logPlayerEvent(actionName: String?, event: PlayerEvent){
        // Progress and buffering-update events are frequent and are not logged.
        if(actionName != "Info.PROGRESS_UPDATE" && actionName != "Info.BUFFERING_UPDATE"){
            event.pageItem?.let {
                Logger.d("BelraRo","${actionName}  pageItem= bookName=${it.data?.bookName} chapterName=${it.data?.chapterInfo?.chapterName}")
            } ?: Logger.d("BelraRo","${actionName} currentPageItem= bookName=${playSession?.pageItem?.data?.bookName} chapterName=${playSession?.pageItem?.data?.chapterInfo?.chapterName} ")
        }
    }

    fun startPlaySession(item: PageItem) {
        // Only the first session draws on PlaySessionInfo: its prepare time is the enter time and
        // its load time the marked load time; later sessions start their prepare clock now.
        val isFirstSession = playSession == null
        chapterRecorded = false  //重置标志
        val session = PlaySession(item)
        if (isFirstSession) {
            sessionInfo?.enterTime?.let {
                session.prepareTime = it
            }
        } else {
            session.prepareTime = SystemClock.elapsedRealtime()
        }
        session.sceneCode = sceneCode
        // createStats copies prepareTime into loadTime for the first stats; the first session then
        // overwrites it with the PlaySessionInfo load time, null if none was marked.
        session.createStats()
        if (isFirstSession) {
            session.stats?.loadTime = sessionInfo?.loadTime
        }
        playSession = session
    }

    fun checkAutoNextHint(position: Long, duration: Long) {
        if (playMode == 0) {
            // E.g. duration 60000 at position 57500 leaves 2500 ms, showing the toast once and
            // setting the flag; seeking back to more than 3s left clears it.
            val timeLeft = duration - position
            if (timeLeft > 3000) autoNextHinted = false
            else if (!autoNextHinted) {
                ToastUtils.showNonEmpty("即将为您自动播放下一集")
                autoNextHinted = true
            }
        }
    }

    fun recordChapterPlay() {
        // At most once per session: the flag is set even when the session has no chapter info.
        if (chapterRecorded) return

        val time = playSession?.totalPlayTime ?: 0
        // Uses the session's own total, so only time since this page's session began counts.
        if (time < recordThreshold) return

        playSession?.pageItem?.data?.chapterInfo?.let { chapterInfo ->
            FeedSource.get().getChannel().setValue(Caption().apply {
                name = chapterInfo.bookId
                title = chapterInfo.chapterId
                id = playSession?.pageItem?.data?.onTheShelf
            })
            Logger.d("BelraRo","notifyChapterPlayRecordChanged totalPlayTime=${totalPlayTime} chapterName = ${chapterInfo.chapterName} ")
        }

        chapterRecorded = true
    }

    fun resetSession() {
        playState = "初始进入"
        // Replaces the info read by the first startPlaySession, so it has to run before that
        // session for an enter time to be used.
        sessionInfo = PlaySessionInfo().apply {
            enterTime = SystemClock.elapsedRealtime()
            sessionId = "${AppPrefs.ReadSettings.userId()}_${UUID.randomUUID()}"
        }
    }

    /** The enter/chapter load finished: its load time is recorded for the session. */
    fun onLoadSuccess() {
        sessionInfo?.markLoadTime()
    }

    fun onErrorRetry(){
        playState = "异常重试"
    }

    fun onRequestError(exception: RequestException?) {
        reportRequestFailure(exception)
    }

    fun onRequestFailed(exception: RequestException?){
        reportRequestFailure(exception)
    }

    override fun onEvent(event: PlayerEvent) {
        // Each branch runs its handler and yields a name for the log; unlisted codes log as their
        // number.
        val actionName = when (event.code) {
            1009 -> {
                // Speed changes go into the current stats.
                playSession?.stats?.speed = event.speed
                event.code.toString()
            }
            1001 -> "Action.SET_SURFACE"
            1002 -> {
                // Before any session exists, a prepare marks the load time of the PlaySessionInfo
                // that the first session later reads.
                if (playSession == null) {
                    sessionInfo?.markLoadTime()
                } else {
                    playSession?.prepareStats()
                }
                "Action.PREPARE"
            }
            1003 -> {
                // Fills the stats' prepare and load times, but only those still unset.
                playSession?.markStarted()
                "Action.START"
            }
            2001 -> "State.IDLE"
            2002 -> "State.PREPARING"
            2003 -> "State.PREPARED"
            2004 -> {
                playSession?.resume()
                "State.STARTED"
            }
            2005 -> {
                playSession?.pause()
                onPlaybackStopped()
                "State.PAUSED"
            }
            2006 -> {
                onPlaybackStopped()
                "State.STOPPED"
            }
            2008 -> {
                playSession?.finish()
                onPlaybackStopped()
                "State.COMPLETED"
            }
            2009 -> {
                val exceptionEvent = BehaviorEvent().apply {
                    eventType = "播放器失败"
                    errorCode = event.error?.errorCode
                    detail = event.error?.errorMessage
                }
                event.error?.let {
                    // Only an expired-code error goes through onPlayerError, which reports the
                    // session and sets the retry state; every error is sent as an event below.
                    if (it.isCodeExpired()) {
                        onPlayerError(event.error)
                    }
                }
                playSession?.let { reportEvent(exceptionEvent, it) }
                onPlaybackStopped()
                "State.ERROR"
            }
            3007 -> {
                event.pageItem?.let(::onBufferingStart)
                "Info.BUFFERING_START"
            }
            3008 -> {
                event.pageItem?.let(::onBufferingEnd)
                "Info.BUFFERING_END"
            }
            3012 -> {
                onProgressUpdate(event)
                "Info.PROGRESS_UPDATE"
            }
            3016 -> {
                val cachedBytes = event.cachedBytes
                // Any positive cached byte count marks the session cached; a null count counts as
                // 0.
                playSession?.cached = (cachedBytes?:0) > 0
                "Info.CACHE_UPDATE"
            }
            3009 -> "Info.BUFFERING_UPDATE"
            4001 -> "Page.SELECTED"
            4002 -> {
                // Page enter starts a new PlaySession, as onPageChanged does.
                event.pageItem?.let(::onPageEnter)
                "Page.ENTER"
            }
            4003 -> {
                event.pageItem?.let(::onLaunchPlay)
                "Page.LAUNCH_PLAY"
            }
            4004 -> {
                event.pageItem?.let(::onPageDisappear)
                "Page.DISAPPEAR"
            }
            4005 -> {
                onPageReappear()
                "Page.REAPPEAR"
            }
            4006 -> {
                event.pageItem?.let(::onPageExit)
                "Page.EXIT"
            }
            4007 -> {
                event.pageItem?.let(::onPageDestroy)
                "Page.DESTROY"
            }
            else -> event.code.toString()
        }
        logPlayerEvent(actionName, event)
    }

    fun reportPageSession(item: PageItem, totalPlayTime: Long) {
        LogHelper.trackPage(item, totalPlayTime)
        playSession?.let {
            LogHelper.trackSession(it, playState, totalPlayTime)
        }
    }

    companion object {
        /** Automatic jumps to the detail page made in this app session (capped at 3). */
        @JvmStatic
        var autoJumpCount: Int = 0
    }

    /**
     * Source of the current session's page, sent with each play record; null before any session.
     */
    val currentSource: String?
        get() = playSession?.pageItem?.data?.source

    /**
     * Given through setSource and told of sources returned by play record uploads.
     */
    interface SourceChangeListener {
        fun onSourceChanged(source: String)
    }

    /**
     * Timing and error figures for one play attempt of a session; the mark methods keep the first
     * timestamp and never overwrite it.
     */
    class PlayerStats(
        val attemptIndex: Int
    ) {
        var loadTime: Long? = null
        var prepareTime: Long? = null
        var startTime: Long? = null
        var bufferCount: Int? = null
        var totalBufferTime: Long? = null
        var speed: Float = 1.0f
        var stalled: Boolean? = false
        var exitReason: String = ""
        var errorCode: Int? = null
        var errorMessage: String? = null

        fun reset(){
            prepareTime = null
            loadTime = null
            startTime = null
        }

        fun markPrepareRequested() {
            prepareTime = prepareTime ?: SystemClock.elapsedRealtime()
            loadTime = loadTime ?: SystemClock.elapsedRealtime()
        }

        fun markPrepared() {
            prepareTime = prepareTime ?: SystemClock.elapsedRealtime()
            loadTime = loadTime ?: SystemClock.elapsedRealtime()
        }

        fun markStarted() {
            startTime = startTime ?: SystemClock.elapsedRealtime()
        }

        fun markStalled() {
            // Stalled means paused after preparing but before playback started.
            if (prepareTime != null && startTime == null) {
                stalled = true
            }
        }

        fun recordBuffer(duration: Long) {
            // Both counters start as null and become 1 and the duration on the first buffer; e.g.
            // buffers of 1500 and 2000 give count 2 and total 3500.
            bufferCount = bufferCount?.plus(1) ?: 1
            totalBufferTime = totalBufferTime?.plus(duration) ?: duration
        }
    }

    /**
     * State of one page's playback: status changes, play time totals, the auto-jump counter and
     * the current stats, which createStats replaces.
     */
    class PlaySession(val pageItem: PageItem) {
        var playCount = 0
        var autoJumpTime: Long? = null
        var playStatus: String = "未起播"
        var lastStatus: String = "未起播"
        var statusTime: Long = SystemClock.elapsedRealtime()
        var segmentPlayTime = 0L
        var stats: PlayerStats? = null
        var prepareTime: Long? = null
        /**
         * Each session gets its own id from the user id and a random UUID.
         */
        var sessionId: String = "${AppPrefs.ReadSettings.userId()}_${UUID.randomUUID()}"
        var sceneCode: Int? = null
        var cached: Boolean? = null
        /**
         * Sum of every play gap for this session; segmentPlayTime holds the same sum since the
         * last createStats.
         */
        var totalPlayTime: Long = 0
        // a pause shorter than 1s still reports the previous status
        val displayStatus: String
            get() = if (playStatus == "暂停" && SystemClock.elapsedRealtime() - statusTime < 1000) lastStatus else playStatus

        fun updatePlayStatus(value: String) {
            // The previous status is kept so displayStatus can report it during a short pause.
            lastStatus = playStatus
            playStatus = value
            statusTime = SystemClock.elapsedRealtime()
            Logger.d("BelraRo","updatePlayStatus value = $value  lastPlayStatus=${lastStatus} playStatus=${playStatus}")
        }

        fun stopAutoJumpTask() {
            Logger.d("VideoInfoComp", "stopAutoJumpToPlayDetailTask=${autoJumpTime}")
            autoJumpTime = null
            // Posts -1 so auto-jump progress listeners see the task stopped.
            PlayEvents.get().autoJumpProgress().post(-1L)
        }

        fun startAutoJumpTask() {
            if (autoJumpTime != null || playStatus != "播放中") return
            Logger.d("VideoInfoComp", "startAutoJumpToPlayDetailTask=${autoJumpTime}")
            // 0 arms the counter; checkAutoJump advances it only while it is non-null.
            autoJumpTime = 0
        }

        fun checkAutoJump(step: Long) {
            // Only scene 0 pages that have not auto-jumped take part, and only while autoJumpCount
            // is under 3.
            if (pageItem.scene != 0 || autoJumpCount >= 3) return
            val shared = pageItem.data
            if ((shared?.hasAutoJumpedToDetail) == true) return
            val interval = VideoListShareInfo.autoJumpUninterruptedPlayDuration ?: return
            val totalPlay = VideoListShareInfo.autoJumpTotalPayDuration ?: return
            // Both configured durations must be positive and segment play time must reach the
            // total; e.g. from autoJumpTime 0 the first step gives 1, then a 500 ms step gives
            // 501, each value posted.
            if (interval > 0 && totalPlay > 0 && segmentPlayTime >= totalPlay) {
                autoJumpTime = autoJumpTime?.let { current ->
                    val updated = current + (if (current == 0L) 1 else step.toLong())
                    PlayEvents.get().autoJumpProgress().post(updated)
                    return@let updated
                }
            }
        }

        fun createStats() {
            // attemptIndex is the play count before the increment, so the first stats get 0 and
            // take prepareTime as load time.
            stats = PlayerStats(playCount).apply {
                if (playCount == 0) loadTime = prepareTime
            }
            // Segment time restarts with each new stats, so the auto-jump threshold is measured
            // per attempt.
            playCount++
            segmentPlayTime = 0
        }

        fun prepareStats() {
            stats?.markPrepared()
        }

        fun markStarted() {
            stats?.markPrepareRequested()
        }

        fun pause() {
            stopAutoJumpTask()
            updatePlayStatus("暂停")
            // Runs after the status change and marks only stats that prepared without starting.
            stats?.markStalled()
        }

        fun resume() {
            updatePlayStatus("播放中")
            stats?.markStarted()
            startAutoJumpTask()
        }

        fun finish() {
            stopAutoJumpTask()
            updatePlayStatus("播放结束")
        }

        /**
         * Called by the tracker for every counted progress gap, which also steps the auto-jump
         * counter.
         */
        fun addPlayTime(delta: Long) {
            totalPlayTime += delta
            segmentPlayTime += delta
            checkAutoJump(delta)
        }
    }

    class BehaviorEvent {
        var eventType: String? = null
        var errorCode: Int? = null
        var duration: Long? = null
        var detail: String? = null
    }

    /**
     * Enter and load times gathered before the first PlaySession exists, plus the id used by the
     * fallback session in reportRequestFailure.
     */
    class PlaySessionInfo {
        var enterTime: Long? = null
        var loadTime: Long? = null
        var sessionId: String? = null

        fun markLoadTime() {
            loadTime = SystemClock.elapsedRealtime()
        }
    }
}
