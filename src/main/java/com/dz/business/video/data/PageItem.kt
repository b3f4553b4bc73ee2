/*
 * Wraps a video page's load data and turns it into a player VideoItem. toVideoItem picks a
 * multi-track source when chapterInfo has videoUrlVo and a single URL otherwise. It then attaches
 * this PageItem as an extra so fromVideoItem can recover it. The multi-track path also seeds
 * ProgressRecorder with continueStartPosition when no position is recorded.
 */
package com.dz.business.video.data

import androidx.annotation.Keep
import com.bytedance.playerkit.player.source.MediaSource
import com.bytedance.playerkit.player.source.Quality
import com.bytedance.playerkit.player.source.Track
import com.bytedance.playerkit.player.utils.ProgressRecorder
import com.bytedance.playerkit.utils.MD5
import com.bytedance.volc.vod.scenekit.data.model.VideoItem
import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.video.data.VideoListShareInfo
import com.dz.business.base.video.data.VideoUrlVo
import com.dz.foundation.base.utils.ItemUtils
import drawad.DrawAdData

class PageItem(val videoListShareData: VideoListShareInfo) : BaseBean() {

    var scene: Int? = null
    var data: VideoLoadInfo? = null
    /**
     * Defaults to VIDEO; createVideoItem reads it to decide whether the single-stream URL is used.
     */
    var type: PageType = PageType.VIDEO
    var drawAdData: DrawAdData? = null
    private var videoItemIdentityId: String? = null
    var userClickPauseState: Boolean = false

    companion object {
        const val EXTRA_VIDEO_ITEM_INFO = "extra_video_item_info"
        /**
         * Returns null for a null item; otherwise it reads the PageItem that toVideoItem stored
         * under EXTRA_VIDEO_ITEM_INFO.
         */
        fun fromVideoItem(item: VideoItem?): PageItem? {
            return item?.getExtra(EXTRA_VIDEO_ITEM_INFO, PageItem::class.java)
        }

        fun from(item: VideoItem?): PageItem? = fromVideoItem(item)
    }

    @Keep
    enum class PageType {
        VIDEO, //是全屏视频页
        END,// 是全屏结束页
        UNLOCK,// 是全屏解锁页
        AD,
        UNKNOWN,
    }


    private fun createVideoItem(): VideoItem {
        val videoUrl: String? = data?.chapterInfo?.mp4720pUrl
        // The chapter image is used unless it is null or empty, in which case coverWap is used.
        val imgUrl: String? = if (data?.chapterInfo?.imgUrl.isNullOrEmpty()) {
            data?.coverWap
        } else {
            data?.chapterInfo?.imgUrl
        }


        val vo = data?.chapterInfo?.videoUrlVo
        if (vo != null) {
            return createMultiUrlItem(imgUrl, data?.chapterInfo?.videoUrlVo!!)
        }

        // Example: type END with a non-empty mp4720pUrl still yields the literal URL "empty"; only
        // VIDEO with a non-empty URL keeps it.
        val videoItem = VideoItem.createUrlItem(
            type.takeIf {
                (videoUrl.isNullOrEmpty()
                    .not() && (it == PageType.VIDEO))
            }?.let {
                videoUrl
            } ?: "empty", imgUrl
        )
        return videoItem
    }

    /**
     * 创建多码率的视频item
     */
    private fun createMultiUrlItem(
        imgUrl: String?,
        videoUrlVo: VideoUrlVo
    ): VideoItem {
        // The same book and chapter always give the same vid.
        val vid = getItemVid()
        val mediaSource = MediaSource(vid, 0)
        // Entries without a URL are dropped, and a null videoInfos yields no tracks.
        val tracks = videoUrlVo.videoInfos?.mapNotNull {
            if (it.url.isNullOrEmpty()) return@mapNotNull null
            Track().apply {
                trackType = 1
                url = it.url
                if (it.backup.isNullOrEmpty().not()) {
                    backupUrls = listOf(it.backup)
                }
                // Unrecognized definitions map to 720 but keep their own label, e.g. "2k" becomes
                // Quality(720, "2k").
                quality = Quality(
                    when (it.definition) {
                        "360p" -> 360
                        "480p" -> 480
                        "540p" -> 540
                        "720p" -> 720
                        "1080p" -> 1080
                        else -> 720
                    }, it.definition
                )
            }
        } ?: emptyList()
        mediaSource.tracks = tracks
        mediaSource.putExtra(
            "default_definition",
            videoUrlVo.definition
        )

        mediaSource.putExtra("chapter_name", data?.chapterInfo?.chapterName)

        val vItem = VideoItem.createMultiStreamUrlItem(vid, mediaSource, 0L, imgUrl, null)
        VideoItem.syncProgress(vItem, true)

        // 记录视频续播位置
        if (ProgressRecorder.getProgress(vItem.vid) < 0 && data != null) {
            // A missing continueStartPosition becomes -1 and records nothing. Example: a recorder
            // at -1 with position 3000 records 3000, while a recorder at 5000 never reaches here.
            val progress = data?.chapterInfo?.continueStartPosition?.toLong() ?: -1L
            // 如果记录 仍然是-1，则记录续播位置
            if (progress >= 0 && ProgressRecorder.getProgress(vItem.vid) == -1L) {
                ProgressRecorder.recordProgress(vItem.vid, progress)
            }
        }
        return vItem
    }

    /**
     * Null ids render as "null" in the template, so a missing chapterId still yields a hash.
     */
    fun getItemVid(): String {
        val bookId = data?.bookId
        val chapterId = data?.chapterInfo?.chapterId
        return MD5.getMD5("$bookId$chapterId")
    }

    /**
     * Each call builds a new VideoItem that carries this PageItem as its extra.
     */
    fun toVideoItem(): VideoItem {
        val vItem = createVideoItem()
        vItem.putExtra(EXTRA_VIDEO_ITEM_INFO, this)
        videoItemIdentityId = ItemUtils.identityOf(vItem)
        return vItem
    }
}
