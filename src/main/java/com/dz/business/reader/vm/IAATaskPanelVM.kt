/*
 * Drives an IAA task panel: it takes task config from the intent, refreshes it from the server,
 * and runs a per-second countdown that ends by posting the reward-ad operation. initTaskConfig
 * must run first, because beginCountdown, getIaaTasks and findWatchTaskIndex read configVo. The
 * countdown coroutine runs in viewModelScope and is cancelled with the ViewModel.
 */
package com.dz.business.reader.vm

import ad.countdown.AdOperationSource
import androidx.lifecycle.viewModelScope
import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.base.reader.data.IaaTask
import com.dz.business.base.reader.data.IaaTaskConfigVo
import com.dz.business.base.reader.intent.IAATaskPanelIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.network.onSuccess
import com.dz.platform.common.router.SchemeRouter
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.reader.request.ReaderApi
import state.ObservableState
import app.track.TrackEvents

class IAATaskPanelVM : PageVM<IAATaskPanelIntent>() {

    val countdownText = ObservableState<String>()
    var operation: OperationBean? = null
        private set
    private var countdownJob: Job? = null
    /**
     * Seconds left. cancelCountdown keeps this value, so resumeCountdown can continue from where
     * the countdown paused.
     */
    private var countdown = 0L
    var currentTaskIndex = -1
        private set

    val dialogVisible = ObservableState<Boolean>()
    val taskReady = ObservableState<Boolean>()

    var configVo: IaaTaskConfigVo? = null
        private set
    fun initTaskConfig() {
        configVo = intent?.orderPageInfo?.iaaTaskConfigVo
        currentTaskIndex = findWatchTaskIndex()
    }

    fun findWatchTaskIndex():Int{
        // Index of the last task with status 2, or -1 when config or tasks are missing; statuses
        // [2, 2, 1] give 1.
        return configVo?.iaaTasks?.withIndex()?.findLast { it.value.status == 2}?.index?:-1
    }

    private var taskFinished = false

    fun refreshTasks() {
        // This is set before the request, whatever its result, so notifyTaskFinish fires the
        // listener only after a refresh was attempted.
        taskFinished = true
        val bookId = intent?.orderPageInfo?.bookId?:""
        val chapterId = intent?.orderPageInfo?.chapterId?:""
        ReaderApi.getApi().getIaaTaskRefresh()
            .setBookAndChapter(bookId, chapterId)
            .onSuccess { rsp ->
                if (rsp.data?.iaaTaskConfigVo != null && !rsp.data?.iaaTaskConfigVo?.iaaTasks.isNullOrEmpty()){
                    if (rsp.isSuccess) {
                        rsp.data?.iaaTaskConfigVo?.let { cfg ->
                            val oldTag = configVo?.advertOperate?.tag
                            // The new config keeps the tag of the old advertOperate.
                            cfg.advertOperate?.tag = oldTag
                            configVo = cfg
                            currentTaskIndex = findWatchTaskIndex()
                            countdownText.setValueOnMain("${cfg.countDown}${cfg.autoWatchVideoDesc}")
                            taskReady.setValueOnMain(true)
                        }
                    }
                }else{
                    operation = rsp.data?.iaaTaskOpera
                    dialogVisible.setValueOnMain(true)
                }
            }
            .doRequest()
    }

    fun notifyTaskFinish(){
        if (taskFinished){
            intent?.onTaskFinishListener?.invoke()
        }
    }

    fun beginCountdown(){
        configVo?.let { cfg ->
            countdownText.setValueOnMain("${cfg.countDown}${cfg.autoWatchVideoDesc}")
            startCountdown(cfg.countDown ?: 0)
        }
    }

    fun resumeCountdown() {
        // Nothing to resume once the countdown has reached zero or never started.
        if (countdown <= 0) return
        startCountdown(countdown)
    }

    /**
     * Each second decrements countdown and shows it, so starting from 3 the text reads 2, 1, 0 and
     * then finishes. Starting from 0, the loop never runs and onCountdownFinish is not called.
     */
    private fun startCountdown(seconds: Long) {
        // Any running job is cancelled first, so two loops never decrement the same counter.
        cancelCountdown()
        countdown = seconds
        countdownJob = viewModelScope.launch {
            while (isActive && countdown > 0) {
                delay(1000L)
                countdown =(countdown - 1)
                if (countdown < 0) countdown = 0
                countdownText.setValueOnMain("${countdown}${configVo?.autoWatchVideoDesc}")

                if (countdown == 0L) {
                    // Clearing the job first means cancelCountdown inside onCountdownFinish finds
                    // nothing, so this coroutine is not cancelled before the tracking call.
                    countdownJob = null
                    onCountdownFinish()
                    TrackEvents.let {
                        it.get().pageClick()
                            .title("iaa任务半屏弹窗")
                            .eleContent("广告自动跳转")
                            .track()
                    }
                    break
                }
            }
        }
    }

    fun cancelCountdown() {
        countdownJob?.cancel()
        countdownJob = null
    }

    fun onCountdownFinish() {
        // This can also be called directly to skip the rest of the countdown. It hands
        // advertOperate, with mRewardAdScene set, to the shared ad operation source and resets
        // countdown to 0.
        cancelCountdown()
        configVo?.advertOperate?.apply {
            mRewardAdScene = 2
            AdOperationSource.getInstance().getBeanOperations().setValue(this)
        }
        countdownText.setValueOnMain("看视频免广告")
        countdown = 0
    }

    fun getIaaTasks(): List<IaaTask>? {
        return configVo?.iaaTasks
    }

    fun buildExitRetainSource(exitRetainAct: OperationBean): SourceNode? {
        // Returns null when the intent's source does not parse; otherwise the column fields are
        // overwritten and contentType comes from the action deep link.
        return SourceNode.parse(intent?.orderPageInfo?.source)?.apply {
            this.columnId = "iaawltc"
            this.columnName = "iaa退出挽留弹窗"
            this.contentType = SchemeRouter.getActionFromDeepLink(exitRetainAct.action)
        }
    }

    fun loadRewardAd() {
        // No callbacks are attached, so the result is ignored.
        ReaderApi.getApi().getEmptyResult().doRequest()
    }

    fun buildReportSource(): SourceNode {
        // A fresh node on each call; missing book data becomes empty strings.
        return SourceNode().apply {
            this.origin = "ydq"
            this.channelId = "ydq"
            this.channelName = "阅读器IAA运营位弹窗"
            this.columnId = intent?.orderPageInfo?.bookId?:""
            this.columnName = intent?.orderPageInfo?.bookName?:""
        }
    }
}
