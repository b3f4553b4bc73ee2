/*
 * Base for events that carry where the user came from. applyNode copies every SourceNode field
 * into params under fixed snake_case keys, so subclasses only need to parse or supply a node. A
 * null node writes nothing. The trigger time is filled with the current time when the node has
 * none.
 */
package com.dz.business.track.events.sensor

import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.TimeUtils
import trackevent.PositionTE
import trackevent.EventHelper as TrackEventUtils

abstract class SourceTE : PositionTE() {

  fun applyNode(node: SourceNode?) {
    if (null == node) return
    TrackEventUtils.put(this, "origin", node.origin)
    TrackEventUtils.put(this, "origin_name", node.originName)
    TrackEventUtils.put(this, "channel_id", node.channelId)
    TrackEventUtils.put(this, "channel_pos", node.channelPos)
    TrackEventUtils.put(this, "channel_name", node.channelName)
    TrackEventUtils.put(this, "column_id", node.columnId)
    TrackEventUtils.put(this, "column_pos", node.columnPos)
    TrackEventUtils.put(this, "column_name", node.columnName)
    TrackEventUtils.put(this, "content_id", node.contentId)
    TrackEventUtils.put(this, "content_pos", node.contentPos)
    TrackEventUtils.put(this, "content_name", node.contentName)
    TrackEventUtils.put(this, "content_type", node.contentType)
    TrackEventUtils.put(this, "log_id", node.logId)
    TrackEventUtils.put(this, "exp_id", node.expId)
    TrackEventUtils.put(this, "strategy_id", node.strategyId)
    TrackEventUtils.put(this, "strategy_name", node.strategyName)
    // A triggerTime of zero or less counts as unset and is replaced by TimeUtils.now(). For
    // example, 0 becomes the current time, while any positive value is kept as is.
    TrackEventUtils.put(this, "trigger_time", if (node.triggerTime > 0) node.triggerTime else TimeUtils.now())
    TrackEventUtils.put(this, "otype_id", node.otypeId)
    TrackEventUtils.put(this, "otype_name", node.otypeName)
    TrackEventUtils.put(this, "ext_tags", node.extTags)
  }
}
