/*
 * Playback-error event built on SourceTE that carries much of PlayActionTE's key set, such as
 * chapter, track, codec, definition and url, plus error code, type and description. Each setter
 * puts one value and returns the event. Unlike PlayActionTE, it has no SourceNode setter and
 * converts no values.
 */
package com.dz.business.track.events.sensor

import trackevent.EventHelper

/**
 * 播放错误
 *
 */
open class PlayErrorTE : SourceTE() {

    fun chapterId(chapterId: String?): PlayErrorTE {
        return EventHelper.put(this, "chapter_id", chapterId)
    }

    fun eventDuration(eventDuration: Long?): PlayErrorTE {
        // The escaped dollar sign makes the key the literal text $event_duration rather than a
        // Kotlin string template.
        return EventHelper.put(this, "\$event_duration", eventDuration)
    }

    fun trackIndex(trackIndex: Int?): PlayErrorTE {
        // trackIndex is nullable here but non-null in PlayActionTE.
        return EventHelper.put(this, "track_index", trackIndex)
    }

    /**
     * trackId and playerName are the only setters here that require a value.
     */
    fun trackId(trackId: String): PlayErrorTE {
        return EventHelper.put(this, "track_id", trackId)
    }

    fun decodeType(decodeType: String?): PlayErrorTE {
        return EventHelper.put(this, "decode_type", decodeType)
    }

    fun title(title: String?): PlayErrorTE {
        return EventHelper.put(this, "title", title)
    }

    fun definition(definition: String?): PlayErrorTE {
        return EventHelper.put(this, "definition", definition)
    }

    fun codec(codec: String?): PlayErrorTE {
        return EventHelper.put(this, "codec", codec)
    }

    fun playerName(playerName: String): PlayErrorTE {
        return EventHelper.put(this, "player_name", playerName)
    }

    fun errorDesc(errorDesc: String?): PlayErrorTE {
        return EventHelper.put(this, "error_desc", errorDesc)
    }

    fun bookId(bookId: String?): PlayErrorTE {
        return EventHelper.put(this, "book_id", bookId)
    }

    fun chapterIndex(chapterIndex: Int?): PlayErrorTE {
        return EventHelper.put(this, "chapter_index", chapterIndex)
    }

    fun errorCode(errorCode: Int?): PlayErrorTE {
        // errorCode is an Int? here, while ErrorTE takes its code as a String.
        return EventHelper.put(this, "error_code", errorCode)
    }

    fun playResolution(playResolution: String?): PlayErrorTE {
        return EventHelper.put(this, "play_resolution", playResolution)
    }

    fun url(url: String?): PlayErrorTE {
        return EventHelper.put(this, "url", url)
    }

    fun errorType(errorType: String?): PlayErrorTE {
        return EventHelper.put(this, "error_type", errorType)
    }

    fun chapterName(chapterName: String?): PlayErrorTE {
        return EventHelper.put(this, "chapter_name", chapterName)
    }
}
