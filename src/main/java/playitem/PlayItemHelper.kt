package playitem

import com.dz.business.video.data.PageItem

/**
 * 播放页面项的判断：广告页、试看结束位置
 */
object PlayItemHelper {

    fun isAd(pageItem: PageItem?): Boolean = pageItem?.type == PageItem.PageType.AD

    /** Position (ms) where the trial ends, or 0 when the episode has no trial limit. */
    fun getPreviewEndTime(pageItem: PageItem?): Long {
        val seconds = pageItem?.data?.tryPlayInfoVo?.seconds ?: return 0L
        return seconds * 1000L
    }

    fun isPreviewFinished(position: Long, endTime: Long): Boolean = endTime in 1..position
}
