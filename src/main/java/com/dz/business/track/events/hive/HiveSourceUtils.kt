/*
 * Copies the fields of a SourceNode onto an event through put. The node is either given directly
 * or comes from a source id that SourceNode.from turns into one.
 */
package com.dz.business.track.events.hive

import com.dz.business.track.trace.SourceNode
import event.put

object HiveSourceUtils {
    /**
     * Returns the same event cast back to T, whether or not a node was found for the id.
     */
    fun <T: HiveTE> attachSourceById(t: HiveSource<T>, sourceId:String?) : T {
        SourceNode.from(sourceId)?.let {
            attachSourceNode(t, it)
        }
        return t as T
    }

    /**
     * A null node leaves the event untouched; otherwise the origin, channel, column, content,
     * strategy and timing fields are all put.
     */
    fun <T: HiveTE> attachSourceNode(t: HiveSource<T>, sourceNode: SourceNode?){
        (t as T)?.run {
            sourceNode?.let {
                put("origin", it.origin)
                put("origin_name", it.originName)
                put("channel_id", it.channelId)
                put("channel_pos", it.channelPos)
                put("channel_name", it.channelName)
                put("column_id", it.columnId)
                put("column_pos", it.columnPos)
                put("column_name", it.columnName)
                put("content_id", it.contentId)
                put("content_pos", it.contentPos)
                put("content_name", it.contentName)
                put("content_type", it.contentType)
                put("log_id", it.logId)
                put("exp_id", it.expId)
                put("strategy_id", it.strategyId)
                put("strategy_name", it.strategyName)
                put("trigger_time", it.triggerTime)
                // gh_type gets the same value as origin, since resolveOrigin returns its argument
                // unchanged.
                put("gh_type", resolveOrigin(t, it.origin))
            }
        }
    }

    fun resolveOrigin(t: HiveSource<*>, origin:String?): String?{
        return origin
    }
}
