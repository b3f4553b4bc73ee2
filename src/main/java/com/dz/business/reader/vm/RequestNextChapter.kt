/*
 * Loads the chapter after the current one through the shared callback, skipping when chapterId is
 * null.
 */
package com.dz.business.reader.vm

/**
 * 请求下一章内容。
 *
 * @param vm [ReaderVM] 实例。
 */
internal suspend fun requestNextChapter(vm: ReaderVM) {
    val bookId = vm.bookId
    val curChapterId = vm.chapterId
    if (curChapterId != null) {
        vm.contentLoader.loadNextChapter(bookId, curChapterId, vm.loadCallback)
    }
}
