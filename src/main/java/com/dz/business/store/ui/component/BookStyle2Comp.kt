/*
 * Fills a book card without a cover from a ColumnItem, with a description that switches between
 * two lines and its full length. bindData resets the toggle to collapsed and fills the text views.
 * It then calls showDesc, which applies visibility, line limit and button label from the current
 * item and the toggle. Card clicks track the item together with the clicked view, expand clicks
 * flip the toggle and call showDesc again, and exposure is tracked whenever onExpose reports the
 * card visible.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.column.BookClicks
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.databinding.StoreBookStyle2CompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 书籍卡片（无封面）：书名、评分、角标、标签、字数/热度信息和可展开的简介。
 */
class BookStyle2Comp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<StoreBookStyle2CompBinding, ColumnItem>(context, attrs, defStyleAttr) {

    /** 简介是否已展开 */
    private var expanded = false

    override fun initData() {
    }

    override fun initView() {
    }

    override fun initListener() {
        registerClickAction(mViewBinding.clCard) {
            BookClicks.trackColumnItemWithView(mData, it)
        }
        registerClickAction(mViewBinding.flExpand) {
            // Only the toggle changes here; showDesc reapplies the line limit and label from it.
            expanded = !expanded
            showDesc()
        }
    }

    override fun onExpose(isExpose: Boolean) {
        if (isExpose) {
            BookClicks.trackColumnItem(mData)
        }
    }

    override fun bindData(data: ColumnItem?) {
        super.bindData(data)
        data ?: return
        // Reset so a reused card starts collapsed for its new book.
        expanded = false
        mViewBinding.tvBookName.text = data.title
        // Unlike BookStyle1Comp, a null or empty score hides the view here.
        if (data.commentScore.isNullOrEmpty()) {
            mViewBinding.tvCommentScore.visibility = View.GONE
        } else {
            mViewBinding.tvCommentScore.visibility = View.VISIBLE
            mViewBinding.tvCommentScore.text = data.commentScore
        }
        // 角标 3 为"完本"
        mViewBinding.tvBookCoverTag.visibility = if (data.bookCoverTag == 3) View.VISIBLE else View.GONE
        // A null or empty list, or one that has no tags after take, hides the whole tag container.
        val tags = data.bookMark?.take(3)
        if (tags.isNullOrEmpty()) {
            mViewBinding.llTags.visibility = View.GONE
        } else {
            mViewBinding.llTags.visibility = View.VISIBLE
            mViewBinding.flTag.bindData(tags)
        }
        // Keeps only non-empty parts. For example, ("80k", "5k") gives "80k · 5k", ("80k", null)
        // gives "80k", and two empty values give an empty text.
        mViewBinding.tvMeta.text = listOf(data.totalWordSize, data.readUv)
            .filter { !it.isNullOrEmpty() }
            .joinToString(" · ")
        mViewBinding.tvBookDesc.text = data.desc
        showDesc()
    }

    private fun showDesc() {
        // Reads the description from mData, not from a bind argument, so the expand click can
        // reuse this without fresh data.
        val hasDesc = !mData?.desc.isNullOrEmpty()
        mViewBinding.flDesc.visibility = if (hasDesc) View.VISIBLE else View.GONE
        // Collapsed cards show at most 2 lines; expanded cards have no line limit.
        mViewBinding.tvBookDesc.maxLines = if (expanded) Int.MAX_VALUE else 2
        mViewBinding.tvExpand.text = if (expanded) "收起" else "展开"
    }
}
