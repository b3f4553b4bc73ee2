package com.dz.foundation.base.manager.task

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TaskManager {
    companion object {
        /**
         * Each task gets its own MainScope, cancelled after the block ends, so a handle affects
         * only its own task.
         */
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
            // The block may suspend and runs off the main thread.
            mainScope.launch(context = Dispatchers.IO) {
                block()
                mainScope.cancel()
            }
            return TaskHandle(mainScope)
        }


        fun delayTask(delayMills: Long, block: () -> Unit): TaskHandle {
            val mainScope = MainScope()
            mainScope.launch(Dispatchers.Main) {
                // Cancelling the handle during this delay means block never runs.
                delay(delayMills)
                block()
                mainScope.cancel()
            }
            return TaskHandle(mainScope)
        }


        /**
         * With times=3, delayMills=100, intervalPeriod=500, block runs at 100, 600 and 1100 ms.
         * Times of 0 or less runs nothing.
         */
        fun intervalTask(
            times: Int,
            delayMills: Long,
            intervalPeriod: Long,
            block: (index: Int) -> Unit
        ): TaskHandle {
            val mainScope = MainScope()
            mainScope.launch(Dispatchers.Main) {
                for (i in 0 until times) {
                    val delayTs = if (i == 0) {
                        delayMills
                    } else {
                        intervalPeriod
                    }
                    delay(delayTs)
                    block(i)
                }
                mainScope.cancel()
            }
            return TaskHandle(mainScope)
        }
    }
}
