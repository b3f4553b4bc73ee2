/*
 * Column-exposure event: each setter stores its value in a field, and all setters except
 * columnDesc also put that value under a snake_case key. report() passes the event on to
 * super.report() only for a combination of fields that no instance has reported before. Every
 * setter must therefore run before report().
 */
package com.dz.business.track.events.sensor

import com.dz.foundation.base.utils.Logger
import trackevent.EventHelper
import trackevent.PositionTE

/**
 * 栏目曝光事件
 *
 */
class ColumnShowTE : PositionTE() {
    companion object {
        // 已上报过的栏目，同一栏目只上报一次
        private val reportedKeys = mutableSetOf<String>()
    }

    private var channelId: String? = null
    private var origin: String? = null
    private var channelName: String? = null
    private var columnId: String? = null
    private var columnName: String? = null

    private var columnDesc: String? = null //栏目名称对应的描述

    fun columnId(columnId: String?): ColumnShowTE {
        this.columnId = columnId
        return EventHelper.put(this, "column_id", this.columnId)
    }

    fun channelId(channelId: String?): ColumnShowTE {
        this.channelId = channelId
        return EventHelper.put(this, "channel_id", this.channelId)

    }

    fun origin(origin: String?): ColumnShowTE {
        this.origin = origin
        return EventHelper.put(this, "origin", this.origin)

    }

    /**
     * Not put into the event; the value only feeds uniqueKey() and the log line.
     */
    fun columnDesc(columnDesc: String?): ColumnShowTE {
        this.columnDesc = columnDesc
        return this
    }

    fun channelName(channelName: String?): ColumnShowTE {
        this.channelName = channelName
        return EventHelper.put(this, "channel_name", this.channelName)

    }

    fun columnName(columnName: String?): ColumnShowTE {
        this.columnName = columnName
        return EventHelper.put(this, "column_name", this.columnName)

    }

    /**
     * Joins the six fields with no separator, and a null field becomes the text null. For example,
     * origin "a", channelId "1", columnId "2", columnName "x" and the others null give
     * "a1null2xnull".
     */
    private fun uniqueKey() =
        "${origin}$channelId${channelName}$columnId${columnName}${columnDesc}"

    override fun report() {
        // The key is added before super.report(), so a repeat with the same values is neither
        // logged nor reported.
        if (!reportedKeys.contains(uniqueKey())) {
            reportedKeys.add(uniqueKey())
            Logger.log("栏目曝光(上报)", "栏目：$columnName $columnDesc")
            super.report()
        }
    }

}
