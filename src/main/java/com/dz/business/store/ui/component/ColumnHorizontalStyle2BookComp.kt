/*
 * Displays one book card and reports the bound item in mData to BookClicks twice: once when the
 * card becomes exposed and once when it is tapped, with the cover view passed along on the tap.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import app.column.BookClicks
import app.model2.CoverData
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.databinding.StoreCompColumnHorizontalStyle2BookBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * ColumnHorizontalStyle2Comp 中的一本书：封面、书名、字数和简介，点击进入书籍。
 */
class ColumnHorizontalStyle2BookComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<StoreCompColumnHorizontalStyle2BookBinding, ColumnItem>(context, attrs, defStyleAttr) {

    override fun initData() {
    }

    override fun initView() {
    }

    override fun initListener() {
        registerClickAction(this) {
            BookClicks.trackColumnItemWithView(mData, mViewBinding.compCover)
        }
    }

    override fun onExpose(isExpose: Boolean) {
        if (isExpose) {
            BookClicks.trackColumnItem(mData)
        }
    }

    override fun bindData(data: ColumnItem?) {
        super.bindData(data)
        // A null item returns after super.bindData, so the cover and texts of the previous item
        // stay on screen.
        data ?: return
        mViewBinding.compCover.bindData(CoverData(data.img, data.bookCoverTag))
        mViewBinding.tvBookName.text = data.title
        // A missing word count sets empty text, so a reused view does not keep the previous book's
        // count.
        mViewBinding.tvWords.text = data.totalWordSize ?: ""
        mViewBinding.tvDesc.text = data.desc
    }
}
