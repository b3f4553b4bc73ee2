/*
 * run loops, taking the next task from TaskQueue and handing it to a one-thread pool, until stop
 * sets the flag. The pool is shut down when the loop ends.
 */
package task

import java.util.concurrent.ExecutorService
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * <p>@Description: 优先级任务执行器</p>
 */
class TaskExecutor : Runnable {

    companion object {

        /**
         * 池线程数
         */
        private const val POOL_SIZE = 1

    }

    @Volatile
    private var isStopped = false

    private lateinit var mPool: ExecutorService

    init {
        try {
            // The pool has one thread and a priority work queue, so tasks waiting in the pool also
            // run in compareTo order.
            mPool = ThreadPoolExecutor(
                /* corePoolSize = */ POOL_SIZE,
                /* maximumPoolSize = */ POOL_SIZE,
                /* keepAliveTime = */ 0L,
                /* unit = */ TimeUnit.MILLISECONDS,
                /* workQueue = */ PriorityBlockingQueue()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun run() {
        try {
            while (!isStopped) {
                // takeNext blocks, so stop ends the loop only after the next take returns. A null
                // from takeNext makes execute throw, which also ends the loop.
                mPool.execute(TaskQueue.takeNext())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            mPool.shutdown()
        }
    }

    fun stop() {
        isStopped = true
    }

}
