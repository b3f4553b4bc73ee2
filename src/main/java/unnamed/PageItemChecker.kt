/*
 * Keeps one lazily created shared instance that keeps a page out of immersive mode unless it is a
 * video page whose URL loaded.
 */
package unnamed

import com.dz.business.video.data.PageItem

/**
 * 沉浸模式判断：只有能播放的视频页才进入沉浸模式
 */
class PageItemChecker private constructor() {

    fun shouldSkipImmersive(pageItem: PageItem?): Boolean {
        if (pageItem == null || pageItem.type != PageItem.PageType.VIDEO) return true
        return pageItem.data?.loadVideoUrlSuccess() != true
    }

    companion object {
        val instance: PageItemChecker by lazy { PageItemChecker() }
    }
}
