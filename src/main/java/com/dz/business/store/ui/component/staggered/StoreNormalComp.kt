/*
 * Binds one store column item to a staggered-grid card showing a cover, title, description, score,
 * a status line and an optional rank line. bindData fills the views from the ColumnItem.
 * initListener sends a tracker event on click, and onExpose reports the item on its first
 * exposure. Both tracker calls read mData, so they report whichever item was bound last.
 */
package com.dz.business.store.ui.component.staggered

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.column.BookClicks
import app.model2.CoverData
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.databinding.StoreCompNormalBinding
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class StoreNormalComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    UIConstraintComponent<StoreCompNormalBinding, ColumnItem>(context, attrs, defStyleAttr),
    DzRecyclerView.Decidable {

    override fun initView() {

    }

    override fun initData() {
    }

    /**
     * A null item leaves every view as it was, so a recycled card keeps its earlier content.
     */
    override fun bindData(data: ColumnItem?) {
        super.bindData(data)
        data?.run {
            mViewBinding.ivCover.bindStaggeredData(
                CoverData(
                    coverUrl = img,
                    bookCoverTag = bookCoverTag,
                    false,
                    radio = DimenUtils.dpToPxValue(3F)
                )
            )
            mViewBinding.tvName.text = title
            mViewBinding.tvDesc.text = desc
            mViewBinding.tvScore.text = commentScore
            mViewBinding.tvStatus.text =
                buildStatusText(bookMark, totalWordSize)
            // With no rank the rank line is set to GONE rather than left blank, so it takes up no
            // space.
            if (rankVo != null) {
                mViewBinding.tvRank.setVisibility(View.VISIBLE)
                mViewBinding.tvRank.text =
                    rankVo?.tagName + rankVo?.rankName + "  " + rankVo?.index
            } else {
                mViewBinding.tvRank.setVisibility(View.GONE)
            }
        }
    }

    /**
     * Joins the non-empty tags, then the word count, with " · ". For example, ["Hot", "", "New"]
     * and "120k" give "Hot · New · 120k". With no usable tags and a null or empty word count the
     * result is an empty string.
     */
    private fun buildStatusText(
        bookMark: List<String>?,
        wordSize: String?
    ): String {
        return buildList {
            bookMark?.filter { it.isNotEmpty() }?.takeIf { it.isNotEmpty() }
                ?.let { addAll(it) }
            wordSize?.takeIf { it.isNotEmpty() }?.let { add(it) }
        }.joinToString(separator = " · ")
    }


    override fun initListener() {
        registerClickAction(this) { view ->
            BookClicks.TRACKER.trackColumnItemWithView(mData, this)
        }

    }

    /**
     * Later exposures of the same card send nothing.
     */
    override fun onExpose(isFirstExpose: Boolean) {
        if (isFirstExpose){
            BookClicks.TRACKER.trackColumnItem(mData)
        }
    }
}
