/*
 * Decides whether a locked episode may still play as a preview.
 */
package com.dz.business.video.feed.detail.vm

import com.dz.business.video.data.PageItem

/**
 * 付费卡点与试看：锁定的一集在有试看信息、且试看尚未结束时仍可按视频播放
 */
object OrderCoordinator {

    fun canPreview(pageItem: PageItem?): Boolean {
        val tryPlay = pageItem?.data?.tryPlayInfoVo ?: return false
        // A null seconds counts as 0 and yields false; for example, seconds 5 with previewEnd
        // false gives true.
        return !tryPlay.previewEnd && (tryPlay.seconds ?: 0) > 0
    }
}
