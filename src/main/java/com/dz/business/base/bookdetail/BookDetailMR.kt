/*
 * Declares the book-detail routes: each annotated method names a route string and returns the
 * intent type that carries that page's or dialog's arguments. The companion gets one
 * implementation from RouterCore and caches it lazily, and get(), instance and defaultRouter all
 * return that same cached router.
 */
package com.dz.business.base.bookdetail

import com.dz.business.base.bookdetail.intent.BookCollectionDetailIntent
import com.dz.business.base.bookdetail.intent.BookDetailDialogIntent
import com.dz.business.base.bookdetail.intent.BookDetailIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.RouterCore
import routing.Route

interface BookDetailMR : IModuleRouter {
    /**
     * 书籍详情页Intent
     */
    @Route(BOOK_DETAIL)
    fun bookDetail(): BookDetailIntent


    /**
     * 书籍分数弹窗
     */
    @Route(BOOK_DETAIL_GRADE)
    fun bookDetailGradeDialog(): BookDetailDialogIntent


    /**
     * 合集书籍列表页
     */
    @Route(BOOK_COLLECTION_DETAIL)
    fun bookCollectionDetail(): BookCollectionDetailIntent

    companion object {
        /* Other names callers reach the same router by. */
        fun get(): BookDetailMR = router
        /**
         * Java sees this getter as instanceValue().
         */
        @get:JvmName("instanceValue")
        val instance: BookDetailMR
            get() = router

        const val BOOK_DETAIL = "book_detail"
        const val BOOK_COLLECTION_DETAIL = "book_collection_detail"
        const val BOOK_DETAIL_GRADE = "book_detail_grade"
        /**
         * Built on first access only; later reads through get(), instance or defaultRouter reuse
         * it.
         */
        val router: BookDetailMR by lazy { createRouter() }
        val defaultRouter: BookDetailMR
            get() = router

        fun createRouter(): BookDetailMR {
            return RouterCore.getInstance().of(
                BookDetailMR::class.java
            ) as BookDetailMR
        }
    }
}
