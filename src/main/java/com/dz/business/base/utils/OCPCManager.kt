/*
 * Tracks the attribution result that decides which book to open after launch, and keeps polling a
 * compensation endpoint while the app is in the foreground. onLaunchOcpcResult or onLaunchOcpcFail
 * registers lifecycle callbacks, sets state and starts CompensateLooper. Each response that
 * carries a book becomes an OcpcResult, which dispatchResult stores in lastResult and hands to
 * listener and resultCallback. Going to background stops the loop, and returning to foreground
 * restarts it after 200 ms with state 2. The shared state field (1 launch, 2 foreground, 3 after
 * launch result or failure, 4 after a later foreground request) is sent with every request as
 * lastState.
 */
package com.dz.business.base.utils

import android.app.Activity
import android.os.SystemClock
import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.OCPCInfo
import com.dz.business.base.data.bean.OcpcBookInfo
import com.dz.business.base.network.HttpResponseModel
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.AppLifecycle
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.network.error
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.network.success
import app.common.AppConfig
import prefs.AppPrefs
import app.request2.ApiService
import java.util.UUID

object OCPCManager {
    /** The manager itself, for callers that reach it as OCPCManager.instance. */
    val instance: OCPCManager
        get() = this


    /**
     * One attribution result as handed to listeners: type selects typeName, bookDealType selects
     * bookOpenFrom, and the BaseBean parent supplies the toJson used for logging in
     * handleOcpcBookBack.
     */
    class OcpcResult(
        val type: Int = 1,
        val bookInfo: OcpcBookInfo,
        val chapterId: String? = null,
        val chapterIndex: Int? = null,
        val onShelf: Boolean,
        var pullType: String? = null,
        var requestTimes: Int = 1,
        var requestDuration: Int = 1,
        var bookDealType: Int? = 2 //书籍对应操作类型 1 直接拉起 2 归因弹窗拉起
    ) : BaseBean() {
        /**
         * Maps type 1 to 4 to cold-start, hot-start, compensation and hot-start compensation
         * labels; any other value gives the unknown label.
         */
        val typeName: String
            get() = when (type) {
                1 -> "启动归因拉起"
                2 -> "热启归因拉起"
                3 -> "补偿归因拉起"
                4 -> "热启补偿归因拉起"
                else -> "未知"
            }

        /**
         * Only bookDealType 1 gives the direct-open label; 2, any other value and null all give
         * the popup label.
         */
        val bookOpenFrom: String
            get() = if (bookDealType == 1) "直接拉起" else "归因弹窗拉起"

        /**
         * Created lazily as a random UUID on first read and then kept, so repeated reads of one
         * result return the same id; assigning null makes the next read create a new one.
         */
        var dataId: String? = null
            get() {
                if (field == null) {
                    field = UUID.randomUUID().toString()
                }
                return field
            }
    }

    // 补偿请求上报的状态
    var state = 1

    interface ResultCallback {
        fun onResult(result: OcpcResult)
    }

    /**
     * Registering a callback while a result is held replays that result at once, so a receiver
     * attached after attribution still gets the book; passing null only detaches.
     */
    fun setResultCallback(callback: ResultCallback?) {
        resultCallback = callback
        lastResult?.let { handleOcpcBookBack() }
    }

    /**
     * The terminal notify methods call this so a finished or aborted result is not replayed to a
     * callback set later.
     */
    fun clearLastResult() {
        lastResult = null
    }

    // 归因回调后设置为true，设置launchPullType时重置为false
    var ocpcLaunched = false

    /**
     * Progress of one attribution-driven open as reported by the notify methods; onResultReady
     * comes from dispatchResult for every result with a book, including those from compensation
     * responses.
     */
    interface LaunchListener {

        fun onPrepared()

        fun onCompleted()

        // 归因打开书籍成功
        fun onResultReady(result: OcpcResult)

        fun onError()

        fun onCancelled()

        fun onTimeout()

        fun onStopped()
    }

    /**
     * A single slot: setting a new listener replaces the previous one, and null silences every
     * notify call.
     */
    var listener: LaunchListener? = null

    /**
     * Reads durationSeconds and intervalSeconds at call time, so values from the latest launch
     * response apply; startCompensate reads state to decide how the loop begins.
     */
    fun startCompensateLooping() {
        Logger.LogHelper.log(TAG, "startCompensateLooping")
        ocpc.startCompensate(durationSeconds, intervalSeconds)
    }

    /**
     * Cancels any pending request task and marks the looper stopped; a response already in flight
     * still arrives but schedules nothing further.
     */
    fun stopCompensateLooping() {
        Logger.LogHelper.log(TAG, "startCompensateLooping")
        ocpc.stop()
    }

    /**
     * Must precede onLaunchOcpcResult for its timings to mean anything: launchTime is the base for
     * requestDuration there and the start time of a state-3 loop.
     */
    fun markLaunchTime() {
        launchTime = SystemClock.elapsedRealtime()
        state = 1
    }

    fun notifyStarted() {
        listener?.onPrepared()
    }

    fun notifyCompleted() {
        listener?.onCompleted()
        clearLastResult()
    }

    /**
     * Reports onStopped, whereas notifyDismissed reports onCancelled; like the other terminal
     * notifications both drop lastResult.
     */
    fun notifyCancelled() {
        listener?.onStopped()
        clearLastResult()
    }

    fun notifyDismissed() {
        listener?.onCancelled()
        clearLastResult()
    }

    fun notifyError() {
        listener?.onError()
        clearLastResult()
    }

    fun notifyTimeout() {
        listener?.onTimeout()
        clearLastResult()
    }

    /**
     * Drives polling from app visibility: background stops the loop, and foreground restarts it
     * with state 2.
     */
    private val activityCallback = object : AppLifecycle.SimpleCallback {
        override fun onActivityStarted(activity: Activity) {
            super.onActivityStarted(activity)
        }

        override fun onTopActivityChanged(activeActivity: Activity) {
        }

        override fun onBackground(activity: Activity) {
            Logger.LogHelper.log(TAG, "onBackground  ")
            stopCompensateLooping()
        }

        override fun onForeground(activity: Activity) {
            // Stores whether the foreground service judges the last active time expired; a missing
            // time counts as 0 and a missing service as false, and the first request of the next
            // foreground loop sends this flag.
            inForeground =
                ResultDispatcher.ForegroundService.service?.isExpired(AppLifecycle.lastActiveTime ?: 0L) == true
            if (inForeground) {
                // The service counter is reset only when the check came back expired.
                ResultDispatcher.ForegroundService.service?.resetCounter()
            }
            Logger.LogHelper.log(TAG, "onForeground  ")
            // State 2 makes startCompensate begin from idle, so the first request goes out without
            // delay and requestTimes counts from 0.
            state = 2
            TaskManager.schedule(200L) {
                startCompensateLooping()
            }
        }
    }

    /**
     * Registers under the key "app"; both launch paths call it, which ties lifecycle-driven
     * polling to the launch outcome.
     */
    fun registerCallbacks() {
        AppLifecycle.register("app", activityCallback)
    }

    /**
     * On failure, polling starts here only if a stored pull-type setting exists; state 3 makes the
     * looper count elapsed time from launchTime.
     */
    fun onLaunchOcpcFail() {
        registerCallbacks()

        Logger.LogHelper.log(TAG, "onLaunchOcpcFail")
        if (AppPrefs.ReadSettings.getPullTypeSetting().isNotEmpty()) {
            state = 3
            startCompensateLooping()
        }
    }

    fun onLaunchOcpcResult(ocpcInfo: OCPCInfo) {
        registerCallbacks()

        ocpcInfo.apply {
            requestTimes = 1
            // Whole seconds since markLaunchTime: launchTime 10 000 ms and now 13 700 ms give 3.
            // Without markLaunchTime the base is 0, so the value becomes seconds since boot.
            requestDuration = ((SystemClock.elapsedRealtime() - (launchTime ?: 0L)) / 1000).toInt()
        }
        ocpcLaunched = true
        Logger.LogHelper.log(TAG, "onLaunchOcpcResult")

        // With a book the result is dispatched at once; without one only the deeplink is kept.
        ocpcInfo.baseBookVo?.let {
            dispatchResult(
                OcpcResult(
                    type = ocpcInfo.requestType ?: 1,
                    bookInfo = it,
                    chapterId = ocpcInfo.chapterId,
                    chapterIndex = ocpcInfo.chapterIndex,
                    onShelf = ocpcInfo.onTheShelf == 1,
                    pullType = ocpcInfo.pullType,
                    requestTimes = ocpcInfo.requestTimes,
                    requestDuration = ocpcInfo.requestDuration,
                    bookDealType = ocpcInfo.bookDealType
                )
            )
        } ?: run {
            deeplink = ocpcInfo.deeplink
        }
        // Server values replace the 30-minute and 10-second defaults for this and later loops;
        // toInt truncates them.
        ocpcInfo.duration?.let { durationSeconds = it.toInt() }
        ocpcInfo.interval?.let { intervalSeconds = it.toInt() }


        // A missing stop flag counts as continue; only 1 prevents polling here.
        if (ocpcInfo.stop == null || ocpcInfo.stop != 1) {
            state = 3

            startCompensateLooping()
        }
    }

    /**
     * lastResult is set before notifying, so handleOcpcBookBack and any later setResultCallback
     * see this result.
     */
    private fun dispatchResult(result: OcpcResult) {
        lastResult = result
        listener?.onResultReady(result)
        handleOcpcBookBack()
    }

    /**
     * 辅助方法：将状态同步到内存
     */
    private fun applyInfo(ocpcInfo: OCPCInfo) {
        // Unlike onLaunchOcpcResult, a compensation response without a book changes nothing here,
        // neither deeplink nor lastResult.
        ocpcLaunched = true
        ocpcInfo.baseBookVo?.let {
            dispatchResult(
                OcpcResult(
                    type = ocpcInfo.requestType ?: 1,
                    bookInfo = it,
                    chapterId = ocpcInfo.chapterId,
                    chapterIndex = ocpcInfo.chapterIndex,
                    onShelf = ocpcInfo.onTheShelf == 1,
                    pullType = ocpcInfo.pullType,
                    requestTimes = ocpcInfo.requestTimes,
                    requestDuration = ocpcInfo.requestDuration,
                    bookDealType = ocpcInfo.bookDealType
                )
            )
        }

    }

    /**
     * Polls the compensation endpoint: startCompensate sets the starting mode, checkToRequest
     * schedules doRequest, and each success or error reschedules until stop(), a stop flag or the
     * time cap; the cap and interval are copied from the manager on every start.
     */
    class CompensateLooper {
        private var maxSeconds = 30 * 60 // 最大运行时间，默认30分钟（秒）
        private var intervalSeconds = 10 // 请求间隔，默认10秒
        private var task: TaskHandle? = null
        /**
         * IDLE sends the next request immediately, RUNNING waits intervalSeconds, and STOPPED
         * blocks scheduling until startCompensate moves it to IDLE or RUNNING.
         */
        private var loopState = STATE_IDLE

        /**
         * Incremented before each request, so it equals the number of the request being sent;
         * after a launch result the launch counts as 1, so the first compensation request is 2.
         */
        private var requestTimes = 1

        /**
         * elapsedRealtime base for getElapsedSeconds; it is -1 until the first startCompensate in
         * state 2 or 3.
         */
        private var startTime: Long = -1 //运行开始时间

        fun stop() {
            task?.cancel()
            loopState = STATE_STOPPED
            Logger.LogHelper.log(TAG, "stop ")
        }

        /**
         * Stamps the response with this loop's counters before applyInfo, so a dispatched result
         * reports the compensation attempt. A non-null response reschedules unless stop is 1 or
         * the looper was stopped meanwhile; maxSeconds is not consulted on this path.
         */
        private fun handleInfo(ocpcInfo: OCPCInfo) {
            ocpcInfo.requestTimes = requestTimes
            ocpcInfo.requestDuration = getElapsedSeconds()
            applyInfo(ocpcInfo)
            // A new interval applies from the next scheduled request on.
            ocpcInfo.interval?.let { intervalSeconds = it.toInt() }
            if (ocpcInfo.stop == 1) {
                stop()
            }
            if (loopState != STATE_STOPPED) {
                scheduleRequest() // 继续请求
            }
        }

        /**
         * Null data is treated like an error for the time cap. The type-19 event is dispatched for
         * every success, null data included, carrying the hot-start opening operation and the raw
         * info.
         */
        fun onRequestSuccess(response: HttpResponseModel<*>) {
            (response.data as OCPCInfo?)?.let {
                handleInfo(it)
            }
            if (response.data == null) {
                checkContinue()
            }
            ResultDispatcher.dispatch(
                ResultDispatcher.ResultEvent(
                    19,
                    (response.data as OCPCInfo?)?.hotOpenScreenOpera,
                    null,
                    response.data as OCPCInfo?
                )
            )
        }

        /**
         * Example: with maxSeconds 1800, a loop whose startTime lies 1805 s back stops here
         * instead of rescheduling.
         */
        private fun checkContinue() {
            if (getElapsedSeconds() >= maxSeconds) {
                stop()
            }
            if (loopState != STATE_STOPPED) {
                scheduleRequest() // 继续请求
            }
        }

        fun onRequestError(e: RequestException) {
            checkContinue()
        }

        /**
         * Worked flow for a foreground start: requestTimes goes from 0 to 1 with state 2, so the
         * first request sends state 2 and the stored foreground flag. The second request raises
         * the count to 2, turns state into 4 and sends false. After a launch result, state stays 3
         * and intoForeground is false.
         */
        private fun doRequest() {
            loopState = STATE_RUNNING
            requestTimes++
            if (requestTimes > 1) {
                if (state == 2) {
                    state = 4
                }
            }
            val intoForeground = if (state == 2) inForeground else false
            val taskExecuteTime: Int = getElapsedSeconds()
            Logger.LogHelper.log(
                TAG, "doRequest " +
                        " requestTimes=$requestTimes taskExecuteTime:$taskExecuteTime"
            )
            // Cleared after reading, so only one request reports the foreground flag.
            inForeground = false

            ApiService.api.ocpcRequest().compensateRequest(
                lastState = state, taskExecuteTime = taskExecuteTime, intoForeground
            ).success {
                onRequestSuccess(it)
            }.error {
                onRequestError(it)
            }.execute()
        }

        private fun checkToRequest() {
            Logger.LogHelper.log(TAG, "checkToRequest  ")
            if (loopState == STATE_STOPPED) {
                Logger.LogHelper.log(TAG, "checkToRequest  STOPPED return")
                return
            }
            // Example: intervalSeconds 10 gives a 10 000 ms wait while RUNNING; IDLE overrides it
            // with 0, so a foreground start requests at once.
            var delayMills = intervalSeconds * 1000L

            when (loopState) {
                STATE_IDLE -> {
                    delayMills = 0
                }
            }
            Logger.LogHelper.log(TAG, "checkToRequest  delayMills =$delayMills")
            // Cancelling first keeps at most one pending request task in this looper; a request
            // already sent is not affected.
            task?.cancel()
            task = TaskManager.schedule(delayMills) {
                doRequest()
            }
        }

        /**
         * State 3 measures time from launchTime (or now) and waits one interval before the first
         * request; state 2 measures from now and requests immediately. Any other state keeps the
         * previous loopState, startTime and counter.
         */
        fun startCompensate(seconds: Int, interval: Int) {
            Logger.LogHelper.log(TAG, "OcpcCompensate  start")
            maxSeconds = seconds
            intervalSeconds = interval
            val now = SystemClock.elapsedRealtime()

            when (state) {
                3 -> {
                    loopState = STATE_RUNNING
                    startTime = launchTime ?: now
                    requestTimes = 1
                }

                2 -> {
                    loopState = STATE_IDLE
                    startTime = now
                    requestTimes = 0
                }

            }
            scheduleRequest()
        }


        private fun scheduleRequest() {
            checkToRequest()
        }

        /**
         * Whole seconds since startTime, truncated toward zero.
         */
        private fun getElapsedSeconds(): Int {
            return ((SystemClock.elapsedRealtime() - startTime) / 1000).toInt()
        }

        companion object {
            private const val STATE_IDLE = 0
            private const val STATE_RUNNING = 1
            private const val STATE_STOPPED = 2
        }
    }

    /**
     * Set by onForeground, then read and cleared by the first request of a state-2 loop.
     */
    private var inForeground = false


    /**
     * Held until a terminal notify call clears it; setResultCallback replays it in the meantime.
     */
    var lastResult: OcpcResult? = null

    /** The attribution result currently held (the one in [lastResult]). */
    val ocpcResult: OcpcResult?
        get() = lastResult
    private var resultCallback: ResultCallback? = null
    // 获取补偿参数
    private var launchTime: Long? = null
    /**
     * Defaults of 30 minutes and 10 seconds; onLaunchOcpcResult overwrites them, and each loop
     * start passes them on.
     */
    var durationSeconds = 30 * 60
    var intervalSeconds = 10

    /**
     * A new pull type marks attribution as not yet returned for it; onLaunchOcpcResult and
     * applyInfo set ocpcLaunched back to true.
     */
    var launchPullType: String? = null
        set(value) {
            field = value
            ocpcLaunched = false

        }

    /** The launch deeplink, sent with the OCPC request until attribution has come back. */
    val launchDeeplink: String?
        get() = launchPullType

    /** Whether attribution has come back for the current launch deeplink. */
    val isOcpcLaunched: Boolean
        get() = ocpcLaunched

    /**
     * One looper for the whole process; its counters and timing survive stop() and are reset only
     * by startCompensate in state 2 or 3.
     */
    private var ocpc: CompensateLooper = CompensateLooper()

    /**
     * onLaunchOcpcResult stores it when the launch response has no book; compensation responses
     * leave it untouched.
     */
    var deeplink: String? = null


    /**
     * Does nothing unless both a result and a callback are present, and it does not clear
     * lastResult, so the same result can be delivered again.
     */
    fun handleOcpcBookBack() {
        Logger.LogHelper.log(TAG, "handleOcpcBookBack")
        lastResult?.let { result ->
            Logger.LogHelper.log(TAG, "handleOcpcBookBack result =" + result.toJson())
            resultCallback?.let {
                Logger.LogHelper.log(TAG, "handleOcpcBookBack back result =" + result.toJson())
                it.onResult(result)
            }
        }
    }

    /**
     * Returns the default channel only when reading is not blocked and neither a stored book
     * deeplink nor a stored pull type exists; otherwise null.
     */
    fun resolveFallbackChannel(): String? {
        if (AppPrefs.ReadSettings.isBlocked()) return null
        // 按优先级顺序解析
        val target: String? = when {
            AppPrefs.ReadSettings.getBookDeeplink().isNotEmpty() -> {
                null
            }

            AppPrefs.ReadSettings.getBookPullType().isNotEmpty() -> {
                null
            }

            else -> {
                AppConfig.getDefaultChannel()
            }
        }
        return target
    }

    /**
     * The first non-empty value wins: a stored deeplink beats a stored pull type, which beats the
     * app's channel id; blocked settings give null.
     */
    fun resolveChannelId(): String? {
        if (AppPrefs.ReadSettings.isBlocked()) return null
        // 按优先级顺序解析
        return when {
            AppPrefs.ReadSettings.getBookDeeplink().isNotEmpty() -> {
                AppPrefs.ReadSettings.getBookDeeplink()
            }

            AppPrefs.ReadSettings.getBookPullType().isNotEmpty() -> {
                AppPrefs.ReadSettings.getBookPullType()
            }

            else -> {
                AppConfig.getChannelId()
            }
        }
    }

    private const val TAG = "OCPCManager"
}
