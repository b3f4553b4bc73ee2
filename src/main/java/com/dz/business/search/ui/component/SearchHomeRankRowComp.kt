/*
 * Lays the ranking lists out side by side. bindData tags each list and its books for tracking,
 * then gives each list a SearchHomeRankChannelComp cell, which draws the books.
 */
package com.dz.business.search.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.search.data.RecommendBookVo
import com.dz.business.search.databinding.SearchHomeRankRowCompBinding
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 搜索首页的推荐橱窗：横向排列的排行榜，每个榜单一个 SearchHomeRankChannelComp。
 */
class SearchHomeRankRowComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<SearchHomeRankRowCompBinding, List<RecommendBookVo>>(context, attrs, defStyleAttr) {

    override fun initData() {
    }

    override fun initView() {
        mViewBinding.rlRecRow.setLinearHorizontalLayoutManager()
        mViewBinding.rlRecRow.itemAnimator = null
    }

    override fun initListener() {
    }

    override fun bindData(data: List<RecommendBookVo>?) {
        super.bindData(data)
        // A null list keeps whatever cells were shown before.
        val rows = data ?: return
        mViewBinding.rlRecRow.removeAllCells()
        // The tags are written into the given beans before the cells are built, so the channel and
        // book cells already see them when they bind.
        mViewBinding.rlRecRow.addCells(rows.mapIndexed { index, row ->
            // 榜单中的书记下所在榜单，供点击埋点使用
            row.recommendType = 1
            row.bookList?.forEach { book ->
                book.recommendType = 1
                // For index 1 the column id is rank1 and the position is "1". A list without a
                // title gets an empty column name.
                book.sourceNode = com.dz.business.track.trace.SourceNode().apply {
                    columnId = "rank$index"
                    columnName = row.title.orEmpty()
                    columnPos = index.toString()
                }
            }
            RecyclerCell<RecommendBookVo>().apply {
                setCellClass(SearchHomeRankChannelComp::class.java)
                setData(row)
            }
        })
    }
}
