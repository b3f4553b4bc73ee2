/*
 * Binds one chapter-end recommended book into a card and forwards its clicks to an optional
 * RecommendBlockListener. onBindRecyclerViewItem fills the cover, title, score and introduction,
 * then hands the same RecommendBookInfo to helpers for status text, rank and tags, shelf button
 * styling, the tracking SourceNode and an optional colour theme. The click handlers registered in
 * initListener read mData at click time, so they act on whatever item was bound last. Nothing
 * happens on a click before data is bound.
 */
package com.dz.business.reader.ui.component.block

import app.action.ActionListenerOwner
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.core.graphics.toColorInt
import com.dz.business.reader.data.RecommendBookInfo
import com.dz.business.reader.databinding.ReaderCompChapterEndRecommendBookBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.dpToPxInt
import com.dz.foundation.base.utils.dpToPxValue
import com.dz.foundation.imageloader.loadRoundImg
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.toast.ToastUtils
import common.nonNullString
import common.toStringOrEmpty
import app.reader.event.DrawableRes
import app.ui.shape.applyShapeBackground
class ChapterEndRecommendBookComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderCompChapterEndRecommendBookBinding, RecommendBookInfo>(
    context, attrs, defStyleAttr
), ActionListenerOwner<RecommendBlockListener> {

    /**
     * Set by the owner. While it is null, clicks on the card, rank and shelf button do nothing
     * beyond the shelf toast.
     */
    override var mActionListener: RecommendBlockListener? = null

    override fun initData() {
    }

    override fun initListener() {
        // A tap anywhere on the root passes the whole item to onRecommendBookExpose.
        registerClickAction(mViewBinding.clRoot) {
            mData?.let { data ->
                mActionListener?.onRecommendBookExpose(data)
            }
        }
        // Rank taps are forwarded only when the bound item carries a rankVo.
        registerClickAction(mViewBinding.tvRank) {
            mData?.let { data ->
                data.rankVo?.let { rank ->
                    mActionListener?.onRankClick(rank)
                }
            }
        }
        registerClickAction(mViewBinding.tvShelf) {
            mData?.let { data ->
                if (data.onTheShelf != 0) {
                    ToastUtils.showNonEmpty("已在书架中")
                } else {
                    mActionListener?.onRecommendBookClick(data)
                }
            }
        }
    }

    override fun initView() {
    }

    override fun onBindRecyclerViewItem(info: RecommendBookInfo?, position: Int) {
        super.onBindRecyclerViewItem(info, position)
        // super runs before the null check, so a null item still goes through the base binding but
        // leaves every view as it was.
        info ?: return

        mViewBinding.ivCover.loadRoundImg(
            info.coverWap, 4.dpToPxInt(),
            DrawableRes.dz_default_book_shelf,
            DrawableRes.dz_default_book_shelf
        )

        mViewBinding.tvBookName.text = info.bookName

        // An empty or null score hides the score view instead of showing blank text.
        if (TextUtils.isEmpty(info.commentScore)) {
            mViewBinding.tvScore.visibility = GONE
        } else {
            mViewBinding.tvScore.visibility = VISIBLE
            mViewBinding.tvScore.text = info.commentScore
        }

        // 1. 基础文本
        mViewBinding.tvDesc.text = info.introduction

        // 2. 状态、排名与标签展示
        updateStatusViews(info)
        bindTagsAndRank(info)

        // 3. 加书架按钮状态更新
        updateShelfButton(info)

        // 4. 大数据上报和颜色配置解析
        buildSourceNode(info, position)
        // Without viewColor the colours are not touched, so the views keep whatever colours they
        // already had.
        info.viewColor?.let { applyColorTheme(it) }
    }

    private fun updateStatusViews(info: RecommendBookInfo) {
        // The status tip is shown only for status 1. It also decides below whether the description
        // line starts with a separator.
        if (info.status == 1) {
            mViewBinding.tvStatus.text = info.statusTips ?: ""
            mViewBinding.tvStatus.visibility = VISIBLE
        } else {
            mViewBinding.tvStatus.visibility = GONE
        }

        var hotDesc = info.readUv ?: ""
        // Word count is prefixed with a dot separator, e.g. "32万字" and "1.2万人在读" give "32万字 ·
        // 1.2万人在读"; with no read count the word count stands alone.
        if (!info.totalWordSize.isNullOrEmpty()) {
            hotDesc = if (hotDesc.isEmpty()) "${info.totalWordSize}" else "${info.totalWordSize} · ${hotDesc}"
        }
        val statusDesc = hotDesc
        // Example: status 1, totalWordSize "32万字" and readUv null give hotDesc "32万字", shown as "·
        // 32万字" after the visible status tip.
        mViewBinding.tvStatusDesc.text = if (info.status == 1) {
            "· $statusDesc"
        } else {
            statusDesc
        }
    }

    private fun bindTagsAndRank(info: RecommendBookInfo) {
        // With a rank, at most one tag is shown next to it. Without one, at most two tags are
        // shown.
        info.rankVo?.also { rankVo ->
            mViewBinding.tvRank.visibility = VISIBLE
            val tags = info.tags?.take(1)
            // Tag name and rank name are joined directly, and two spaces come before the index.
            // For example "A", "B" and 3 give "AB  3".
            mViewBinding.tvRank.text = "${rankVo.tagName}${rankVo.rankName}  ${rankVo.index}"
            // tagSort 1, 2 and 3 each get their own text colour, and every other value falls back
            // to a shared default.
            when (rankVo.tagSort) {
                1 -> mViewBinding.tvRank.setTextColor("#FFC57D00".toColorInt())
                2 -> mViewBinding.tvRank.setTextColor("#FF717B88".toColorInt())
                3 -> mViewBinding.tvRank.setTextColor("#FF9F5B40".toColorInt())
                else -> mViewBinding.tvRank.setTextColor("#FFD55D51".toColorInt())
            }
            if (!tags.isNullOrEmpty()) {
                mViewBinding.flTag.visibility = VISIBLE
                mViewBinding.flTag.bindData(tags)
            } else {
                mViewBinding.flTag.visibility = GONE
            }
        } ?: also {
            mViewBinding.tvRank.visibility = GONE
            val tags = info.tags?.take(2)
            if (!tags.isNullOrEmpty()) {
                mViewBinding.flTag.visibility = VISIBLE
                mViewBinding.flTag.bindData(tags)
            } else {
                mViewBinding.flTag.visibility = GONE
            }
        }
    }

    private fun updateShelfButton(info: RecommendBookInfo) {
        // The label and colours treat only the value 1 as on the shelf, while the click handler
        // blocks any non-zero value.
        val isOnShelf = info.onTheShelf == 1
        mViewBinding.tvShelf.text = if (isOnShelf) "在书架" else "加书架"

        // Night mode and on-shelf state together pick one of four background and text colour
        // pairs, all with a 16dp corner.
        if (ReaderConfigHelper.isNightMode()) {
            if (isOnShelf) {
                mViewBinding.tvShelf.applyShapeBackground("#0DFFFFFF".toColorInt(), 16f.dpToPxValue())
                mViewBinding.tvShelf.setTextColor("#808A8A8A".toColorInt())
            } else {
                mViewBinding.tvShelf.applyShapeBackground("#26FFFFFF".toColorInt(), 16f.dpToPxValue())
                mViewBinding.tvShelf.setTextColor("#FF8A8A8A".toColorInt())
            }
        } else {
            if (isOnShelf) {
                mViewBinding.tvShelf.applyShapeBackground("#1A100000".toColorInt(), 16f.dpToPxValue())
                mViewBinding.tvShelf.setTextColor("#8047563C".toColorInt())
            } else {
                mViewBinding.tvShelf.applyShapeBackground("#40FFFFFF".toColorInt(), 16f.dpToPxValue())
                mViewBinding.tvShelf.setTextColor("#FF47563C".toColorInt())
            }
        }
    }

    /**
     * Sets the root, title, description, status line, tag chips and rank label from one colour
     * bean. Label and rank backgrounds share labelBg.
     */
    private fun applyColorTheme(bean: ChapterEndRecommendColorBean) {
        mViewBinding.clRoot.applyShapeBackground(bean.rootBg, 16f.dpToPxValue())
        mViewBinding.tvBookName.setTextColor(bean.titleColor)
        mViewBinding.tvDesc.setTextColor(bean.descColor)
        mViewBinding.tvStatusDesc.setTextColor(bean.descColor)
        mViewBinding.flTag.setItemBackgroundColor(bean.labelBg, 4f.dpToPxValue())
        mViewBinding.flTag.setItemTextColor(bean.sloganColor)
        mViewBinding.flTag.setMinItemHeight(20.dpToPxInt())
        mViewBinding.flTag.setFlowLayoutChildSpacing(4.dpToPxInt())
        mViewBinding.tvRank.applyShapeBackground(bean.labelBg, 4f.dpToPxValue())
    }

    /**
     * The channel fields are fixed for this block. The column holds the book being read, and the
     * content holds the recommended book and its list position.
     */
    private fun buildSourceNode(info: RecommendBookInfo, position: Int) {
        val sn = SourceNode().apply {
            origin = "ydq"
            channelId = "zmtj"
            channelName = "章末推荐"
            columnId = info.currentBookId.nonNullString()
            columnName = info.currentBookName.nonNullString()
            contentId = info.bookId.nonNullString()
            contentName = info.bookName.nonNullString()
            contentPos = position.toStringOrEmpty()
            // Missing tracking info becomes empty strings rather than nulls.
            logId = info.bigDataDotInfoVo?.logId ?: ""
            expId = info.bigDataDotInfoVo?.expId ?: ""
            strategyId = info.bigDataDotInfoVo?.strategyId ?: ""
            strategyName = info.bigDataDotInfoVo?.strategyName ?: ""
        }
        // The node is written back onto the bound item, which changes the data object itself, so
        // code that reads info later sees it.
        info.sourceNode = sn
    }

}
