/*
 * Renders one row of the search ranking list: a coloured rank badge, cover, name, heat and
 * optional tags. It also attaches a tracking source node to the bound book. onBindRecyclerViewItem
 * fills the views and replaces the book's sourceNode. The click listener and onExpose both read
 * mData.sourceNode, so both depend on a bind having happened first.
 */
package com.dz.business.search.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.noop.DrawableIds
import res.ColorIds
import app.ui.shape.applyShapeBackground
import com.dz.business.bridge.util.BookActionUtil
import com.dz.business.search.data.SearchBookInfo
import com.dz.business.search.databinding.SearchHomeRankBookItemBinding
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.KeyboardUtils
import com.dz.foundation.base.utils.DimenUtils.dpToPxInt
import com.dz.foundation.imageloader.loadImage
import com.dz.foundation.imageloader.loadRoundImg
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.foundation.ui.widget.DzTextView
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import viewext.findActivity
import stringext.nonNullString

/**
 * des：搜索结果页默认展示(搜索榜单)
 */
class SearchHomeRankBookItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<SearchHomeRankBookItemBinding, SearchBookInfo>(
    context,
    attrs,
    defStyleAttr
),
    RecyclerViewItem  {

    override fun initData() {
    }

    override fun initListener() {
        // Ignored until data has been bound; opens the book with the source node built during
        // binding.
        mViewBinding.clRoot.registerClickAction {
            mData?.let {
                KeyboardUtils.hideIme(findActivity())
                BookActionUtil.openBook(
                    bookId = it.bookId,
                    isAudiobook = it.shortTag,
                    sourceNode = it.sourceNode
                )
            }
        }
    }

    override fun initView() {
    }

    override fun onBindRecyclerViewItem(data: SearchBookInfo?, position: Int) {
        super.onBindRecyclerViewItem(data, position)
        if (data == null) return
        // position is zero-based; the badge shows a one-based rank, so position 0 displays "1".
        val realPosition = position + 1

        applyRankStyle(
            mViewBinding.tvRank,
            when (realPosition) {
                // Only ranks 1 to 3 get their own badge colours; every later rank shares one
                // colour.
                1 -> getColor(ColorIds.search_FFFD3F0D)
                2 -> getColor(ColorIds.search_FFFF762B)
                3 -> getColor(ColorIds.search_FFFFA322)
                else -> getColor(ColorIds.search_99000000)
            }
        )
        mViewBinding.tvRank.text = realPosition.toString()
        mViewBinding.ivBook.loadRoundImg(
            data.coverWap,
            dpToPxInt(4),
            DrawableIds.dz_default_book_search,
            DrawableIds.dz_default_book_search,
        )
        mViewBinding.tvBookName.text = data.bookName
        mViewBinding.tvHotNum.text = data.heat
        mViewBinding.ivHotIcon.loadImage(
            data.icon,
            DrawableIds.search_icon_default_hot,
            DrawableIds.search_icon_default_hot
        )

        // The tag flow is hidden when tags are null or empty, so stale tags from a recycled row
        // are not shown.
        if (data.tags.isNullOrEmpty()) {
            mViewBinding.flTag.visibility = GONE
        } else {
            mViewBinding.flTag.visibility = VISIBLE
            mViewBinding.flTag.bindData(data.tags)
        }

        // recommendType 1 means a ranking entry, which keeps the column fields of the existing
        // sourceNode. Any other value is tracked as the no-result page, with the search keyword as
        // column name and column position "1".
        SourceNode().apply {
            origin = "ssym"
            channelId = if (data.recommendType == 1) "rank" else "sswjgy"
            channelName = if (data.recommendType == 1) "搜索排行" else "搜索无结果页"
            columnId = if (data.recommendType == 1) {
                // Read before data.sourceNode is replaced below, so a rebind copies these fields
                // from the node set by the previous bind.
                data.sourceNode?.columnId.nonNullString()
            } else {
                "gjc"
            }
            columnName = if (data.recommendType == 1) {
                data.sourceNode?.columnName.nonNullString()
            } else {
                data.keyWord.orEmpty()
            }
            columnPos = if (data.recommendType == 1) {
                data.sourceNode?.columnPos.nonNullString()
            } else {
                "1"
            }
            contentId = data.bookId.orEmpty()
            contentName = data.bookName.orEmpty()
            // Uses the zero-based position, unlike the displayed rank.
            contentPos = position.toString()
            contentType = "reader"
            logId = data.bigDataDotInfoVo?.logId.orEmpty()
            expId = data.bigDataDotInfoVo?.expId.orEmpty()
            strategyId = data.bigDataDotInfoVo?.strategyId.orEmpty()
            strategyName = data.bigDataDotInfoVo?.strategyName.orEmpty()
        }.let {
            data.sourceNode = it
        }
    }

    override fun onExpose(expose: Boolean) {
        // Reports only when the row becomes exposed, not when it is hidden again.
        if (expose) {
            BookActionUtil.trackBookExpose(
                bookId = mData?.bookId,
                isAudiobook = mData?.shortTag,
                sourceNode = mData?.sourceNode
            )
        }
    }

    private fun applyRankStyle(tvRank: DzTextView, solidColor: Int) {
        // Only the bottom-left and top-right corners are rounded, each by 4dp.
        tvRank.applyShapeBackground(
            solidColor = solidColor,
            leftBottomRadius = dpToPxInt(4).toFloat(),
            rightTopRadius = dpToPxInt(4).toFloat()

        )
    }

    //region 数据代理
    override fun decideExposeView() {
        // The remaining members delegate to RecyclerViewHelper with this row as the item.
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun getNestRecyclerView(child: View) =
        RecyclerViewHelper.findNestRecyclerView(this, child)


    override fun getRecyclerCell() = RecyclerViewHelper.getRecyclerCell(this)


    override fun getRecyclerView() = RecyclerViewHelper.getRecyclerView(this)


    override fun getRecyclerViewItemPosition() =
        RecyclerViewHelper.getRecyclerViewItemPosition(this)


    override fun nestExpose(recyclerView: DzRecyclerView?) {
        RecyclerViewHelper.nestExpose(this, recyclerView)
    }


    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView?,
        itemView: View
    ): RecyclerView.LayoutParams {
        return RecyclerViewHelper.createLayoutParams(this, recyclerView, itemView)
    }
    //endregion
}
