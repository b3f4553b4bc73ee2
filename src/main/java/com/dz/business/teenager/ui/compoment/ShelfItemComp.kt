/*
 * Shows one book's cover and name, and opens that book in the reader when the whole item is
 * tapped. bindData fills the views from the book. The click handler reads the bound book at tap
 * time, not when the listener is registered.
 */
package com.dz.business.teenager.ui.compoment

import android.content.Context
import android.util.AttributeSet
import app.resource.DrawableIds
import com.dz.business.base.reader.ReaderMR
import com.dz.business.teenager.data.Book
import com.dz.business.teenager.databinding.TeenagerShelfItemCompBinding
import com.dz.foundation.imageloader.load
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * One book of the teenager shelf: its cover and name; a tap opens the book in the reader.
 */
class ShelfItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<TeenagerShelfItemCompBinding, Book>(context, attrs, defStyleAttr) {

    override fun initData() {
    }

    override fun initView() {
    }

    override fun initListener() {
        registerClickAction(this) {
            val bookId = mData?.bookId
            // A null or empty id makes the tap do nothing; the chapter id may be null and is
            // passed on as is.
            if (!bookId.isNullOrEmpty()) {
                ReaderMR.get().reader().apply {
                    this.bookId = bookId
                    this.chapterId = mData?.chapterId
                    fromType = "shelf"
                }.start()
            }
        }
    }

    override fun bindData(data: Book?) {
        super.bindData(data)
        mViewBinding.tvName.text = data?.bookName
        // The same default shelf image is used while loading and on failure.
        mViewBinding.ivBook.load(
            data?.coverWap,
            placeHolderRes = DrawableIds.dz_default_book_shelf,
            failDrawableRes = DrawableIds.dz_default_book_shelf
        )
    }
}
