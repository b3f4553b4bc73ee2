/*
 * Shows an end-of-book card that recommends books in a grid, with a link to the book store.
 * bindData hides the card when no book list arrives. Otherwise it rebuilds the grid cells, tagging
 * each book bean with tracking data through attachSourceNode, and then calls applyTheme.
 * applyTheme picks a palette from night mode or the reader colour index, puts the book name into
 * the title and highlights it, then refreshes the cells. The same theme pass runs again on every
 * ttsEvent.
 */
package com.dz.business.reader.ui.component.block

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View

import androidx.lifecycle.LifecycleOwner

import app.common.ComponentListUtils
import app.reader.event.DrawableRes
import app.reader.event.ReaderEvents
import app.ui2.TextHighlighter
import app.ui.shape.applyShapeBackground
import com.dz.business.reader.data.ReadEndBooksBean
import com.dz.business.reader.data.ReadEndResponse
import com.dz.business.reader.databinding.ReaderBookEndRecommendCompBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.DimenUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter

/**
 * 书末推荐书籍组件
 */
class BookEndRecommendBookComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderBookEndRecommendCompBinding, ReadEndResponse>(
    context, attrs, defStyleAttr
) {

    override fun initListener() {
        // The tap routes only when goBookStoreUrl is non-null; with a null URL it does nothing.
        registerClickAction(mViewBinding.clGoStore) {
            mData?.goBookStoreUrl?.let { SchemeRouter.routeUrl(it) }
        }
    }

    override fun initData() {
    }

    override fun initView() {
        mViewBinding.rvBooks.itemAnimator = null
        // Four cells per row.
        mViewBinding.rvBooks.setGridLayoutManager(4)
    }

    override fun bindData(response: ReadEndResponse?) {
        super.bindData(response)
        val books = response?.readEndBooks
        // Only a null list hides the card; an empty list still shows it, with an empty grid.
        if (books == null) {
            mViewBinding.clCard.visibility = View.GONE
            return
        }
        mViewBinding.clCard.visibility = View.VISIBLE

        // Each bean's position is passed to attachSourceNode, which sets its sourceNode while the
        // cells are built.
        val cells = ComponentListUtils.buildItemList(
            componentClass = BookEndGridItemComp::class.java,
            data = books,
            itemAction = { pos, bean -> attachSourceNode(pos, bean) }
        )
        // Old cells are cleared first, so a rebind replaces the grid instead of appending to it.
        mViewBinding.rvBooks.removeAllCells()
        mViewBinding.rvBooks.addCells(cells)
        // The theme runs after the new cells are added, so its closing notifyDataSetChanged also
        // reaches them.
        applyTheme()
    }

    /**
     * 收到事件后刷新主题配色
     */
    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // The observer is registered under the given lifecycle owner and tag, and recolours the
        // card on each event.
        ReaderEvents.get().ttsEvent.observeNamed(lifecycleOwner, lifecycleTag) { applyTheme() }
    }

    /**
     * 根据当前主题配置应用颜色：卡片背景、标题文字、子项配色同步刷新
     * 夜间模式优先，否则按颜色索引（0~3）取色，其余索引使用夜间配色
     */
    private fun applyTheme() {
        // Events that arrive before any data is bound are ignored.
        mData ?: return
        val config = ReaderConfigHelper
        // Night mode maps to 4, which falls to the else branch, as does any index outside 0–3.
        val colorModel = if (config.isNightMode()) 4 else config.getColorIndex()
        val bookName = "《${mData?.bookName}》"
        val rawTitle = mData?.recommendBookTitle.orEmpty()
        val placeHolder = mData?.titlePlaceHolder
        // For example, title "Fans of {b} also read", placeholder "{b}" and book "Sea" give "Fans
        // of 《Sea》 also read". A null book name becomes "《null》".
        val finalTitle = if (placeHolder.isNullOrEmpty()) rawTitle
        else rawTitle.replace(placeHolder, bookName)

        // The mixed list is destructured untyped, which is why each value is cast where it is
        // used.
        val (cardBg, titleColor, titleHiColor, moreTextColor, arrowRes) = when (colorModel) {
            0 -> listOf("#F0DEB7","#000000","#C4970D","#000000", DrawableRes.reader_book_end_ic_go_store)
            1 -> listOf("#DDE6D5","#000000","#5AB500","#000000", DrawableRes.reader_book_end_ic_go_store)
            2 -> listOf("#D1D7E1","#000000","#3D6CB0","#000000", DrawableRes.reader_book_end_ic_go_store)
            3 -> listOf("#E9CFD5","#000000","#F23466","#000000", DrawableRes.reader_book_end_ic_go_store)
            else -> listOf("#242424","#D0D0D0","#CA9306","#D0D0D0", DrawableRes.reader_book_end_ic_go_store_night)
        }

        // 卡片：纯色背景 + 常规圆角
        mViewBinding.clCard.applyShapeBackground(
            solidColor = parseColor(cardBg as String),
            cornerRadius = DimenUtils.dpToPxValue(8f)
        )
        // 跳转商店按钮同款纯色背景
        mViewBinding.clGoStore.applyShapeBackground(
            solidColor = parseColor(cardBg),
            cornerRadius = DimenUtils.dpToPxValue(8f)
        )
        // 标题
        mViewBinding.tvTitle.apply {
            setTextColor(parseColor(titleColor as String))
            // The 《》-wrapped name is passed to TextHighlighter with the highlight colour.
            text = TextHighlighter.highlight(finalTitle, bookName, parseColor(titleHiColor as String))
        }
        // 跳转
        mViewBinding.tvGoStore.setTextColor(parseColor(moreTextColor as String))
        mViewBinding.ivGoStore.setImageResource(arrowRes as Int)
        // 通知子项刷新配色
        mViewBinding.rvBooks.notifyDataSetChanged()
    }

    /**
     * Color.parseColor throws IllegalArgumentException on a malformed string.
     */
    fun parseColor(color: String): Int {
        return Color.parseColor(color)
    }

    fun attachSourceNode(pos: Int, bean: ReadEndBooksBean) {
        // columnId and columnName name the finished book, while contentId and contentName name the
        // recommended one. contentPos is the grid position as text, and null fields become empty
        // strings.
        bean.sourceNode = SourceNode().apply {
            origin = "ydq"
            channelId = "zztj"
            channelName = "终章推荐"
            columnId = mData?.bookId.orEmpty()
            columnName = mData?.bookName.orEmpty()
            contentId = bean.recommendBookInfo?.bookId.orEmpty()
            contentName = bean.recommendBookInfo?.bookName.orEmpty()
            contentPos = pos.toString()
            otypeId = mData?.operateId.orEmpty()
            otypeName = mData?.userTacticInfo?.optName.orEmpty()
        }
    }

}
