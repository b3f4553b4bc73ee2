/*
 * Records where a navigation came from as a growing list of source nodes shared across the
 * process. record stamps each node with the current time and appends it, and the last node
 * appended counts as the current one. consumeMatch hands that node out only when its contentType
 * equals the requested action, and then empties the whole list.
 */
package app.track.source

import android.text.TextUtils
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.ActivityStack
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.base.utils.TimeHelper

object SourceTracker {

    val nodes: MutableList<SourceNode> = mutableListOf()

    fun record(sourceNode: SourceNode) {
        val currentActivity = ActivityStack.getTopActivity()
        Logger.d(
            "source",
            "SourceTrace ${currentActivity?.javaClass?.simpleName} 记录来源 action ${sourceNode.contentType}   source=${sourceNode.toJson()}"
        )
        // Any triggerTime already on the node is overwritten with the time it was recorded.
        sourceNode.triggerTime = TimeHelper.currentTimeMillis()
        nodes.add(sourceNode)
    }

    fun getCurrentNodeJson(): String {
        // Returns an empty string when no node is recorded.
        return getCurrentNode()?.toJson() ?: ""
    }

    fun consumeMatch(action: String): SourceNode? {
        val node = getCurrentNode() ?: return null
        Logger.d(
            "source",
            "SourceTrace 路由框架获取 action  $action   source=${node.toJson()}"
        )
        // TextUtils.equals treats two nulls as equal. A match clears every node, not just the last
        // one; a mismatch leaves the list untouched.
        return if (TextUtils.equals(node.contentType, action)) {
            clear()
            node
        } else {
            null
        }
    }

    fun getCurrentNode(): SourceNode? {
        return if (nodes.isNotEmpty()) {
            nodes[nodes.size - 1]
        } else {
            null
        }
    }

    fun clear() {
        nodes.clear()
    }
}
