package unnamed

import com.dz.business.video.data.PageItem

/**
 * 页面项判断
 */
object PageItemUtil {

    /** An episode page of one drama's player (scene 1), as opposed to a feed page (scene 0). */
    fun isEpisode(item: PageItem?): Boolean = item?.scene == 1
}
