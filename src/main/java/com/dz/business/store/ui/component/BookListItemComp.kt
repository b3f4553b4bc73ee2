/*
 * Shows one category book as a card with its cover, name, optional score, optional introduction
 * and a tag line made of its tags plus its word count. bindData fills each view and hides any text
 * whose value is null or empty. Click and exposure events go to BookClicks.TRACKER with the bound
 * mData.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.column.BookClicks
import com.dz.business.store.data.CategoryBookInfoVo
import com.dz.business.store.databinding.StoreBookListItemCompBinding
import com.dz.foundation.base.utils.DensityUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.model2.CoverData

class BookListItemComp : UIConstraintComponent<StoreBookListItemCompBinding, CategoryBookInfoVo> {

    /**
     * 在代码中创建new BookListItemComp(context)时使用
     */
    constructor(context: Context) : this(context, null)

    /**
     * ！！！注意：在xml布局文件中使用时，必须有attrs参数的构造函数
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun bindData(data: CategoryBookInfoVo?) {
        super.bindData(data)
        if (data == null) return

        // 加载封面
        val coverData = CoverData(
            data.coverWap,
            data.bookCoverTag,
            false,
            DensityUtils.dpToPxValue(3f)
        )
        // The same 3dp value, converted to pixels, goes into both CoverData and bindStaggeredData.
        mViewBinding.ivBookCover.bindStaggeredData(coverData, DensityUtils.dpToPxValue(3f))
        mViewBinding.tvBookName.text = data.bookName

        // 评分内容
        if (data.comScore.isNullOrEmpty()) {
            // Visibility is set in both branches so a rebound card does not keep an earlier book's
            // score.
            mViewBinding.tvScore.visibility = View.GONE
        } else {
            mViewBinding.tvScore.visibility = View.VISIBLE
            mViewBinding.tvScore.text = data.comScore
        }
        // 简介
        if (data.introduction.isNullOrEmpty()) {
            mViewBinding.tvIntroduction.visibility = View.GONE
        } else {
            mViewBinding.tvIntroduction.visibility = View.VISIBLE
            mViewBinding.tvIntroduction.text = data.introduction
        }

        // tag + 字数
        val tagLine = buildTagLine(data.bookMark, data.totalWordSize)
        // buildTagLine returns "" when there are no non-empty tags and no word size, and that
        // hides the line.
        if (tagLine.isEmpty()) {
            mViewBinding.tvTagLine.visibility = View.GONE
        } else {
            mViewBinding.tvTagLine.visibility = View.VISIBLE
            mViewBinding.tvTagLine.text = tagLine
        }
    }

    override fun initData() = Unit

    override fun initListener() {
        registerClickAction(this) { _ ->
            BookClicks.TRACKER.trackCategoryBookWithView(mData, this)
        }
    }

    override fun initView() = Unit

    /**
     * Only the exposed transition is tracked; isExposed false does nothing.
     */
    override fun onExpose(isExposed: Boolean) {
        if (isExposed) {
            BookClicks.TRACKER.trackCategoryBook(mData)
        }
    }

    /**
     * Joins the non-empty tags, then the word size, with " · ". For example, tags ["A", "", "B"]
     * with wordSize "120k" give "A · B · 120k", and null tags with wordSize "" give "".
     */
    fun buildTagLine(tags: List<String>?, wordSize: String?): String {
        val parts = mutableListOf<String>()
        tags?.filter { it.isNotEmpty() }?.let { parts.addAll(it) }
        wordSize?.takeIf { it.isNotEmpty() }?.let { parts.add(it) }
        return parts.joinToString(" · ")
    }
}
