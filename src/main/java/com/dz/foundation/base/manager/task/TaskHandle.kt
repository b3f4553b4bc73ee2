/*
 * Wraps the coroutine scope of a launched task so the caller can cancel the task through it.
 */
package com.dz.foundation.base.manager.task

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class TaskHandle(val scope: CoroutineScope) {

    /**
     * 取消任务
     */
    fun cancel() {
        scope.cancel()
    }

}
