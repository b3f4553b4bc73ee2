package com.dz.business.reader.vm

import com.dz.business.base.data.bean.BaseBookInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 在 IO 线程中写入或更新阅读页图书实体。
 *
 * @param bookInfo 书籍基础信息。
 * @param vm [ReaderVM] 实例。
 */
internal suspend fun insertOrUpdateBook(bookInfo: BaseBookInfo, vm: ReaderVM) {
    // Moves the database query and write off the caller's thread onto the IO dispatcher.
    withContext(Dispatchers.IO) {
        insertOrUpdateBookEntity(bookInfo, vm)
    }
}
