/*
 * Computes chapter progress for the short-story menu on the IO dispatcher, then delivers it to the
 * callback back on the caller's context.
 */
package com.dz.business.reader.vm

import com.dz.business.reader.shortstory.ui.menu.ShortMenuSwitchProgressComp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import reader.xo.base.DocInfo
import reader.xo.base.PageInfo

internal suspend fun ReaderVM.runCountMenuProgress(
    callback: (ShortMenuSwitchProgressComp.ProgressData) -> Unit,
    docInfo: DocInfo,
    curPage: PageInfo,
) {
    val data = withContext(Dispatchers.IO) {
        countChapterProgress(docInfo, curPage)
    }
    callback.invoke(data)
}
