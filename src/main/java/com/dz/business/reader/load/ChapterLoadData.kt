/*
 * Bundles one loaded chapter's stored entity, reader file, load bean, name and id; each starts
 * null or empty.
 */
package com.dz.business.reader.load

import com.dz.business.reader.data.LoadOneChapterBean
import com.dz.business.repository.entity.ChapterEntity
import reader.xo.base.XoFile

class ChapterLoadData {
    var chapterEntity: ChapterEntity? = null
    var xoFile: XoFile? = null
    var loadOneChapterBean: LoadOneChapterBean? = null
    var chapterName = ""
    var chapterId = ""
}
