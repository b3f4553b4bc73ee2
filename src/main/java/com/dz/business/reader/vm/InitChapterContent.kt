/*
 * Reads the stored book record on the IO dispatcher and publishes it to bookEntityLiveData. It
 * then settles the route source and picks a target chapter and position from the intent or the
 * stored cursor. Finally it starts the load through a ChapterLoadCallback, which applies the
 * position only when the loaded chapter matches the target.
 */
package com.dz.business.reader.vm

import android.text.TextUtils
import com.dz.business.base.reader.intent.ReaderIntent
import com.dz.business.reader.load.LoadCallback
import com.dz.business.repository.entity.BookEntity
import data.migration.MigrationRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.reader.request.LoadOneChapterParam

/**
 * 初始化阅读页章节内容。
 *
 * 负责读取最近阅读游标、补齐图书实体并触发首次章节加载。
 *
 * @param intent 阅读页启动参数。
 * @param vm [ReaderVM] 实例。
 * @param isFirstOpenChapter 是否首次打开该章节。
 */
internal suspend fun initChapterContent(
    intent: ReaderIntent,
    vm: ReaderVM,
    isFirstOpenChapter: Boolean
) {
    var source = intent.routeSource
    val bookId = intent.bookId
    val chapterId = intent.chapterId
    val currentPos = intent.currentPos
    var cur_cid: String? = null
    var cur_pos: Int? = null
    val bookEntity = withContext(Dispatchers.IO) {
        MigrationRepository.getBookDao().findBook(bookId)
    }
    if (null != bookEntity) {
        vm.bookEntityLiveData.setValue(bookEntity)
        cur_cid = bookEntity.cur_cid
        cur_pos = bookEntity.cur_pos
        // An empty intent source falls back to the stored one. A non-empty one is written back
        // through a BookEntity that carries only the id and the source.
        if (source.isNullOrEmpty()) {
            //设置source的值
            source = bookEntity.source
        } else {
            MigrationRepository.getBookDao().updateBooks(
                BookEntity(
                    bookId
                ).apply {
                    this.source = source
                }
            )
        }
    }
    vm.contentLoader.source = source
    var targetChapterId: String?
    var targetPos: Int?
    if (!chapterId.isNullOrEmpty()) {
        targetChapterId = chapterId
        targetPos = currentPos
        if (null == targetPos && TextUtils.equals(targetChapterId, cur_cid)) {
            targetPos = cur_pos
        }
    } else {
        // With no intent chapter, the stored chapter and position are used. With neither, both
        // stay null and the load is requested with a null chapter id.
        if (!cur_cid.isNullOrEmpty()) {
            targetChapterId = cur_cid
            targetPos = cur_pos
        } else {
            targetChapterId = null
            targetPos = null
        }
    }
    val loadCallback: LoadCallback =
        ChapterLoadCallback(vm, targetChapterId, isFirstOpenChapter, targetPos)
    vm.loadChapterWithParams(
        LoadOneChapterParam(
            bookId = bookId,
            chapterId = targetChapterId
        ),
        loadCallback
    )
}
