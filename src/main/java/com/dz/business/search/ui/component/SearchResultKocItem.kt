/*
 * Shows one KOC recommendation row in search results and opens that book when the row is tapped.
 * onBindRecyclerViewItem attaches a SourceNode built from the row's data and position to the
 * SearchBookInfo itself. The click handler set up in initListener reads that node back from mData
 * and passes it to BookActionUtil.openBook. bindData fills in the cover, the name and author with
 * the search keyword highlighted, the introduction and the optional KOC text.
 */
package com.dz.business.search.ui.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import app.noop.DrawableIds
import com.dz.business.bridge.util.BookActionUtil
import com.dz.business.search.data.SearchBookInfo
import com.dz.business.search.databinding.SearchResultListKocItemBinding
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.HighlightUtils
import com.dz.foundation.base.utils.KeyboardUtils
import com.dz.foundation.imageloader.loadRoundImg
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import resources.ColorIds
import viewext.findActivity

/**
 * 搜索结果中的 KOC 推荐条目（type 5）：封面、书名、作者、简介和推荐语，点击打开书籍。
 */
class SearchResultKocItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<SearchResultListKocItemBinding, SearchBookInfo>(context, attrs, defStyleAttr) {

    override fun initData() {
    }

    override fun initView() {
    }

    override fun initListener() {
        // A tap hides the soft keyboard of the hosting activity before opening the book. When
        // mData is null the tap does nothing.
        registerClickAction(mViewBinding.clRoot) {
            mData?.let {
                KeyboardUtils.hideSoftInputFromActivity(findActivity())
                BookActionUtil.openBook(
                    bookId = it.bookId,
                    isAudiobook = it.shortTag,
                    sourceNode = it.sourceNode
                )
            }
        }
    }

    override fun onBindRecyclerViewItem(data: SearchBookInfo?, position: Int) {
        super.onBindRecyclerViewItem(data, position)
        data ?: return
        // Each bind replaces any earlier node on the data object, so a tap sends the node for the
        // position bound most recently. Null source fields become empty strings. For example,
        // position 3 with no bigDataDotInfoVo gives contentPos "3" and empty logId, expId,
        // strategyId and strategyName.
        data.sourceNode = SourceNode().apply {
            origin = "ssym"
            channelId = "ssjg"
            channelName = "搜索结果"
            columnName = data.keyWord.orEmpty()
            contentId = data.bookId.orEmpty()
            contentName = data.bookName.orEmpty()
            contentPos = position.toString()
            contentType = "reader"
            logId = data.bigDataDotInfoVo?.logId.orEmpty()
            expId = data.bigDataDotInfoVo?.expId.orEmpty()
            strategyId = data.bigDataDotInfoVo?.strategyId.orEmpty()
            strategyName = data.bigDataDotInfoVo?.strategyName.orEmpty()
        }
    }

    override fun bindData(data: SearchBookInfo?) {
        super.bindData(data)
        data ?: return
        // The 4dp corner radius is converted to pixels here, and the same default drawable is
        // passed for both fallback arguments.
        mViewBinding.ivBook.loadRoundImg(
            data.coverWap,
            DimenUtils.dpToPxInt(4),
            DrawableIds.dz_default_book_search,
            DrawableIds.dz_default_book_search,
        )
        val highlight = getColor(ColorIds.common_FFFA3123)
        // Name and author are matched against data.keyWord and colored common_FFFA3123, while the
        // introduction is shown as it is.
        mViewBinding.tvBookName.text = HighlightUtils.highlight(data.bookName, data.keyWord, highlight)
        mViewBinding.tvAuthor.text = HighlightUtils.highlight(data.author, data.keyWord, highlight)
        mViewBinding.tvDesc.text = data.introduction
        // Visibility is set in both branches, so a reused row does not keep tvKoc from an earlier
        // item. A null or empty kocContent hides it.
        if (TextUtils.isEmpty(data.kocContent)) {
            mViewBinding.tvKoc.visibility = View.GONE
        } else {
            mViewBinding.tvKoc.visibility = View.VISIBLE
            mViewBinding.tvKoc.text = data.kocContent
        }
        mViewBinding.ivLabel.visibility = View.GONE
    }
}
