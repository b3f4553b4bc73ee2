// Stand-in for the scenekit SDK (video player): one item of the short-video pager and its media source.
package com.bytedance.volc.vod.scenekit.data.model

import com.bytedance.playerkit.player.source.MediaSource
import com.bytedance.playerkit.player.source.Quality
import com.bytedance.playerkit.player.source.Track
import com.bytedance.playerkit.player.utils.ProgressRecorder
import java.io.Serializable

class VideoItem private constructor(
    val vid: String,
    val mediaSource: MediaSource,
    val cover: String?,
    val title: String?
) : Serializable {

    var startPosition: Long = 0L
    private val extras = HashMap<String, Any?>()

    fun putExtra(key: String, value: Any?) {
        extras[key] = value
    }

    fun <T> getExtra(key: String, clazz: Class<T>): T? {
        val v = extras[key]
        return if (clazz.isInstance(v)) clazz.cast(v) else null
    }

    companion object {
        private const val EXTRA_VIDEO_ITEM = "extra_video_item"

        /** The item a media source was made from. */
        @JvmStatic
        operator fun get(source: MediaSource?): VideoItem? =
            source?.getExtra(EXTRA_VIDEO_ITEM, VideoItem::class.java)

        @JvmStatic
        fun createUrlItem(url: String, cover: String?): VideoItem {
            val source = MediaSource(url, 0)
            source.tracks = listOf(Track().apply {
                trackType = Track.TRACK_TYPE_VIDEO
                this.url = url
                quality = Quality(720, "720P")
            })
            return create(url, source, 0L, cover, null)
        }

        @JvmStatic
        fun createMultiStreamUrlItem(
            vid: String,
            source: MediaSource,
            startPosition: Long,
            cover: String?,
            title: String?
        ): VideoItem = create(vid, source, startPosition, cover, title)

        private fun create(vid: String, source: MediaSource, startPosition: Long, cover: String?, title: String?): VideoItem {
            val item = VideoItem(vid, source, cover, title)
            item.startPosition = startPosition
            source.putExtra(EXTRA_VIDEO_ITEM, item)
            return item
        }

        /** Takes the recorded play position as the start position (or records the item's own). */
        @JvmStatic
        fun syncProgress(item: VideoItem?, syncToItem: Boolean) {
            item ?: return
            if (syncToItem) {
                val recorded = ProgressRecorder.getProgress(item.vid)
                if (recorded > 0) item.startPosition = recorded
            } else {
                ProgressRecorder.recordProgress(item.vid, item.startPosition)
            }
        }
    }
}
