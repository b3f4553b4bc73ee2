/*
 * Fills one book row from a ColumnItem and reports clicks and exposure through BookClicks.
 * bindData sets the cover, title, description and score, then builds a status line, up to three
 * tags and an optional rank badge, hiding each part whose data is missing. The whole component is
 * the click target, and the cover view is passed along with the click. Exposure is tracked each
 * time onExpose reports the row as visible.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.column.BookClicks
import app.common.NullSafeUtils
import app.coupon.RankHintBean
import app.model2.CoverData
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.databinding.StoreBookStyle1CompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 单本书籍行（VIP 排行栏目等）：封面、书名、简介、标签、评分和连载状态，点击进入书籍。
 */
class BookStyle1Comp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<StoreBookStyle1CompBinding, ColumnItem>(context, attrs, defStyleAttr) {

    override fun initData() {
    }

    override fun initView() {
    }

    override fun initListener() {
        // Registering on this makes the whole row clickable, and the cover view is handed to the
        // tracker together with the item.
        registerClickAction(this) {
            BookClicks.trackColumnItemWithView(mData, mViewBinding.ivBookCover)
        }
    }

    override fun onExpose(isExpose: Boolean) {
        if (isExpose) {
            // Only the visible-state report is tracked; becoming hidden does nothing.
            BookClicks.trackColumnItem(mData)
        }
    }

    override fun bindData(data: ColumnItem?) {
        super.bindData(data)
        // With null data, every view keeps what the previous bind left in it.
        data ?: return
        mViewBinding.ivBookCover.bindData(CoverData(data.img, data.bookCoverTag))
        mViewBinding.tvBookName.text = data.title
        mViewBinding.tvBookDesc.text = data.desc
        // A missing score leaves the text empty rather than hiding the view.
        mViewBinding.tvScore.text = data.commentScore ?: ""
        // 连载状态只在 status 为 1 时显示
        if (data.status == 1) {
            mViewBinding.tvStatus.text = data.statusTips ?: ""
            mViewBinding.tvStatus.visibility = View.VISIBLE
        } else {
            mViewBinding.tvStatus.visibility = View.GONE
        }
        // Joins word count and reader count into one line. For example, "80k" and "5k" give "80k ·
        // 5k", only "5k" gives "5k", and only "80k" gives "80k".
        var statusDesc = data.readUv ?: ""
        if (!data.totalWordSize.isNullOrEmpty()) {
            statusDesc = if (statusDesc.isEmpty()) "${data.totalWordSize}" else "${data.totalWordSize} · $statusDesc"
        }
        mViewBinding.tvStatusDesc.text = statusDesc
        // The row hides only when the line is empty and status is not 1, so a book with status 1
        // keeps it even with no word or reader count.
        mViewBinding.llStatus.visibility =
            if (statusDesc.isEmpty() && data.status != 1) View.GONE else View.VISIBLE
        // 标签最多显示前三个
        val tags = data.bookMark?.take(3)
        if (tags.isNullOrEmpty()) {
            mViewBinding.flTag.visibility = View.GONE
        } else {
            mViewBinding.flTag.visibility = View.VISIBLE
            mViewBinding.flTag.bindData(tags)
        }
        // Taken into a local so it stays non-null inside the lambdas below.
        val rankVo = data.rankVo
        if (rankVo != null) {
            mViewBinding.tagRankView.visibility = View.VISIBLE
            mViewBinding.tagRankView.bindData(
                RankHintBean(
                    tagName = NullSafeUtils.run { rankVo.tagName.toNonNullString() },
                    rankName = NullSafeUtils.run { rankVo.rankName.toNonNullString() },
                    index = NullSafeUtils.run { rankVo.index.toNonNullString() },
                    tagSort = NullSafeUtils.run { rankVo.tagSort.orZero() }
                )
            )
        } else {
            mViewBinding.tagRankView.visibility = View.GONE
        }
    }
}
