/*
 * Binds one ranked book into a row showing a rank number colored by position, the cover with its
 * tag, the name, the description and up to three tags. Data arrives through bindData. Clicks and
 * exposure report the same bound RankBook through BookClicks, so both read whatever mData holds at
 * that moment.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import app.column.BookClicks
import app.column.ColumnStyleDelegate
import com.dz.business.store.data.RankBook
import com.dz.business.store.databinding.StoreBookStyleSingle6CompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import common.orZero
import app.model2.CoverData
import resource.R

internal class BookStyleSingle6Comp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<StoreBookStyleSingle6CompBinding, RankBook>(
    context, attrs, defStyleAttr
) {

    override fun initView() {
        (ColumnStyleDelegate.getBookDescTextColor())?.let {
            mViewBinding.tvBookDesc.setTextColor(getColor(it))
        }
    }

    override fun initData() {}

    override fun initListener() {
        registerClickAction(this) {
            BookClicks.trackRankBookWithView(mData, this)
        }
    }

    override fun onExpose(exposed: Boolean) {
        if (exposed) {
            BookClicks.trackRankBook(mData)
        }
    }

    override fun bindData(book: RankBook?) {
        super.bindData(book)
        if (book != null) {
            // rankIndex is zero-based, so 0 becomes rank 1 and takes the first color. An index of
            // 3 or more, or a negative one (for example -1, giving 0), falls to the else color.
            val index = book.rankIndex.orZero() + 1
            when (index) {
                1 -> {
                    mViewBinding.tvRank.setTextColor(getColor(R.color.store_FFFD3F0D))
                }

                2 -> {
                    mViewBinding.tvRank.setTextColor(getColor(R.color.store_FFFF762B))
                }

                3 -> {
                    mViewBinding.tvRank.setTextColor(getColor(R.color.store_FFFFA322))
                }

                else -> {
                    mViewBinding.tvRank.setTextColor(getColor(R.color.store_FF9C9C9C))
                }
            }
            mViewBinding.tvRank.text = index.toString()
            mViewBinding.ivBookCover.bindData(CoverData(book.coverWap, book.bookCoverTag))
            mViewBinding.tvBookName.text = book.bookName
            mViewBinding.tvBookDesc.text = book.desc
            // Only the first three tags are passed on; a list of three or fewer, or a null list,
            // goes through unchanged.
            mViewBinding.flTag.bindData(if (book.bookMark?.size.orZero() > 3) book.bookMark?.subList(
                0,
                3
            ) else book.bookMark)
        }
    }
}
