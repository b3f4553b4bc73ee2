/*
 * Playback event built on SourceTE. Most setters put one value under a snake_case key and return
 * the event, while sourceNode and sourceNodeFrom attach trace data through the inherited
 * applyNode. sourceNodeFrom parses a raw string first and skips a null string or a null parse
 * result. Two flags are converted before being put: hitCache becomes text and support265 becomes 1
 * or 0.
 */
package com.dz.business.track.events.sensor

import com.dz.business.track.trace.SourceNode
import trackevent.EventHelper

/**
 * 播放行为
 *
 */
open class PlayActionTE : SourceTE() {
    /**
     * Null input, or SourceNode.parse returning null, leaves the event unchanged but still returns
     * it, so the chain continues.
     */
    fun sourceNodeFrom(sourceNodeRaw: String?): PlayActionTE {
        if (sourceNodeRaw != null) {
            val sourceNode = SourceNode.parse(sourceNodeRaw)
            if (sourceNode != null) {
                // Delegates to sourceNode() below, so both entry points end in applyNode.
                sourceNode(sourceNode)
            }
        }
        return this
    }

    fun playResolution(playResolution: String?): PlayActionTE {

        return EventHelper.put(this, "play_resolution", playResolution)
    }

    fun definition(definition: String?): PlayActionTE {

        return EventHelper.put(this, "definition", definition)
    }

    fun playerName(playerName: String): PlayActionTE {

        return EventHelper.put(this, "player_name", playerName)
    }

    /**
     * Durations and positions take Long? values and are passed on without unit conversion.
     */
    fun playDuration(playDuration: Long?): PlayActionTE {
        return EventHelper.put(this, "play_duration", playDuration)
    }

    /**
     * speed is a non-null Float, the only Float field in this event.
     */
    fun speed(speed: Float): PlayActionTE {

        return EventHelper.put(this, "speed", speed)
    }

    fun playPosition(playPosition: Long?): PlayActionTE {
        return EventHelper.put(this, "play_position", playPosition)
    }

    fun videoDuration(videoDuration: Long?): PlayActionTE {
        return EventHelper.put(this, "video_duration", videoDuration)
    }

    fun urlIndex(urlIndex: Int?): PlayActionTE {

        return EventHelper.put(this, "url_index", urlIndex)
    }

    fun playReferrer(playReferrer: String?): PlayActionTE {

        return EventHelper.put(this, "play_referrer", playReferrer)
    }

    fun isInterrupted(isInterrupted: Boolean?): PlayActionTE {

        return EventHelper.put(this, "is_interrupted", isInterrupted)
    }

    fun chapterId(chapterId: String?): PlayActionTE {

        return EventHelper.put(this, "chapter_id", chapterId)
    }

    fun isFollowed(isFollowed: Boolean?): PlayActionTE {

        return EventHelper.put(this, "is_followed", isFollowed)
    }

    fun chapterIndex(chapterIndex: Int?): PlayActionTE {

        EventHelper.put(this, "chapter_index", chapterIndex)
        // Ignores the return of put and returns this directly, so callers still get this event.
        return this
    }

    fun startBusinessDuration(startBusinessDuration: Long?): PlayActionTE {
        return EventHelper.put(this, "start_business_duration", startBusinessDuration)
    }

    fun chapterCoins(chapterCoins: Int?): PlayActionTE {

        return EventHelper.put(this, "chapter_coins", chapterCoins)
    }

    fun hitCache(hitCache: Boolean?): PlayActionTE {
        // A null flag adds no key at all. For example, hitCache(null) returns the event untouched,
        // hitCache(true) puts "真" and hitCache(false) puts "假".
        if (hitCache == null) {
            return this
        }
        return EventHelper.put(this, "hit_cache", if (hitCache) "真" else "假")
    }

    fun playType(playType: String?): PlayActionTE {

        return EventHelper.put(this, "play_type", playType)
    }

    fun codec(codec: String?): PlayActionTE {

        return EventHelper.put(this, "codec", codec)
    }

    /**
     * Like playerName, speed and support265, trackId and trackIndex require a value; the other key
     * setters accept null.
     */
    fun trackId(trackId: String): PlayActionTE {

        return EventHelper.put(this, "track_id", trackId)
    }

    fun trackIndex(trackIndex: Int): PlayActionTE {
        return EventHelper.put(this, "track_index", trackIndex)
    }

    fun sourceNode(sourceNode: SourceNode): PlayActionTE {
        // applyNode is inherited from SourceTE; this class adds no handling around it.
        applyNode(sourceNode)
        return this
    }

    fun support265(support265: Boolean): PlayActionTE {
        // Sent as a number (true gives 1, false gives 0), unlike hitCache, which sends text.
        return EventHelper.put(this, "support265", if (support265) 1 else 0)
    }

    fun playStatus(playStatus: String?): PlayActionTE {

        return EventHelper.put(this, "play_status", playStatus)
    }

    fun bookId(bookId: String?): PlayActionTE {

        return EventHelper.put(this, "book_id", bookId)
    }

    fun chapterName(chapterName: String?): PlayActionTE {

        return EventHelper.put(this, "chapter_name", chapterName)
    }

    fun startPlayerDuration(startPlayerDuration: Long?): PlayActionTE {
        return EventHelper.put(this, "start_player_duration", startPlayerDuration)
    }

    fun startDuration(startDuration: Long?): PlayActionTE {
        return EventHelper.put(this, "start_duration", startDuration)
    }

    fun enterMode(enterMode: String?): PlayActionTE {
        return EventHelper.put(this, "enter_mode", enterMode)

    }

    fun playEnd(playEnd: String?): PlayActionTE {

        return EventHelper.put(this, "play_end", playEnd)
    }

    fun title(title: String?): PlayActionTE {

        return EventHelper.put(this, "title", title)
    }

    /**
     * decode_type and codec are separate keys, and PlayErrorTE writes the same two.
     */
    fun decodeType(decodeType: String?): PlayActionTE {
        return EventHelper.put(this, "decode_type", decodeType)
    }

    fun bufferTimes(bufferTimes: Int?): PlayActionTE {

        return EventHelper.put(this, "buffer_times", bufferTimes)
    }

    fun url(url: String?): PlayActionTE {

        // Uses the same url key as PlayErrorTE.url.
        return EventHelper.put(this, "url", url)
    }
}
