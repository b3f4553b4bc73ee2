/*
 * Loads chapter content for the reader and turns it into XoFile documents. Local chapter rows from
 * MigrationRepository are used when they have content; otherwise loadFromServer requests the
 * chapter, handleResponse stores the book and chapter rows through DBHelper, and toLoadResult maps
 * the response to a numeric code. Callers read that code: 0 failure, 1 loaded, 2 no previous
 * chapter, 3 order needed, 4 book end, 5 or 6 off shelf, 7 book detail. getPreDoc and getNextDoc
 * fetch neighbouring chapters and start background preloading through TaskManager. The source
 * value set on the loader is added to every request and copied onto each response bean.
 */
package com.dz.business.reader.load

import app.common.NullSafeUtils
import app.reader.request.LoadOneChapterParam
import app.reader.request.ReaderApi
import com.dz.business.base.data.bean.BaseChapterInfo
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.BookEndFid
import com.dz.business.reader.data.EmptyBlockInfo
import com.dz.business.reader.data.LoadOneChapterBean
import com.dz.business.repository.entity.ChapterEntity
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.network.RequestResult
import com.dz.foundation.network.requester.RequestException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import reader.ReaderKv
import reader.xo.base.XoContent
import reader.xo.base.XoFile
import data.migration.MigrationRepository
class ContentLoader {

    /**
     * Set to true by every buildBookEndFile call, including calls that return null; nothing else
     * in this class reads it.
     */
    var pageEndShown = false
    /**
     * While true, buildBookEndFile returns null. Nothing in this class sets it.
     */
    var bookEnded = false

    /**
     * 章节加载来源，传入空值时保持原值
     */
    var source: String? = null
        set(value) {
            // Because null and empty values are dropped, a source cannot be cleared once it is
            // set; it can only be replaced by another non-empty value.
            if (value.isNullOrEmpty()) {
                return
            }

            field = value
        }

    /**
     * Returns null when no row exists or its content is not available; otherwise returns code 1.
     * The chapter id and name are copied only when the row has them, so ChapterLoadData keeps its
     * defaults for missing ones.
     */
    suspend fun loadLocalChapterContent(bookId: String, chapterId: String): LoadResult? {
        val chapterEntity = MigrationRepository.getChapterDao().findChapter(bookId, chapterId)
        return chapterEntity?.let {
            entityToXoFile(it)?.let { doc ->
                LoadResult(1).also { loadResult ->
                    loadResult.result = ChapterLoadData().apply {
                        xoFile = doc
                        this.chapterEntity = chapterEntity
                        chapterEntity.cid?.let { cid ->
                            this.chapterId = cid
                        }
                        chapterEntity.chapter_name?.let { name ->
                            chapterName = name
                        }
                    }
                }
            }
        }
    }

    suspend fun queryChapterEntity(
        bookId: String,
        chapterId: String
    ): ChapterEntity? {
        return MigrationRepository.getChapterDao().findChapter(bookId, chapterId)
    }

    /**
     * A row without available content gives null, so callers treat it as a cache miss and go to
     * the server. The entity is kept as the file's tag.
     */
    fun entityToXoFile(it: ChapterEntity): XoFile? {
        if (!it.contentAvailable()) {
            return null
        }

        val content = XoContent.StringContent(it.content ?: "", true)
        val bookName = it.book_name ?: ""
        val chapterName = it.chapter_name ?: ""
        return XoFile(it.cid.orEmpty(), content, bookName, chapterName, tag = it)
    }

    /**
     * Null means either no stored row or no stored link; callers handle both by asking the server
     * with an offset.
     */
    suspend fun getNextChapterId(bookId: String, chapterId: String): String? =
        MigrationRepository.getChapterDao().findChapter(bookId, chapterId)?.next_cid

    suspend fun getPreChapterId(bookId: String, chapterId: String): String? =
        MigrationRepository.getChapterDao().findChapter(bookId, chapterId)?.pre_cid

    /**
     * With no stored next id, this requests the current chapter with offset 1 so the server works
     * out the next one. A non-zero offset also makes loadChapterContent skip the local cache.
     */
    suspend fun loadNextChapter(bookId: String, chapterId: String, callback: LoadCallback) {
        val nextChapterId = getNextChapterId(bookId, chapterId)
        if (nextChapterId.isNullOrBlank()) {
            loadChapterContent(
                LoadOneChapterParam(bookId, chapterId, offset = 1), callback
            )
        } else {
            loadChapterContent(
                LoadOneChapterParam(bookId, nextChapterId), callback
            )
        }
    }

    /**
     * Unlike loadNextChapter, this never asks the server when no previous id is stored; it reports
     * code 2 instead.
     */
    suspend fun loadPreChapter(
        isPageMode: Boolean, bookId: String, chapterId: String, callback: LoadCallback
    ) {
        val preChapterId = getPreChapterId(bookId, chapterId)
        if (preChapterId.isNullOrBlank()) {
            val chapterEntity = MigrationRepository.getChapterDao().findChapter(bookId, chapterId)
            // Counts as the prologue when chapter_num is 0 or the id is the book id with a leading
            // dash, for example chapter "-123" in book "123".
            val prologue =
                chapterEntity?.chapter_num == 0 || chapterId.equals("-$bookId")
            val message = if (prologue) {
                if (isPageMode) "已经是第一页了" else "已经是第一章了"
            } else "找不到上一章"
            callback.onResult(LoadResult(2).also {
                it.message = message
            })
            return
        }

        loadChapterContent(
            LoadOneChapterParam(bookId, preChapterId), callback
        )
    }

    fun loadChapterContent(loadParam: LoadOneChapterParam, loadCallback: LoadCallback) {
        // Each call opens a new MainScope and runs on the IO dispatcher, so the callback is
        // invoked off the main thread.
        MainScope().launch(Dispatchers.IO) {
            // 偏移为 0 时先尝试本地缓存
            val localResult = if (loadParam.offset == 0) {
                // A null result here (no row, no content, or a null chapterId) falls through to
                // the server request.
                loadParam.chapterId?.let { loadLocalChapterContent(loadParam.bookId, it) }
            } else null
            val loadResult = localResult ?: loadFromServer(loadParam)
            loadCallback.onResult(loadResult)
        }
    }

    /**
     * Always goes to the server, even when a local copy exists.
     */
    fun loadChapterFormServerContent(loadParam: LoadOneChapterParam, loadCallback: LoadCallback) {
        MainScope().launch(Dispatchers.IO) {
            val loadResult = loadFromServer(loadParam)
            loadCallback.onResult(loadResult)
        }
    }

    /**
     * Returns a real result only when the transport succeeds, the HTTP model reports success and
     * its data is non-null. Every other path ends in code 0. A transport error replaces the
     * default message only when its message is non-empty, and a thrown exception keeps the default
     * message with no requestException.
     */
    suspend fun loadFromServer(loadParam: LoadOneChapterParam): LoadResult {
        var errMessage = "网络异常，请稍后重试"
        var requestException: RequestException? = null
        try {
            val requestResult = requestChapterResponse(loadParam)
            if (requestResult.isSuccess) {
                val httpModel = requestResult.data
                if (httpModel != null && httpModel.isSuccess) {
                    // Copies the loader's source, the book id and the refresh flag onto the bean
                    // and its order page data, so later consumers of the bean have them.
                    httpModel.data?.let { loadBean ->
                        loadBean.source = source
                        loadBean.orderPageVo?.batchUnlockAct?.source = source
                        loadBean.orderPageVo?.bookId = loadBean.bookId
                        loadBean.orderPageVo?.refreshRequest = loadParam.refreshOrderInfoRequest

                        if (loadBean.shortTag == 1 && !loadParam.preload && loadBean.orderPageVo != null) {
                            loadBean.orderPageVo?.index?.toInt()?.let { chapterIndex ->
                                MigrationRepository.getChapterDao().queryChapterByIndex(
                                    loadParam.bookId, chapterIndex
                                )
                            }
                        }

                        // chapterEntity and xoFile stay unset when handleResponse returns null.
                        // xoFile can also be null when the stored row has no usable content.
                        val chapterLoadData = ChapterLoadData().apply {
                            this.loadOneChapterBean = loadBean
                            val fromBuy = loadParam.confirmPay == true
                            handleResponse(loadBean, fromBuy)?.let {
                                this.chapterEntity = it
                                xoFile = entityToXoFile(it)
                            }
                        }
                        return toLoadResult(loadBean, chapterLoadData)
                    }
                }
            } else {
                requestException = requestResult.error
                errMessage = requestResult.error?.message?.takeIf { it.isNotEmpty() } ?: errMessage
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return LoadResult(0).also {
            it.message = errMessage
            if (requestException != null) {
                it.requestException = requestException
            }
        }
    }

    /**
     * The checks run in order and the first match wins. For example, a bean that reports both
     * loaded content and an order requirement gets code 1. Codes 5 and 6 share one message.
     */
    fun toLoadResult(loadBean: LoadOneChapterBean, chapterLoadData: ChapterLoadData): LoadResult {
        var errMessage = ""
        val code = when {
            loadBean.loadContentSuccess() -> {
                errMessage = "加载成功"
                1
            }
            loadBean.needShowOrder() -> {
                errMessage = "章节需要订购"
                3
            }
            loadBean.bookEnd() -> {
                errMessage = "已是最后一章"
                4
            }
            loadBean.unshelve() -> {
                errMessage = "非常抱歉，该书已下架"
                5
            }
            loadBean.removed() -> {
                errMessage = "非常抱歉，该书已下架"
                6
            }
            loadBean.bookDetail() -> {
                errMessage = "书籍封面"
                7
            }
            else ->{
                errMessage = "章节加载失败，请稍后再试"
                0
            }
        }

        // When the order page data carries a chapter name or id, it overrides the values already
        // in chapterLoadData.
        loadBean.orderPageVo?.chapterName?.let { chapterLoadData.chapterName = it }
        loadBean.orderPageVo?.chapterId?.let { chapterLoadData.chapterId = it }

        return LoadResult(code).apply {
            result = chapterLoadData
            message = errMessage
        }
    }

    suspend fun requestChapterResponse(
        loadParam: LoadOneChapterParam,
    ): RequestResult<HttpResponseModel<LoadOneChapterBean>> {
        val request = ReaderApi.getApi().loadOneChapter().setLoadParam(loadParam)
        // The source parameter is sent only when it is non-empty.
        source?.takeIf { it.isNotEmpty() }?.let {
            request.setSource(it) // 加载章节来源
        }
        return request.executeForResult()
    }

    /**
     * The book row is written before any status check, so it is stored even for status 13.
     * currentChapterInfo is saved before chapterInfo. Only the entity saved from chapterInfo is
     * returned, and it is null when the response has no chapterInfo.
     */
    suspend fun handleResponse(
        loadBean: LoadOneChapterBean,
        fromBuy: Boolean
    ): ChapterEntity? {
        // 增加本地书籍
        DBHelper.insertBook(
            loadBean.bookId, loadBean.bookName, loadBean.coverWap, null, loadBean.bookStatus,
            loadBean.shortBookInfo?.tag, loadBean.shortBookInfo?.authorImg,
            loadBean.shortBookInfo?.comScore, loadBean.shortBookInfo?.readUv,
            loadBean.shortBookInfo?.readWords,
        )

        // 加上书架状态
        if (loadBean.status == 1) {
            loadBean.bookId?.let {
                DBHelper.checkBookAddToShelf(it, loadBean.bookName, loadBean.coverWap)
            }
        }

        // 状态为 13 时直接返回
        if (loadBean.status == 13) {
            return null
        }

        // 存储 currentChapterInfo
        loadBean.currentChapterInfo?.let {
            it.bookName = loadBean.bookName
            saveChapterInfo(it)
        }


        // 增加/更新 chapterInfo
        val chapterInfo = loadBean.chapterInfo ?: return null

        // When an order is required, the chapter status is set to "-1" before the chapter info
        // itself is saved below.
        if (loadBean.needShowOrder()) {
            // 需要订购时更新章节状态
            DBHelper.updateChapterStatus(chapterInfo.chapterId, "-1")
        }

        chapterInfo.bookName = loadBean.bookName
        return saveChapterInfo(chapterInfo)
    }

    /**
     * Builds an order-preview document from previewContent, with null fields turned into empty
     * strings. Its tag is a type 1 block that carries the whole bean. showCharNode is null when
     * preview is 1 and 1 otherwise.
     */
    fun buildPreviewFile(loadBean: LoadOneChapterBean): XoFile {
        return XoFile(
            docId = NullSafeUtils.nonNullString(loadBean.chapterInfo?.chapterId),
            content = XoContent.StringContent(
                text = NullSafeUtils.nonNullString(loadBean.orderPageVo?.previewContent),
                dirty = true
            ),
            bookName = NullSafeUtils.nonNullString(loadBean.chapterInfo?.bookName),
            chapterName = NullSafeUtils.nonNullString(loadBean.chapterInfo?.chapterName),
            isLastPage = false,
            tag = EmptyBlockInfo().apply {
                blockType = 1
                blockData = loadBean
            },
            showCharNode = if (loadBean.preview == 1) null else 1
        )
    }

    /**
     * Uses the previous chapter id as the document id, or the current chapter id when the previous
     * one is empty. Returns null when the bean has no currentChapterInfo or both ids are null. The
     * result is a type 2 block with both status bars hidden; it carries nextChapterId so the
     * reader can move forward from it.
     */
    fun buildPrevPageFile(loadBean: LoadOneChapterBean): XoFile? {
        loadBean.currentChapterInfo?.let { currentChapterInfo ->
            val prevPageChapterId = if (currentChapterInfo.preChapterId.isNullOrEmpty()) {
                currentChapterInfo.chapterId
            } else {
                currentChapterInfo.preChapterId
            } ?: return null

            return buildExtFile(prevPageChapterId, 3, loadBean).also {
                it.showTopStatus = false
                it.showBottomStatus = false
                it.tag = EmptyBlockInfo().apply {
                    blockType = 2
                    blockData = loadBean
                    nextChapterId = loadBean.currentChapterInfo?.nextChapterId
                }
            }
        }
        return null
    }

    /**
     * Builds a content-less extension page marked as the last page. Callers pass a viewSplit of 3
     * for the previous-page placeholder and 1 for the book end.
     */
    fun buildExtFile(prevPageChapterId: String, viewSplit: Int, loadBean: LoadOneChapterBean): XoFile {
        return XoFile(
            docId = prevPageChapterId,
            content = XoContent.ExtContent(viewSplit),
            bookName = loadBean.bookName ?: "",
            chapterName = loadBean.currentChapterInfo?.chapterName ?: "",
            isLastPage = true
        )
    }

    fun buildBookEndFile(loadBean: LoadOneChapterBean): XoFile? {
        // This flag is set before the bookEnded check, so it turns true even when no file is
        // returned.
        pageEndShown = true

        if (bookEnded) {
            return null
        }

        val bookEndFid = BookEndFid().apply {
            bookId = "${loadBean.bookId}"

            loadBean.readEndResponse?.let { readEndResponse ->
                if (!readEndResponse.readEndBooks.isNullOrEmpty() && readEndResponse.index < readEndResponse.readEndBooks.size) {
                    recommendBookId =
                        readEndResponse.readEndBooks[readEndResponse.index].recommendBookInfo?.bookId ?: ""
                    recommendChapterId =
                        readEndResponse.readEndBooks[readEndResponse.index].chapterInfo?.chapterId ?: ""
                }
            }

            // The string template writes a missing chapter id as the text "null".
            preChapterId = "${loadBean.currentChapterInfo?.chapterId}"
        }

        // The document id is BookEndFid.toString(), so its format depends on that class. The tag
        // is a type 0 block that points back to the current chapter.
        return buildExtFile(
            bookEndFid.toString(),
            1,
            loadBean
        ).apply {
            tag = EmptyBlockInfo().apply {
                blockType = 0
                blockData = loadBean
                preChapterId = loadBean.currentChapterInfo?.chapterId
            }
        }
    }

    suspend fun loadChapterWithIndex(
        bookId: String,
        oldChapterId: String,
        offset: Int? = null
    ): LoadResult {
        // preload is always true here, so loadFromServer skips the shortTag chapter lookup. A null
        // offset keeps the parameter's default.
        val loadParam = LoadOneChapterParam(bookId, oldChapterId, preload = true)
        offset?.let {
            loadParam.offset = it
        }
        return loadFromServer(loadParam)
    }

    /**
     * A null chapterId returns null without querying the database.
     */
    suspend fun loadChapterEntity(
        bookId: String, chapterId: String?
    ): ChapterEntity? =
        chapterId?.let {
            MigrationRepository.getChapterDao().findChapter(bookId, it)
        }

    /**
     * With no stored previous id, this asks the server with offset -1. Any returned previous id is
     * written back into the current row, so the next call can find it locally. Otherwise the
     * cached previous chapter is used, and the server is asked only under the conditions below.
     */
    suspend fun getPreDoc(
        bookId: String, chapterId: String, prologue: Boolean, preview: Boolean
    ): XoFile? {
        val chapterEntity = queryChapterEntity(bookId, chapterId)
        val preChapterId = chapterEntity?.pre_cid

        if (preChapterId.isNullOrEmpty()) {
            val loadResult = loadChapterWithIndex(bookId, chapterId, -1)
            val loadBean = loadResult.result?.loadOneChapterBean ?: return null
            loadBean.currentChapterInfo?.preChapterId?.let {
                chapterEntity?.pre_cid = it
                chapterEntity?.let {
                    saveChapterEntity(it)
                }
            }
            return extractXoFile(loadResult)
        }

        val preChapterContent = getChapterDoc(bookId, preChapterId)
        if (preChapterContent != null) {
            return preChapterContent
        }
        // The server is used only for previews, when the global preload flag is on, for the
        // prologue, or when the previous id is the dash-prefixed book id.
        if (preview || ReaderKv.preloadPrevChapter || prologue || preChapterId == "-${chapterEntity?.bid}") {
            val loadResult = loadChapterWithIndex(bookId, preChapterId)
            return extractXoFile(loadResult)
        }
        return null
    }

    /**
     * Returns the next chapter's document and may start preloading the chapters after it. With no
     * stored next id, it asks the server with offset 1 and turns code 4 into a book-end file.
     */
    suspend fun getNextDoc(
        bookId: String,
        chapterId: String,
        cacheUrlEmpty: Boolean,
        preview: Boolean
    ): XoFile? {
        val nextChapterId = getNextChapterId(bookId, chapterId)
        if (nextChapterId.isNullOrEmpty()) {
            val loadResult = loadChapterWithIndex(bookId, chapterId, 1)
            if (loadResult.code == 4) {
                return buildBookEndFile(loadResult.result?.loadOneChapterBean ?: return null)
            }
            return loadResult.result?.xoFile
        }

        val preloadCount = ReaderKv.preloadNum
        getChapterDoc(bookId, nextChapterId)?.let {
            // On a cache hit, later chapters are preloaded with one fewer count. With preloadCount
            // = 3, up to two chapters after the cached one are loaded.
            checkToPreloadAfterChapters(bookId, getNextChapterId(bookId, nextChapterId), preloadCount - 1)
            return it
        }

        // With preloadNum 0 and a non-empty cache url, nothing is fetched and null is returned.
        if (cacheUrlEmpty || preloadCount > 0) {
            Logger.i("preloadAfterChapters", "start")

            val loadResult = loadChapterWithIndex(bookId, nextChapterId)

            Logger.i(
                "preloadAfterChapters",
                "got nextChapterXoFile=${loadResult.result?.chapterEntity?.chapter_name}"
            )

            // For a preview that needs an order, this returns the preview page instead of the
            // chapter file.
            if (preview && loadResult.code == 3) {
                return buildPreviewFile(loadResult.result?.loadOneChapterBean ?: return null)
            }

            loadResult.result?.chapterEntity?.let {
                // Example: with preloadNum 3, this chapter is loaded here and then two more are
                // preloaded with count 2. With preloadNum 1, nothing more is preloaded.
                if (preloadCount - 1 > 0) {
                    it.next_cid?.let {
                        checkToPreloadAfterChapters(bookId, it, preloadCount - 1)
                    }
                }
            }


            Logger.i("preloadAfterChapters", "return")
            return loadResult.result?.xoFile
        }

        return null
    }

    /**
     * Each step runs on TaskManager and calls itself with the count lowered by one. The chain
     * stops at a blank id, a count of 0, a cached chapter, or a result code other than 1. For
     * example, count 2 starting at chapter A loads A, then A's next chapter with count 1, and
     * stops at 0.
     */
    suspend fun checkToPreloadAfterChapters(bookId: String, nextChapterId: String?, preloadCount: Int) {
        if (nextChapterId.isNullOrBlank()) {
            return
        }

        TaskManager.execute {
            Logger.i("checkAsync", "$nextChapterId${System.currentTimeMillis()}")

            if (preloadCount > 0) {
                // The logging block evaluates to a non-null Unit, so the right side of the elvis
                // runs only on a cache miss. A cache hit therefore ends the chain.
                getChapterDoc(bookId, nextChapterId)?.let {
                    Logger.i("checkToPreloadAfterChapters", "return,got cache,nextStartId=${nextChapterId}")
                } ?: loadChapterWithIndex(bookId, nextChapterId).takeIf {
                    it.code == 1
                }?.result?.chapterEntity?.let {
                    checkToPreloadAfterChapters(bookId, it.next_cid, preloadCount - 1)
                }
            }
        }
    }

    /**
     * Code 7 turns into the previous-page placeholder; every other code returns the chapter file,
     * which may be null.
     */
    fun extractXoFile(loadResult: LoadResult): XoFile? {
        // 结果码 7 时生成上一页占位文件
        if (loadResult.code == 7) {
            val result = loadResult.result?.loadOneChapterBean?.let {
                buildPrevPageFile(it)
            }
            return result
        } else {
            return loadResult.result?.xoFile
        }
    }

    /**
     * Null covers both a missing row and a row whose content is not available.
     */
    suspend fun getChapterDoc(bookId: String, chapterId: String): XoFile? =
        MigrationRepository.getChapterDao().findChapter(bookId, chapterId)?.let {
            entityToXoFile(it)
        }


    suspend fun saveChapterEntity(chapterEntity: ChapterEntity) {
        chapterEntity.run {
            MigrationRepository.getChapterDao().insertOrUpdateChapter(this)
        }
    }

    /**
     * A null chapter info returns null without touching the database.
     */
    suspend fun saveChapterInfo(chapterInfo: BaseChapterInfo?): ChapterEntity? =
        chapterInfo?.let {
            DBHelper.insertOrUpdateChapter(it)
        }
}
