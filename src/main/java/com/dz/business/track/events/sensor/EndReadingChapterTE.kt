/*
 * Exit-from-chapter reader event built on ReadingTE, adding progress, duration, listening mode,
 * voice and read-along scoring fields. Each setter puts its value under one snake_case key and
 * returns the event for chaining.
 */
package com.dz.business.track.events.sensor

import trackevent.EventHelper

/**
 * 退出章节阅读器
 */
class EndReadingChapterTE : ReadingTE() {

    /**
     * 阅读进度
     */
    fun rateOfProgress(rateOfProgress: Float?): EndReadingChapterTE {
        // This progress parameter is nullable, while the book-level exit event takes a plain
        // Float.
        return EventHelper.put(this, "rate_of_progress", rateOfProgress)
    }

    /**
     * 打分结果
     */
    fun score(score: Int): EndReadingChapterTE {
        // score is a plain Int, so a value must be supplied whenever this setter is called.
        return EventHelper.put(this, "score", score)
    }

    /**
     * 音色
     */
    fun voiceType(voiceType: String): EndReadingChapterTE {
        return EventHelper.put(this, "voice_type", voiceType)
    }

    /**
     * 是否展示了跟读评分
     */
    fun isShowScore(isShowScore: Boolean): EndReadingChapterTE {
        return EventHelper.put(this, "is_show_score", isShowScore)
    }


    /**
     * 是否进行跟读评分
     */
    fun isScore(isScore: Boolean): EndReadingChapterTE {
        return EventHelper.put(this, "is_score", isScore)
    }

    /**
     * 是否听书模式
     */
    fun isListening(isListening: Boolean): EndReadingChapterTE {
        return EventHelper.put(this, "is_listening", isListening)
    }

    /**
     * 阅读时长
     */
    fun readingDuration(readingDuration: Int): EndReadingChapterTE {
        return EventHelper.put(this, "reading_duration", readingDuration)
    }
}
