/*
 * Fills one filtered-list row from a CategoryBookBean and opens the book on tap. bindData writes
 * the cover and every text view on each call, so a reused row shows no text from its previous
 * book, and the click handler reads mData when the tap happens rather than capturing a book.
 */
package com.dz.business.category.ui.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import com.dz.business.bridge.util.BookActionUtil
import com.dz.business.category.data.CategoryBookBean
import com.dz.business.category.databinding.CategoryDetailBookItemBinding
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.imageloader.loadRoundImg
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 分类详情列表中的一本书：封面、书名、简介、评分、连载状态、字数和阅读人数，点击打开书籍。
 */
class CategoryDetailBookItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<CategoryDetailBookItemBinding, CategoryBookBean>(context, attrs, defStyleAttr) {

    override fun initData() {
    }

    override fun initView() {
    }

    override fun initListener() {
        // A tap while mData is null is ignored; otherwise the book's shortTag is passed in as
        // isAudiobook, together with its id and sourceNode.
        registerClickAction(mViewBinding.clRoot) {
            mData?.let {
                BookActionUtil.openBook(
                    bookId = it.bookId,
                    isAudiobook = it.shortTag,
                    sourceNode = it.sourceNode
                )
            }
        }
    }

    override fun bindData(data: CategoryBookBean?) {
        // The base call comes before the null check, so a null item still reaches the base class
        // while the views keep their current content.
        super.bindData(data)
        data ?: return
        mViewBinding.ivBook.loadRoundImg(data.coverWap, DimenUtils.dpToPxInt(4))
        mViewBinding.tvBookName.text = data.bookName
        mViewBinding.tvDec.text = data.introduction
        // TextUtils.isEmpty covers both null and an empty string: comScore "8.7" shows the score,
        // while null or empty hides the view with GONE so it takes no space.
        if (TextUtils.isEmpty(data.comScore)) {
            mViewBinding.tvScore.visibility = View.GONE
        } else {
            mViewBinding.tvScore.visibility = View.VISIBLE
            mViewBinding.tvScore.text = data.comScore
        }
        mViewBinding.tvStatus.text = data.statusTips ?: ""
        mViewBinding.tvWordNum.text = data.totalWordSize ?: ""
        mViewBinding.tvReadNum.text = data.readNum ?: ""
    }
}
