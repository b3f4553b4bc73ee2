/*
 * Control-click event with eighteen nullable String setters covering button function, page type,
 * task, book, channel, column, tag, rank, title, position and element fields. Each setter puts its
 * value under a snake_case key and returns the event for chaining; none of them transforms the
 * value.
 */
package com.dz.business.track.events.sensor

import trackevent.EventHelper
import trackevent.PositionTE

/**
 * 控件点击
 *
 */
class PageClickTE : PositionTE() {

    /**
     * 按钮功能
     */
    fun buttonFunction(buttonFunction: String?): PageClickTE {
        return EventHelper.put(this, "button_function", buttonFunction)
    }

    fun ptype(ptype: String?): PageClickTE {
        // Uses the same ptype key as PageShowTE.ptype.
        return EventHelper.put(this, "ptype", ptype)
    }

    /**
     * 任务类型
     */
    fun taskType(taskType: String?): PageClickTE {
        return EventHelper.put(this, "task_type", taskType)
    }

    /**
     * 书籍id
     */
    fun bookId(bookId: String?): PageClickTE {
        // book_id here and book_name below use the same keys as PageShowTE.
        return EventHelper.put(this, "book_id", bookId)
    }

    /**
     * 任务名称
     */
    fun taskName(taskName: String?): PageClickTE {
        return EventHelper.put(this, "task_name", taskName)
    }

    /**
     * 栏目名称
     */
    fun columnName(columnName: String?): PageClickTE {
        return EventHelper.put(this, "column_name", columnName)
    }

    /**
     * 标签名称
     */
    fun tagName(tagName: String?): PageClickTE {
        return EventHelper.put(this, "tag_name", tagName)
    }

    /**
     * 内容扩展
     */
    fun contentExt(contentExt: String?): PageClickTE {
        return EventHelper.put(this, "content_ext", contentExt)
    }

    /**
     * 栏目id
     */
    fun columnId(columnId: String?): PageClickTE {
        // column_id, like column_name, channel_id and channel_name, uses the same key as in
        // ColumnShowTE.
        return EventHelper.put(this, "column_id", columnId)
    }

    /**
     * 榜单类型
     */
    fun rankType(rankType: String?): PageClickTE {
        return EventHelper.put(this, "rank_type", rankType)
    }

    /**
     * 元素参数值
     */
    fun elePramValue(elePramValue: String?): PageClickTE {
        // The method name reads elePram, but the key is ele_param_value.
        return EventHelper.put(this, "ele_param_value", elePramValue)
    }

    /**
     * 书籍名称
     */
    fun bookName(bookName: String?): PageClickTE {
        return EventHelper.put(this, "book_name", bookName)
    }

    /**
     * 频道id
     */
    fun channelId(channelId: String?): PageClickTE {
        return EventHelper.put(this, "channel_id", channelId)
    }

    /**
     * 元素内容
     */
    fun eleContent(eleContent: String?): PageClickTE {
        return EventHelper.put(this, "ele_content", eleContent)
    }

    /**
     * 位置名称
     */
    fun positionName(positionName: String?): PageClickTE {
        // position_name is also used by ErrorTE and EndRecommendBookTE.
        return EventHelper.put(this, "position_name", positionName)
    }

    /**
     * 标题名称
     */
    fun title(title: String?): PageClickTE {
        // title shares its key with PageShowTE, PopupShowTE and both playback events.
        return EventHelper.put(this, "title", title)
    }

    /**
     * 元素id
     */
    fun eleId(eleId: String?): PageClickTE {
        return EventHelper.put(this, "ele_id", eleId)
    }

    /**
     * 频道名称
     */
    fun channelName(channelName: String?): PageClickTE {
        return EventHelper.put(this, "channel_name", channelName)
    }
}
