/*
 * Reader-entry event built on ReadingTE that records reader settings such as tone, page turning,
 * reader type, font size and background, plus first-time and listening flags. Each setter puts one
 * key and returns the event for chaining.
 */
package com.dz.business.track.events.sensor

import trackevent.EventHelper

/**
 * 进入章节阅读器
 *
 */
class EnterReaderTE : ReadingTE() {
    /**
     * 进入阅读器音色
     */
    fun tone(tone: String): EnterReaderTE {
        return EventHelper.put(this, "tone", tone)
    }

    /**
     * 是否首次跟读
     */
    fun isFirstTimeRead(isFirstTimeRead: Boolean): EnterReaderTE {
        return EventHelper.put(this, "is_first_time_read", isFirstTimeRead)
    }

    /**
     * 翻页方式
     */
    fun pageTurning(pageTurning: String): EnterReaderTE {
        return EventHelper.put(this, "page_turning", pageTurning)
    }

    /**
     * 阅读器类型
     */
    fun readerType(readerType: String): EnterReaderTE {
        return EventHelper.put(this, "reader_type", readerType)
    }

    /**
     * 字号大小
     */
    fun fontSize(fontSize: String): EnterReaderTE {
        // Font size is passed as a String, not a number.
        return EventHelper.put(this, "font_size", fontSize)
    }

    fun bookIsFirst(bookIsFirst: Boolean): EnterReaderTE {
        return EventHelper.put(this, "book_is_first", bookIsFirst)
    }

    /**
     * The parameter is a colour style name, stored under bg_color.
     */
    fun bgColor(colorStyleName: String): EnterReaderTE {
        return EventHelper.put(this, "bg_color", colorStyleName)
    }

    fun isListening(isListening: Boolean): EnterReaderTE {
        return EventHelper.put(this, "is_listening", isListening)
    }
}
