/*
 * Shows a book's catalogue row as a white rounded card: an optional tag, a chapter count and an
 * update time. initView applies each DefaultTheme override only when it is non-null, so the
 * layout's own styling stays in place otherwise. setData shows or hides the tag and moves the
 * chapter number's left margin to match.
 */
package com.dz.business.bookdetail.ui.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dz.business.bookdetail.databinding.BookdetailCatalogueBinding
import com.dz.foundation.base.utils.dp
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import common.R
import app.ui.shape.applyShapeBackground
import theme.DefaultTheme

/**
 * 目录组件
 */
class BookDetailCatalogueComp @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    UIConstraintComponent<BookdetailCatalogueBinding, Any>(context, attrs, defStyleAttr) {

    override fun initListener() {

    }


    override fun initData() {
        setPadding(16.dp, 16.dp, 16.dp, 16.dp)
        applyShapeBackground(
            solidColor = getColor(R.color.common_card_FFFFFFFF),
            cornerRadius = 8.dp.toFloat()
        )
    }

    override fun initView() {
        // A null theme value keeps the tag background defined in the layout.
        DefaultTheme.tagBackground?.let {
            mViewBinding.tvTag.background = it
        }
        DefaultTheme.tagTextColor?.let {
            mViewBinding.tvTag.setTextColor(it)
        }
        DefaultTheme.updateTimeTextColor?.let {
            mViewBinding.tvUpdateTime.setTextColor(it)
        }
    }

    fun setData(
        tag: String?,
        chapterNumber: String?,
        updateTime: String?
    ) {
        mViewBinding.apply {
            val layoutParams = tvChapterNumber.layoutParams as ConstraintLayout.LayoutParams
            // A null or empty tag hides the tag and uses a 12dp margin. Otherwise the tag is shown
            // with a 4dp gap before the chapter number.
            if (!TextUtils.isEmpty(tag)) {
                tvTag.text = tag.toString()
                tvTag.visibility = View.VISIBLE
                layoutParams.leftMargin = 4.dp.toInt()
            } else {
                tvTag.visibility = View.GONE
                layoutParams.leftMargin = 12.dp.toInt()
            }
            // The params are assigned back to the view so that the changed margin is actually
            // applied.
            tvChapterNumber.layoutParams = layoutParams
            // A null value shows as empty text, not the word "null".
            tvChapterNumber.text = chapterNumber.orEmpty()
            tvUpdateTime.text = updateTime.orEmpty()
        }
    }
}
