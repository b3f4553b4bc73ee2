/*
 * Runs an IAA task panel for one operation. It holds the operation, the index of the last
 * completed entry in its task list and in its transition task list, and a per-second countdown
 * that ends the ad step on its own. applyOperation, reached through loadFromIntent, must run
 * first, because every getter reads operationBean. startTransitionCountdown or startCountdown
 * starts a coroutine in viewModelScope that refreshes countdownText each second. At zero it calls
 * completeWatchAd and jumps through MarketingDialogManager. cancelCountdown stops the job but
 * keeps the remaining seconds, so restartCountdown can resume from them.
 */
package com.dz.business.elvotec.vm

import androidx.lifecycle.viewModelScope
import app.marketing.OperationListener
import app.marketing.OperationModule
import app.operation.OperationApi
import com.dz.business.base.elvotec.MarketingDialogManager
import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.base.elvotec.intent.OperationIntent
import com.dz.business.base.reader.data.IaaTask
import com.dz.business.base.reader.data.IaaTaskConfigVo
import com.dz.business.base.vm.PageVM
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import state.ObservableState

class OperationIAATaskPanelVM : PageVM<OperationIntent>() {
    val countdownText = ObservableState<String?>()
    val dismissLiveData = ObservableState<Boolean?>()
    val finishLiveData = ObservableState<Boolean?>()
    val jumpLiveData = ObservableState<Boolean?>()
    /**
     * Reset to 0 by applyOperation and completeWatchAd, which makes restartCountdown a no-op until
     * a new countdown starts.
     */
    private var countdownSeconds = 0L
    private var countdownJob: Job? = null
    var operationBean: OperationBean? = null
        private set
    /**
     * JvmName keeps the property getters from clashing on the JVM with the explicit getTaskIndex()
     * and getTransitionTaskIndex() functions below.
     */
    @get:JvmName("taskIndexValue")
    var taskIndex: Int = -1
    @get:JvmName("transitionTaskIndexValue")
    var transitionTaskIndex: Int = -1

    fun applyOperation(bean: OperationBean?) {
        this.operationBean = bean
        this.taskIndex = findLastCompletedTaskIndex(getTaskConfig())
        this.transitionTaskIndex = findLastCompletedTaskIndex(getTransitionTaskConfig())
        this.countdownSeconds = 0L
    }

    /**
     * Walks the list backwards and returns the index of the last task whose status is 2. It
     * returns -1 for a null config, a null or empty list, or no match. Example: statuses [2, 2, 1]
     * check index 2 first, then match at index 1, so the result is 1.
     */
    fun findLastCompletedTaskIndex(config: IaaTaskConfigVo?): Int =
        config?.iaaTasks
            ?.takeIf { !it.isEmpty() }
            ?.let { tasks ->
                val listIterator = tasks.listIterator(tasks.size)
                var result = -1
                while (listIterator.hasPrevious()) {
                    val task = listIterator.previous()
                    if (task.status == 2) {
                        // After previous(), nextIndex() is the index of the element just returned.
                        result = listIterator.nextIndex()
                        break
                    }
                }
                result
            } ?: -1

    fun getTaskConfig(): IaaTaskConfigVo? = operationBean?.iaaTaskConfigVo

    fun getTransitionTaskConfig(): IaaTaskConfigVo? = operationBean?.transitionIaaTaskVo

    fun getTaskList(): List<IaaTask>? = getTaskConfig()?.iaaTasks

    fun getTransitionTaskList(): List<IaaTask>? = getTransitionTaskConfig()?.iaaTasks

    fun hasTransitionTask(): Boolean = getTransitionTaskConfig() != null

    fun getTaskIndex(): Int = taskIndex

    fun getTransitionTaskIndex(): Int = transitionTaskIndex

    /**
     * Sends empty strings when the config or the id is missing; the response is not handled.
     */
    fun reportNextTaskDate() {
        OperationApi.get().queryNextTask()
            .setNextTaskDateAndOperId(
                getTransitionTaskConfig()?.nextTaskDate.orEmpty(),
                operationBean?.id.orEmpty()
            )
            .fetch()
    }

    fun loadFromIntent() {
        applyOperation(intent?.operationBean)
    }

    fun startTransitionCountdown() {
        // Does nothing without a task config. The text first shows the full count, before the
        // first tick.
        getTaskConfig()?.let { taskConfig ->
            val seconds = taskConfig.countDown
            countdownText.setValueOnMain(
                "$seconds${taskConfig.autoWatchVideoDesc}"
            )
            // A null countDown starts at 0, so the loop exits at once without completing or
            // jumping.
            startCountdown(seconds ?: 0L)
        }
    }

    /**
     * Cancelling first keeps a single job decrementing countdownSeconds.
     */
    fun startCountdown(seconds: Long) {
        cancelCountdown()
        countdownSeconds = seconds
        countdownJob = viewModelScope.launch {
            while (isActive) {
                // A start value of zero or less ends the job without completeWatchAd or the jump.
                if (countdownSeconds <= 0L) {
                    break
                }
                // Example: starting at 3, the text reads 2, then 1, then 0, one second apart. At 0
                // the ad step completes and the jump follows.
                delay(1000L)
                countdownSeconds--
                if (countdownSeconds < 0L) {
                    countdownSeconds = 0L
                }
                countdownText.setValueOnMain(
                    "$countdownSeconds${getTaskConfig()?.autoWatchVideoDesc}"
                )

                if (countdownSeconds == 0L) {
                    // Cleared first so that cancelCountdown inside completeWatchAd does not cancel
                    // the job running this code.
                    countdownJob = null
                    completeWatchAd()
                    operationBean?.let { bean ->
                        MarketingDialogManager.jump(bean, "广告自动跳转")
                    }
                    break
                }
            }
        }
    }

    /**
     * Called here at the end of the countdown and may be called directly. Shows advertOperate
     * through OperationModule with a listener that overrides nothing, then sets a fixed text and
     * zeroes the seconds.
     */
    fun completeWatchAd() {
        cancelCountdown()
        getTaskConfig()?.advertOperate?.let { advertBean ->
            OperationModule.get()?.viewModel
                ?.showMarketing(
                    pageTag,
                    advertBean,
                    object : OperationListener {})
        }
        countdownText.setValueOnMain("看视频免广告")
        countdownSeconds = 0L
    }

    fun cancelCountdown() {
        countdownJob?.cancel()
        countdownJob = null
    }

    fun restartCountdown() {
        // Resumes only when seconds remain; after completion or applyOperation it does nothing.
        countdownSeconds.takeIf { it > 0L }?.let(::startCountdown)
    }

    companion object
}
