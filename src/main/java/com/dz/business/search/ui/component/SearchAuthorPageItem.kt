/*
 * Displays one book from an author's other titles and reports exposure and click events for it.
 * onBindRecyclerViewItem fills the cover, name, alias, author and status, then builds a SourceNode
 * and stores it on the bound SearchBookInfo. onExpose and the click handler later read bookId,
 * shortTag and that sourceNode from mData. The node is therefore absent until the first bind, and
 * a rebind replaces it with one carrying the new position.
 */
package com.dz.business.search.ui.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import res.ColorIds
import app.noop.DrawableIds
import com.dz.business.bridge.util.BridgeUtils
import com.dz.business.search.data.SearchBookInfo
import com.dz.business.search.databinding.SearchAuthorPageItemBinding
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.imageloader.ImageLoader
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 作者的其他书籍列表项
 */
class SearchAuthorPageItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<SearchAuthorPageItemBinding, SearchBookInfo>(
    context,
    attrs,
    defStyleAttr
) {

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerViewHelper.getRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this)
    }

    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

    override fun onExpose(isExposed: Boolean) {
        // Exposure is reported only when the item becomes exposed; leaving the exposed state sends
        // nothing.
        if (isExposed) {
            BridgeUtils.trackExpose(
                bookId = mData?.bookId,
                shortTag = mData?.shortTag,
                sourceNode = mData?.sourceNode
            )
        }
    }

    override fun getNestRecyclerView(itemView: View): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, itemView)
    }

    override fun nestExpose(recyclerView: DzRecyclerView) {
        RecyclerViewHelper.nestExpose(this, recyclerView)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        itemView: View,
    ): RecyclerView.LayoutParams {
        return RecyclerViewHelper.createLayoutParams(this, recyclerView, itemView)
    }

    override fun initListener() {
        // The tap passes the same three fields as exposure, read from mData at tap time, to
        // trackClick.
        registerClickAction(mViewBinding.clRoot) {
            BridgeUtils.trackClick(
                bookId = mData?.bookId,
                shortTag = mData?.shortTag,
                sourceNode = mData?.sourceNode
            )
        }
    }

    override fun initData() {
    }

    override fun initView() {
    }

    override fun onBindRecyclerViewItem(info: SearchBookInfo?, position: Int) {
        super.onBindRecyclerViewItem(info, position)
        info?.let {
            // 4 dp is converted to pixels for the loader, and the same default search-cover
            // drawable is passed for both drawable arguments.
            ImageLoader.load(
                mViewBinding.ivBook,
                it.coverWap,
                DimenUtils.dpToPxInt(4),
                DrawableIds.dz_default_book_search,
                DrawableIds.dz_default_book_search
            )
            mViewBinding.tvBookName.text = it.bookName

            // isEmpty is true for null as well as for an empty string, so either case hides the
            // alias row instead of showing the bare prefix.
            if (!TextUtils.isEmpty(it.bookAlias)) {
                mViewBinding.tvAlias.visibility = VISIBLE
                mViewBinding.tvAlias.text = "别名：" + it.bookAlias
            } else {
                mViewBinding.tvAlias.visibility = GONE
            }
            mViewBinding.tvAuthor.text = "作者: " + it.author
            mViewBinding.tvStatus.text = it.statusTips
            // Only status 1 gets common_FF4C8FE4; every other value, including unexpected ones,
            // gets common_FFE55749.
            if (it.status != 1) {
                mViewBinding.tvStatus.setTextColor(getColor(ColorIds.common_FFE55749))
            } else {
                mViewBinding.tvStatus.setTextColor(getColor(ColorIds.common_FF4C8FE4))
            }
            // Rebuilt on every bind so that contentPos follows the current position; for example,
            // binding at position 2 stores "2". Null keyword, book fields and tracking info become
            // empty strings, so these node fields never hold null.
            it.sourceNode = SourceNode().apply {
                origin = "ssym"
                channelId = "qtsj"
                channelName = "作者的其他书籍"
                columnId = "gjc"
                columnName = it.keyWord ?: ""
                contentId = it.bookId ?: ""
                contentName = it.bookName ?: ""
                contentPos = "$position"
                contentType = "reader"
                logId = it.bigDataDotInfoVo?.logId ?: ""
                expId = it.bigDataDotInfoVo?.expId ?: ""
                strategyId = it.bigDataDotInfoVo?.strategyId ?: ""
                strategyName = it.bigDataDotInfoVo?.strategyName ?: ""
            }

        }
    }

}
