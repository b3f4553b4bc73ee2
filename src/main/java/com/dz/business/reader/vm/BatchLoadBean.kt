/*
 * Carries batch download progress counts, plus an optional chapter and list position to update.
 */
package com.dz.business.reader.vm

import reader.catalog.ChapterItemBean

data class BatchLoadBean(
    val totalCount: Int,
    val downLoadSize: Int,
    val downLoadSuccessSize: Int,
    val bean: ChapterItemBean?,
    val updatePosition: Int?
)
