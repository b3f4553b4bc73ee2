/*
 * Runs one-off, delayed and repeated blocks on the main or IO dispatcher. Each task gets its own
 * new MainScope, and the caller gets a TaskHandle over that scope to cancel it. A task cancels its
 * own scope once its block returns, so cancelling the handle afterwards changes nothing. Most of
 * the named methods forward to mainTask, ioTask, delayTask or intervalTask. runWithContext also
 * gives its block a TaskContext built from the running coroutine.
 */
package com.dz.foundation.base.manager.task

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tasks.TaskContext

class TaskManager {
    companion object {
        fun mainTask(block: () -> Unit): TaskHandle {
            val mainScope = MainScope()
            mainScope.launch(context = Dispatchers.Main) {
                block()
                mainScope.cancel()
            }
            return TaskHandle(mainScope)
        }


        fun ioTask(block: suspend () -> Unit): TaskHandle {
            val mainScope = MainScope()
            // The explicit IO dispatcher replaces MainScope's main dispatcher, so the block runs
            // off the main thread.
            mainScope.launch(context = Dispatchers.IO) {
                block()
                mainScope.cancel()
            }
            return TaskHandle(mainScope)
        }


        fun delayTask(delayMills: Long, block: () -> Unit): TaskHandle {
            val mainScope = MainScope()
            mainScope.launch(Dispatchers.Main) {
                // The delay can be cancelled, so cancelling the handle during the wait keeps block
                // from ever running.
                kotlinx.coroutines.delay(delayMills)
                block()
                mainScope.cancel()
            }
            return TaskHandle(mainScope)
        }


        fun intervalTask(
            times: Int,
            delayMills: Long,
            intervalPeriod: Long,
            block: (index: Int) -> Unit
        ): TaskHandle {
            val mainScope = MainScope()
            mainScope.launch(Dispatchers.Main) {
                // A times value of zero or less runs nothing, and the scope is cancelled at once.
                for (i in 0 until times) {
                    // Example: times=3, delayMills=100, intervalPeriod=500 runs block(0) at about
                    // 100 ms, block(1) at 600 ms and block(2) at 1100 ms. Each gap is measured
                    // after the previous block returns.
                    val delayTs = if (i == 0) {
                        delayMills
                    } else {
                        intervalPeriod
                    }
                    // Cancelling the handle during any wait stops all remaining runs.
                    kotlinx.coroutines.delay(delayTs)
                    block(i)
                }
                mainScope.cancel()
            }
            return TaskHandle(mainScope)
        }
        /** The manager itself, for calls like TaskManager.instance.schedule(…). */
        @JvmStatic
        val instance: Companion
            get() = this

        /** Runs [block] on the main thread after [delayMillis] ms; cancel the handle to drop it. */
        fun schedule(delayMillis: Number, block: () -> Unit): TaskHandle = delayTask(delayMillis.toLong(), block)

        /**
         * postDelayed, runDelayed, delay and enqueue behave exactly like the single-delay
         * schedule. toLong truncates fractional values, so 1.9 gives 1 ms.
         */
        fun postDelayed(delayMillis: Number, block: () -> Unit): TaskHandle = delayTask(delayMillis.toLong(), block)

        fun runDelayed(delayMillis: Number, block: () -> Unit): TaskHandle = delayTask(delayMillis.toLong(), block)

        fun delay(delayMillis: Number, block: () -> Unit): TaskHandle = delayTask(delayMillis.toLong(), block)

        fun enqueue(delayMillis: Number, block: () -> Unit): TaskHandle = delayTask(delayMillis.toLong(), block)

        /**
         * Runs [block] [times] times on the main thread: first after [delayMillis], then every
         * [intervalMillis]; it gets the run's index (0, 1, …).
         */
        fun schedule(times: Number, delayMillis: Number, intervalMillis: Number, block: (Long) -> Unit): TaskHandle =
            intervalTask(times.toInt(), delayMillis.toLong(), intervalMillis.toLong()) { block(it.toLong()) }

        /**
         * scheduleRepeating and countDown forward unchanged to the repeating schedule. toInt
         * truncates times, and the Int index is widened to Long before block gets it.
         */
        fun scheduleRepeating(times: Number, delayMillis: Number, intervalMillis: Number, block: (Long) -> Unit): TaskHandle =
            schedule(times, delayMillis, intervalMillis, block)

        fun countDown(times: Number, delayMillis: Number, intervalMillis: Number, block: (Long) -> Unit): TaskHandle =
            schedule(times, delayMillis, intervalMillis, block)

        /** Runs [block] on the main thread, with a context telling whether it is still wanted. */
        @JvmStatic
        fun runWithContext(block: (TaskContext) -> Any?): TaskHandle {
            val scope = MainScope()
            scope.launch(Dispatchers.Main) {
                // TaskContext gets this coroutine's scope; the block's return value is ignored.
                block(TaskContext(this))
                scope.cancel()
            }
            return TaskHandle(scope)
        }

        /** Background work (database, files): runs [block] on an IO thread. */
        fun runTask(block: suspend () -> Unit): TaskHandle = ioTask(block)

        /**
         * execute, launchTask and launch, like runTask, forward unchanged to ioTask.
         */
        fun execute(block: suspend () -> Unit): TaskHandle = ioTask(block)

        fun launchTask(block: suspend () -> Unit): TaskHandle = ioTask(block)

        fun launch(block: suspend () -> Unit): TaskHandle = ioTask(block)

        /** Runs [block] on the main thread. */
        fun runOnUiThread(block: () -> Unit): TaskHandle = mainTask(block)

        /**
         * Same as runOnUiThread: runs the block through mainTask.
         */
        fun runOnMainThread(block: () -> Unit): TaskHandle = mainTask(block)
    }
}
