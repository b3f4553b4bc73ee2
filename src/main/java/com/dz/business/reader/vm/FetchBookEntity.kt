/*
 * Reads a book record by id directly from the database DAO; the result may be null.
 */
package com.dz.business.reader.vm

import com.dz.business.repository.entity.BookEntity
import data.migration.MigrationRepository

/**
 * 直接从数据库get
 */
internal suspend fun fetchBookEntity(intentBookId: String): BookEntity? {
    return MigrationRepository.getBookDao().findBook(intentBookId)
}
