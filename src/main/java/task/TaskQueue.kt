/*
 * Shared priority queue of tasks. takeNext blocks until a task is available and yields null if the
 * take throws.
 */
package task

import java.util.concurrent.PriorityBlockingQueue

/**
 * <p>@Description: 任务队列</p>
 */
object TaskQueue {

    /**
     * 优先级队列
     */
    val queue = PriorityBlockingQueue<PrioritizedTask>()

    /**
     * 下一个优先级任务
     */
    fun takeNext() = try {
        queue.take()
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

}
