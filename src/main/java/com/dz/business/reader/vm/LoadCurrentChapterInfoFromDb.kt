/*
 * Fetches the current chapter on the IO dispatcher and passes it to the block in the caller's
 * context.
 */
package com.dz.business.reader.vm

import com.dz.business.repository.entity.ChapterEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ReaderVM.loadCurrentChapterInfoFromDb(block: (entity: ChapterEntity) -> Unit) {
    val chapterEntity = withContext(Dispatchers.IO) {
        getCurrentChapter()
    } ?: return
    // Not reached when there is no current chapter, so the block never sees null.
    block.invoke(chapterEntity)
}
