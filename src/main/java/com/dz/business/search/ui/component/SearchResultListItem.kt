/*
 * Renders one search result row. On each recycler bind it sets the row padding from its position
 * and chooses how to show the cover from shortTag. It highlights the search keyword in the name,
 * author and either the alias or the role, and colours the status text. It then stores a newly
 * built SourceNode on the bound data. The click and exposure handlers read that sourceNode back
 * from mData, so they report whatever the latest bind wrote.
 */
package com.dz.business.search.ui.component

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.AttributeSet
import app.model2.CoverData
import com.dz.business.base.ui.component.BookCoverComp
import com.dz.business.bridge.util.BridgeUtil
import com.dz.business.repository.bean.CornerTipBean
import com.dz.business.search.data.SearchBookInfo
import com.dz.business.search.databinding.SearchResultListItemBinding
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.HighlightUtils
import com.dz.foundation.base.utils.KeyboardUtils
import com.dz.foundation.imageloader.loadImage
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import nullsafe.orZero
import resources.ColorIds
import app.noop.DrawableIds
import app.ui.shape.applyShapeBackground
import viewext.findActivity

class SearchResultListItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<SearchResultListItemBinding, SearchBookInfo>(context, attrs, defStyleAttr) {

    override fun initData() {

    }

    override fun initListener() {
        // A tap hides the keyboard and then reports the click with the book id, shortTag and
        // sourceNode. When mData is null the tap does nothing.
        registerClickAction(mViewBinding.clRoot) {
            mData?.let {
                KeyboardUtils.hideKeyboard(findActivity())
                BridgeUtil.trackClick(
                    bookId = it.bookId,
                    bookTyp = it.shortTag,
                    xsrc = it.sourceNode,
                )
            }
        }
    }

    override fun initView() {
    }

    override fun onExpose(isExpose: Boolean) {
        if (isExpose) {
            // Exposure is reported only when isExpose is true. The fields are read through mData?,
            // so a null mData sends null values rather than skipping the call.
            BridgeUtil.trackExpose(
                bookId = mData?.bookId,
                bookTyp = mData?.shortTag,
                xsrc = mData?.sourceNode,
            )
        }
    }

    override fun onBindRecyclerViewItem(data: SearchBookInfo?, position: Int) {
        super.onBindRecyclerViewItem(data, position)
        data?.let {
            // The first row gets 16dp of top padding and every other row gets 10dp. Bottom padding
            // is always 10dp.
            if (position == 0) {
                mViewBinding.clRoot.setPadding(0, DimenUtils.dpToPxInt(16), 0, DimenUtils.dpToPxInt(10))
            } else {
                mViewBinding.clRoot.setPadding(0, DimenUtils.dpToPxInt(10), 0, DimenUtils.dpToPxInt(10))
            }
            // Alias and role are hidden first because rows are reused. The branch below then shows
            // at most one of them.
            mViewBinding.tvAlias.visibility = GONE
            mViewBinding.tvRole.visibility = GONE
            // When shortTag is "1", the plain image view loads coverWap with a 4dp radius and the
            // corner badge is applied. Any other value, null included, shows the cover component
            // with bookCoverTag and hides the badge. The unused view is INVISIBLE rather than
            // GONE, so both keep their space.
            when (data.shortTag) {
                "1" -> {
                    mViewBinding.ivBook.visibility = VISIBLE
                    mViewBinding.compBookCover.visibility = INVISIBLE
                    mViewBinding.ivBook.loadImage(
                        data.coverWap,
                        DimenUtils.dpToPxInt(4),
                        DrawableIds.dz_default_book_search,
                        DrawableIds.dz_default_book_search
                    )
                    setCorner(data.cornerTips)
                }
                else -> {
                    mViewBinding.ivBook.visibility = INVISIBLE
                    mViewBinding.compBookCover.visibility = VISIBLE
                    mViewBinding.compBookCover.bindData(CoverData(data.coverWap, data.bookCoverTag))
                    mViewBinding.tvCorner.visibility = GONE
                }
            }
            // Only cellType 1 shows tvTag. Any other value, null included, hides it.
            when (data.cellType) {
                1 -> {
                    mViewBinding.tvTag.visibility = VISIBLE
                }
                else -> {
                    mViewBinding.tvTag.visibility = GONE
                }
            }
            // The keyword is highlighted in common_FFFA3123, the same colour used for the author,
            // alias and role below.
            mViewBinding.tvBookName.text = HighlightUtils.highlight(data.bookName, data.keyWord, getColor(ColorIds.common_FFFA3123))
            mViewBinding.tvAuthor.text = SpannableStringBuilder().append("作者: ").append(
                HighlightUtils.highlight(data.author, data.keyWord, getColor(ColorIds.common_FFFA3123))
            )
            // The alias takes priority. If both alias and roleName are non-empty, only the alias
            // row appears.
            if (!TextUtils.isEmpty(data.bookAlias)) {
                mViewBinding.tvAlias.visibility = VISIBLE
                mViewBinding.tvAlias.text = SpannableStringBuilder().append("别名: ").append(
                    HighlightUtils.highlight(data.bookAlias, data.keyWord, getColor(ColorIds.common_FFFA3123))
                )
            } else if (!TextUtils.isEmpty(data.roleName)) {
                mViewBinding.tvRole.visibility = VISIBLE
                mViewBinding.tvRole.text = SpannableStringBuilder().append("角色名: ").append(
                    HighlightUtils.highlight(data.roleName, data.keyWord, getColor(ColorIds.common_FFFA3123))
                )
            }
            mViewBinding.tvStatus.text = data.statusTips
            // Status 1 uses common_FF4C8FE4. Every other status uses the highlight colour.
            when (data.status) {
                1 -> {
                    mViewBinding.tvStatus.setTextColor(getColor(ColorIds.common_FF4C8FE4))
                }
                else -> {
                    mViewBinding.tvStatus.setTextColor(getColor(ColorIds.common_FFFA3123))
                }
            }
            // source node
            data.sourceNode = SourceNode().also {
                // A fresh node is built on every bind, so contentPos always matches the current
                // position. For example, a result at position 3 with cellType 2 gets channelId
                // "ssjgy" and contentPos "3".
                it.origin = "ssym"
                it.channelId = when (data.cellType) {
                    1 -> "sslxy"
                    else -> "ssjgy"
                }
                it.channelName = when (data.cellType) {
                    1 -> "搜索联想页"
                    else -> "搜索结果页"
                }
                it.columnId = "gjc" // 关键词
                // A null keyWord becomes an empty column name. columnPos is fixed at "0" while
                // contentPos carries the real position.
                it.columnName = data.keyWord ?: ""
                it.columnPos = "0"
                it.contentId = data.bookId ?: ""
                it.contentName = data.bookName ?: ""
                it.contentPos = position.toString()
                it.contentType = "reader"

                // 从 bigDataDotInfoVo 中获取参数
                it.logId = data.bigDataDotInfoVo?.logId ?: ""
                it.expId = data.bigDataDotInfoVo?.expId ?: ""
                it.strategyId = data.bigDataDotInfoVo?.strategyId ?: ""
                it.strategyName = data.bigDataDotInfoVo?.strategyName ?: ""
                // 封面标签文案
                val tagText = BookCoverComp.tagTexts[data.bookCoverTag.orZero()]
                // extTags is set only when the cover tag has an entry in BookCoverComp.tagTexts,
                // with a null tag treated as 0. Otherwise the new node keeps its default extTags.
                tagText?.let { text ->
                    it.extTags = listOf(text)
                }
            }
        }
    }

    /**
     * The badge is hidden when the tips are null or the title is empty. Otherwise it shows the
     * title on a 2dp rounded common_btn_FF7873FF background.
     */
    private fun setCorner(cornerTips: CornerTipBean?) {
        if (cornerTips == null || TextUtils.isEmpty(cornerTips.title)) {
            mViewBinding.tvCorner.visibility = GONE
        } else {
            mViewBinding.tvCorner.visibility = VISIBLE
            mViewBinding.tvCorner.text = cornerTips.title
            mViewBinding.tvCorner.applyShapeBackground(getColor(ColorIds.common_btn_FF7873FF), DimenUtils.dpToPxInt(2))
        }
    }
}
