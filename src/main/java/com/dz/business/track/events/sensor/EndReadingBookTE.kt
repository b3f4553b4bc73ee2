/*
 * Exit-from-book reader event built on ReadingTE; each setter puts one value under a snake_case
 * key and returns the same event type so calls can chain.
 */
package com.dz.business.track.events.sensor

import trackevent.EventHelper

/**
 * 退出全书阅读器
 */
class EndReadingBookTE : ReadingTE() {

    /**
     *  阅读时长
     */
    fun readingDuration(readingDuration: Int): EndReadingBookTE {
        return EventHelper.put(this, "reading_duration", readingDuration)
    }

    /**
     * 阅读进度
     */
    fun rateOfProgress(rateOfProgress: Float): EndReadingBookTE {
        return EventHelper.put(this, "rate_of_progress", rateOfProgress)
    }

    /**
     * 是否听书模式
     */
    fun isListening(isListening: Boolean): EndReadingBookTE {
        return EventHelper.put(this, "is_listening", isListening)
    }

}
