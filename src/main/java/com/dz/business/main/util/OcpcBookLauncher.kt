/*
 * Routes an OCPC book either to the video play-detail page or to the reader. It passes along the
 * chapter id and data id from OCPCManager's last result, plus an optional source override. Reader
 * launches first read the local book row on the IO dispatcher.
 */
package com.dz.business.main.util

import com.dz.business.base.data.bean.OcpcBookInfo
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.utils.OCPCManager
import com.dz.business.base.video_feed.VideoFeedMR
import data.migration.MigrationRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * OCPC 跳转统一工具：
 * - 设置 ocpc 标记（dataId）
 * - 根据 bookType 跳转短剧/阅读器，跳阅读器时优先使用本地书籍记录的阅读章节
 */
object OcpcBookLauncher {

    fun launch(bookInfo: OcpcBookInfo, source: String? = null) {
        // A missing bookId ends the call with no navigation.
        val bid = bookInfo.bookId ?: return
        val ocpcCid = OCPCManager.lastResult?.chapterId.orEmpty()
        val dataId = OCPCManager.lastResult?.dataId
        val finalSource = source ?: bookInfo.source
        val bookType = bookInfo.bookType

        // bookType 4 opens the video page at once; every other value takes the reader path.
        if (bookType != 4) {
            // The database read runs on IO and the reader navigation resumes on MainScope's main
            // dispatcher.
            MainScope().launch {
                val bookEntity = withContext(Dispatchers.IO) {
                    MigrationRepository.getBookDao().getBookById(bid)
                }

                val shortTag = bookInfo.shortTag
                // A non-empty local cur_cid wins; otherwise ocpcCid is used, which is empty when
                // OCPCManager has no last result.
                val targetChapterId = if (!bookEntity?.cur_cid.isNullOrEmpty()) bookEntity?.cur_cid.orEmpty() else ocpcCid
                ReaderMR.navigator().reader().apply {
                    bookId = bid
                    chapterId = targetChapterId
                    routeSource = finalSource
                    ocpcDataId = dataId
                    this.shortTag = shortTag
                }.start()
            }
        } else {
            VideoFeedMR.navigator().playDetail().apply {
                setBookId(bid)
                setChapterId(ocpcCid)
                routeSource = finalSource
                setOcpcDataId(dataId)
            }.start()
        }
    }
}
