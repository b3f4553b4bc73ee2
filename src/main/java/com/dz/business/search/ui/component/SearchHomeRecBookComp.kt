/*
 * Shows a block of recommended books below search results. bindData sets a heading and rebuilds
 * the list with one SearchHomeRankBookItem cell per book, with the see-all label hidden.
 */
package com.dz.business.search.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.search.data.RecommendBookVo
import com.dz.business.search.data.SearchBookInfo
import com.dz.business.search.databinding.SearchHomeRecBookCompBinding
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 搜索结果页第一页下方的推荐书籍（搜索无结果时也显示）：标题和一列书。
 */
class SearchHomeRecBookComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<SearchHomeRecBookCompBinding, RecommendBookVo>(context, attrs, defStyleAttr) {

    override fun initData() {
    }

    override fun initView() {
        mViewBinding.rlRecBook.itemAnimator = null
        mViewBinding.rlRecBook.setNestedScrollingEnabled(false)
    }

    override fun initListener() {
    }

    override fun bindData(data: RecommendBookVo?) {
        super.bindData(data)
        data ?: return
        // The empty-result flag wins over the server title: with isEmpty true the no-results
        // heading shows even when a title exists. Otherwise a missing title falls back to the
        // default heading.
        mViewBinding.tvTitle.text = if (data.isEmpty) "没有找到相关内容，为你推荐" else (data.title ?: "为你推荐")
        mViewBinding.tvAll.visibility = GONE
        mViewBinding.rlRecBook.removeAllCells()
        mViewBinding.rlRecBook.addCells(data.bookList.orEmpty().map {
            // Each book takes the block's recommendation type and keyword, overwriting its own
            // values, so its cell can highlight and track by them.
            it.recommendType = data.recommendType
            it.keyWord = data.keyWord
            RecyclerCell<SearchBookInfo>().apply {
                setCellClass(SearchHomeRankBookItem::class.java)
                setData(it)
            }
        })
    }
}
