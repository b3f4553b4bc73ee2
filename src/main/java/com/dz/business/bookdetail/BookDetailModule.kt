/*
 * Module hook that, on creation, binds the book detail, collection detail and grade dialog routes
 * to their classes; the protocol and exit hooks do nothing.
 */
package com.dz.business.bookdetail

import com.dz.business.base.bookdetail.BookDetailMR
import com.dz.business.bookdetail.page.BookDetailGradeDialog
import com.dz.business.bookdetail.ui.BookCollectionDetailActivity
import com.dz.business.bookdetail.ui.BookDetailActivity
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.router.Router

/**
 * 书籍详情模块：注册书籍详情、合集详情和评分弹窗路由。
 */
class BookDetailModule : LibModule() {

    override fun onCreate() {
        // The grade dialog route may be null and is then left unregistered, while the other two
        // routes are registered every time.
        with(BookDetailMR.router) {
            //书籍详情页
            Router.register(bookDetail(), BookDetailActivity::class.java)
            //合集书籍列表页
            Router.register(bookCollectionDetail(), BookCollectionDetailActivity::class.java)
            //书籍分数弹窗
            bookDetailGradeDialog()?.let { Router.register(it, BookDetailGradeDialog::class.java) }
        }
    }

    override fun onAgreeProtocol(agree: Boolean) {
    }

    override fun onAppExit() {
    }
}
