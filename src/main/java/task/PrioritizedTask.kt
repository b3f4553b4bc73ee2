/*
 * Runnable wrapper around a block, ordered by an integer priority.
 */
package task

/**
 * <p>@Description: 优先级任务，给定优先级执行</p>
 */
class PrioritizedTask(private val priority: Int, val block: () -> Unit) : Comparable<PrioritizedTask>,
    Runnable {

    override fun run() {
        block()
    }

    /**
     * 用于比较优先级
     */
    override fun compareTo(other: PrioritizedTask): Int {
        // This never returns 0, and in a PriorityBlockingQueue the smaller priority value is taken
        // first.
        return if (priority >= other.priority) 1 else -1
    }
}
