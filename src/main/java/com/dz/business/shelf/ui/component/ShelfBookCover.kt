/*
 * Declares a shelf book cover that exposes its cover ImageView and owns a BookCoverCallback
 * listener, which is told when book data is bound to that view and when the cover address changes.
 */
package com.dz.business.shelf.ui.component

import android.widget.ImageView
import app.action.ActionListener2
import app.action.ActionListenerOwner
import com.dz.business.base.shelf.data.ShelfBookInfo

interface ShelfBookCover : ActionListenerOwner<ShelfBookCover.BookCoverCallback> {

    val bookCoverView: ImageView

    /**
     * 书封事件回调
     */
    interface BookCoverCallback : ActionListener2 {

        /**
         * 绑定书籍书封回调
         * @param data 绑定的书籍信息
         * @param view 书封视图
         */
        fun bindBookCover(data: ShelfBookInfo?, view: ImageView)

        /**
         * 封面地址变化回调
         * @param url 新的封面地址
         */
        fun onCoverUrlChanged(url: String?)
    }
}
