/*
 * Exposure and click event reported with tag 105 around a SourceNode. withSourceNode marks an
 * exposure, and withSourceNodeClick marks a click after recording the node with SourceTracker.
 * track reports a click every time it is called, but reports an exposure only once per node tag.
 * Both paths also push a matching item event through TrackEvents.
 */
package com.dz.business.track.events.hive

import com.dz.business.base.data.bean.CollectionDotInfoVo
import com.dz.business.base.data.bean.TagDotInfoVo
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.base.utils.TimeUtils
import app.track.TrackEvents
import app.track.source.SourceTracker
import event.put
import org.json.JSONObject

/**
 * 曝光事件
 */
class HiveExposureTE : HiveTE() {
    companion object {
        /**
         * Tags already exposed, shared by every instance in the process, so the same node shown
         * again through a new event object is not reported twice.
         */
        private val exposedTags = mutableSetOf<String>()
    }

    /**
     * "1" for an exposure and "2" for a click; only the two withSourceNode methods set it.
     */
    private var action:String = ""
    private var sourceNode: SourceNode? = null
    /**
     * When false, a first exposure still counts as seen and still pushes itemShow, but skips the
     * hive report.
     */
    private var reportEnabled = true
    override fun getTag(): Int {
        return 105
    }

    fun withTag(vo: TagDotInfoVo?): HiveExposureTE {
        vo?.let {
            put("tag_id", it.tagId)
            put("tag_name", it.tagName)
            put("tag_pos", it.tagPos)
        }
        return this
    }

    fun withReportEnabled(enabled: Boolean): HiveExposureTE {
        reportEnabled = enabled
        return this
    }

    fun withCollection(vo: CollectionDotInfoVo?): HiveExposureTE {
        vo?.let {
            put("coll_name", it.collName)
            put("coll_type", it.collType)
            put("coll_id", it.collId)
            put("coll_idname", it.collIdName)
            put("coll_pos", it.collPos)
        }
        return this
    }

    /**
     * Without a source node only the base map is sent; the action and node fields are added only
     * when a node is attached.
     */
    override fun toJson(): JSONObject {
        sourceNode?.let {
            put("log_id", it.logId)
            put("strategy_id", it.strategyId)
            put("exp_id", it.expId)
            put("strategy_name", it.strategyName)
        }
        sourceNode?.logId
        val map = createBaseMap()
        sourceNode?.let {
            map["origin"] = it.origin
            map["action"] = action
            map["channel_id"] = it.channelId
            map["channel_pos"] = it.channelPos
            map["channel_name"] = it.channelName
            map["column_id"] = it.columnId
            map["column_pos"] = it.columnPos
            map["column_name"] = it.columnName
            map["content_id"] = it.contentId
            map["content_pos"] = it.contentPos
            map["content_name"] = it.contentName
            map["content_type"] = it.contentType
            // A node with no positive trigger time is stamped with the current time when it is
            // serialized.
            map["trigger_time"] = if (it.triggerTime > 0) it.triggerTime else TimeUtils.now()
        }
        return JSONObject(map)
    }

    fun withSourceNode(sourceNode: SourceNode): HiveExposureTE {
        action = "1"
        this.sourceNode = sourceNode
        return this
    }

    fun withSourceNodeClick(sourceNode: SourceNode): HiveExposureTE {
        SourceTracker.record(sourceNode)
        action = "2"
        this.sourceNode = sourceNode
        return this
    }

    override fun track() {
        // A node is required, so an event built without either withSourceNode method reports
        // nothing.
        val node = sourceNode ?: return
        //点击
        if(action != "1"){
            // Any action other than "1" takes the click path: it reports on every call, with no
            // dedup and no column event.
            super.track()
            TrackEvents.pushAction().itemClick().sourceNode(node).track()
            return
        }
        // A repeated tag skips logging, the hive report and itemShow, but still reaches the column
        // check below.
        if (!exposedTags.contains(node.tag)){
            exposedTags.add(node.tag)
            Logger.log("source曝光",sourceNode?.contentName ?: "")
            if (reportEnabled) {
                super.track()
            }
            TrackEvents.pushAction().itemShow().sourceNode(node).track()
        }
        // 首位内容时上报栏目浏览事件
        if (node.contentPos == "0"){
            // This check runs even for a tag already seen, so every first-position exposure from
            // these origins pushes columnShow again.
            when (node.origin){
                "nsc", "subnsc", "mainvip"->{
                    TrackEvents.pushAction().columnShow()
                        .origin(node.origin)
                        .channelId(node.channelId)
                        .channelName(node.channelName)
                        .columnId(node.columnId)
                        .columnName(node.columnName)
                        .columnDesc(node.itemDataId)
                        .track()
                }
            }
        }
        // 集合大小不超过5000
        if(exposedTags.size > 5000){
            // When the 5001st tag arrives the whole set is emptied, so earlier tags can be
            // reported as exposures again.
            exposedTags.clear()
        }
    }
}
