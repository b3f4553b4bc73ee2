package tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/** What a task run by TaskManager.runTask gets: whether it is still wanted. */
class TaskContext(private val scope: CoroutineScope) {
    val isActive: Boolean
        get() = scope.isActive
}
