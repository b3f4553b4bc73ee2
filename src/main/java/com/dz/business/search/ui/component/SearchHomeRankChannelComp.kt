/*
 * Draws one ranking list inside the horizontal rank row. bindData sets the title and rebuilds the
 * inner list with one SearchHomeRankBookItem cell per book. The see-all views always stay hidden.
 */
package com.dz.business.search.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.search.data.RecommendBookVo
import com.dz.business.search.data.SearchBookInfo
import com.dz.business.search.databinding.SearchHomeRankChannelCompBinding
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 推荐橱窗中的一个榜单：榜单名和榜单中的书（带名次的 SearchHomeRankBookItem）。
 */
class SearchHomeRankChannelComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<SearchHomeRankChannelCompBinding, RecommendBookVo>(context, attrs, defStyleAttr) {

    override fun initData() {
    }

    override fun initView() {
        // Item animations are off, so rebuilding every cell on each bind does not animate.
        mViewBinding.rlRecBook.itemAnimator = null
        // Nested scrolling is off, so the inner list does not take scroll gestures from the list
        // that holds it.
        mViewBinding.rlRecBook.setNestedScrollingEnabled(false)
    }

    override fun initListener() {
    }

    override fun bindData(data: RecommendBookVo?) {
        super.bindData(data)
        // A null bind leaves the previous title and books on screen.
        data ?: return
        mViewBinding.tvTitle.text = data.title
        mViewBinding.tvAll.visibility = GONE
        mViewBinding.vAll.visibility = GONE
        mViewBinding.rlRecBook.removeAllCells()
        mViewBinding.rlRecBook.addCells(data.bookList.orEmpty().map {
            RecyclerCell<SearchBookInfo>().apply {
                setCellClass(SearchHomeRankBookItem::class.java)
                setData(it)
            }
        })
    }
}
