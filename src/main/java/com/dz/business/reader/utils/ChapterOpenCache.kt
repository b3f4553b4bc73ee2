/*
 * Keeps a short in-memory list of recorded chapter ids, and each entry can hold a ChapterOpenBean.
 * recordChapter must run before bindOpenBean for a chapter, because binding only attaches to an
 * existing entry. hasOpenBean then reports whether a bean was bound.
 */
package com.dz.business.reader.utils

import android.text.TextUtils
import com.dz.business.reader.data.ChapterOpenBean
import com.dz.business.reader.ui.component.block.ReaderAppendBlockView

object ChapterOpenCache {
    private val chapterCacheList = mutableListOf<ChapterOpenEntry>()

    fun findEntry(chapterId: String): ChapterOpenEntry? =
        chapterCacheList.firstOrNull { TextUtils.equals(chapterId, it.chapterId) }

    fun clear() {
        ReaderAppendBlockView.Companion.setCurrentFid(null)
        ReaderAppendBlockView.Companion.setCurrentTag(null)
        chapterCacheList.clear()
    }


    fun recordChapter(chapterId: String) {
        val entry = findEntry(chapterId) ?: ChapterOpenEntry(chapterId)
        chapterCacheList.add(entry)
        // Once the list reaches three entries the oldest is removed, so at most two remain after
        // each call.
        if (chapterCacheList.size == 3) {
            chapterCacheList.removeAt(0)
        }
    }

    fun bindOpenBean(chapterOpenBean: ChapterOpenBean) {
        // The method returns silently when the bean has no chapter id or that id was never
        // recorded.
        val entry = findEntry(chapterOpenBean.currentChatperId ?: return)
        entry?.openBean = chapterOpenBean
    }

    fun hasOpenBean(fid: String?): Boolean {
        return fid != null && findEntry(fid)?.openBean != null
    }

    class ChapterOpenEntry(val chapterId: String) {
        var openBean: ChapterOpenBean? = null
    }
}
