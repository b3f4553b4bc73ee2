/*
 * Renders one entry of a tag ranking list: a rank badge whose background color marks the top three
 * positions, then the cover, name, description and up to three tags. It paints its own card
 * background in initView and binds a TagRankBook in bindData. Clicks and exposure of that bound
 * book are reported through BookClicks.
 */
package com.dz.business.store.ui.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import app.column.BookClicks
import com.dz.business.store.data.TagRankBook
import com.dz.business.store.databinding.StoreBookStyleTagRankCompBinding
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.Logger
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import common.orZero
import app.model2.CoverData
import resource.R
import app.ui.shape.applyShapeBackground

/**
 * 标签排行榜样式的comp
 */
internal class BookStyleTagRankBookComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<StoreBookStyleTagRankCompBinding, TagRankBook>(
    context, attrs, defStyleAttr
) {

    override fun initView() {
        setBackgroundColor(
            ContextCompat.getColor(
                context, R.color.common_card_FFFFFFFF
            )
        )
    }

    override fun initData() {}

    override fun initListener() {
        registerClickAction(this) {
            // Only the bound book is passed to click tracking, not this view.
            BookClicks.trackTagRankBookWithView(bean = mData)
        }
    }

    override fun onExpose(exposed: Boolean) {
        // The card logs and reports exposure only when it becomes visible.
        if (exposed) {
            Logger.log("recyclerView曝光(上报)", "标签排行榜 ${mData?.sourceNode?.contentName}")
            BookClicks.trackTagRankBook(mData)
        }
    }

    private val rankIcons = listOf(
        R.drawable.store_rank1, R.drawable.store_rank2, R.drawable.store_rank3, R.drawable.store_rank4
    )

    @SuppressLint("SetTextI18n")
    override fun bindData(book: TagRankBook?) {
        super.bindData(book)
        if (book != null) {
            // rankIndex is zero-based, so 0 shows as 1. Every branch gives the badge 4dp rounding
            // on the top-left and bottom-right corners, and only the color changes: positions 1 to
            // 3 each have their own color, and every other position uses the else color.
            val index = book.rankIndex.orZero() + 1
            when (index) {
                1 -> {
                    mViewBinding.tvRank.applyShapeBackground(
                        getColor(R.color.store_FFFD3F0D),
                        leftTopRadius = DimenUtils.dpToPxValue(4f),
                        rightBottomRadius = DimenUtils.dpToPxValue(4f)
                    )
                }

                2 -> {
                    mViewBinding.tvRank.applyShapeBackground(
                        getColor(R.color.store_FFFF762B),
                        leftTopRadius = DimenUtils.dpToPxValue(4f),
                        rightBottomRadius = DimenUtils.dpToPxValue(4f)
                    )
                }

                3 -> {
                    mViewBinding.tvRank.applyShapeBackground(
                        getColor(R.color.store_FFFFA322),
                        leftTopRadius = DimenUtils.dpToPxValue(4f),
                        rightBottomRadius = DimenUtils.dpToPxValue(4f)
                    )
                }

                else -> {
                    mViewBinding.tvRank.applyShapeBackground(
                        getColor(R.color.store_FF9C9C9C),
                        leftTopRadius = DimenUtils.dpToPxValue(4f),
                        rightBottomRadius = DimenUtils.dpToPxValue(4f)
                    )
                }
            }
            mViewBinding.tvRank.text = index.toString()
            // Only the cover URL is bound here; the second CoverData field is left null.
            mViewBinding.ivBookCover.bindData(CoverData(book.coverWap, null))
            mViewBinding.tvBookName.text = book.bookName
            mViewBinding.tvBookDesc.text = book.desc
            // At most the first three tags reach flTag. A null list counts as size 0 and is passed
            // through as null.
            mViewBinding.flTag.bindData(if ((book.bookMark?.size ?: 0) > 3) book.bookMark?.subList(
                0, 3
            ) else book.bookMark)
        }
    }
}
