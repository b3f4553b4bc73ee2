package unnamed

import com.dz.business.video.data.PageItem

/**
 * 试看判断
 */
object PreviewChecker {

    /** The episode is free (not a paid one). */
    fun isFreeChapter(item: PageItem?): Boolean = item?.data?.chapterInfo?.watchCge != 1

    /** The episode can be watched for a few seconds before unlocking. */
    fun isTryPlay(item: PageItem?): Boolean = item?.data?.tryPlayInfoVo != null
}
