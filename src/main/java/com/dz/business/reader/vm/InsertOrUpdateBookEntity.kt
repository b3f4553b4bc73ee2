/*
 * Finds the book by id, using an empty id when bookInfo.bookId is null, or creates a new entity.
 * It copies the info fields onto the entity and saves it, then posts the entity to
 * bookEntityLiveData and passes it to saveLastReadBook. It calls the DAO directly, and
 * insertOrUpdateBook runs it on the IO dispatcher.
 */
package com.dz.business.reader.vm

import com.dz.business.base.data.bean.BaseBookInfo
import com.dz.business.repository.entity.BookEntity
import data.migration.MigrationRepository

/**
 * 写入或更新阅读页图书实体。
 *
 * 将书籍基础信息同步到本地数据库。
 *
 * @param bookInfo 书籍基础信息。
 * @param vm [ReaderVM] 实例。
 */
internal suspend fun insertOrUpdateBookEntity(bookInfo: BaseBookInfo, vm: ReaderVM) {
    var bookEntity =
        MigrationRepository.getBookDao().findBook(bookInfo.bookId ?: "")
    if (bookEntity == null) {
        bookEntity = BookEntity(bookInfo.bookId ?: "")
    }
    bookEntity.apply {
        book_name = bookInfo.bookName
        coverurl = bookInfo.coverWap
        introduction = bookInfo.introduction
        unit = bookInfo.unit
        // source and add_to_shelf keep their stored values when the incoming info leaves them
        // empty or null.
        if (!bookInfo.source.isNullOrEmpty()) {
            source = bookInfo.source
        }
        total_chapter_num = bookInfo.totalChapterNum
        status = bookInfo.status
        role_name = bookInfo.roleName
        bookInfo.add_to_shelf?.let { add_to_shelf = it }
        // Only a positive whole count is taken; null or 0 leaves both readableWordCount and
        // can_read_num unchanged.
        bookInfo.readWords?.toInt()?.let { newReadableWordCount ->
            if (newReadableWordCount > 0) {
                vm.readableWordCount = newReadableWordCount
                can_read_num = newReadableWordCount
            }
        }
        // short_tag follows the view model's short-story state, not bookInfo.
        short_tag = if (vm.isShortStory()) 1 else 0
    }
    MigrationRepository.getBookDao().insertOrUpdateBooks(bookEntity)
    bookEntity?.let {
        vm.bookEntityLiveData.postValue(it)
    }
    vm.saveLastReadBook(bookEntity)
}
