/*
 * Shows one ranked book in a list: a colored rank badge, cover, name, heat text and at most three
 * tags. Each bind also writes a fresh SourceNode onto the bound data item, and the click and
 * exposure handlers later read it back from mData for tracking. The recycler hooks only forward to
 * RecyclerViewHelper. Tracking fields reflect the item's last bind, so events sent after binding
 * carry its current position.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.bridge.util.BridgeUtil
import com.dz.business.personal.data.PersonalSearchBookInfo
import com.dz.business.personal.databinding.PersonalCompFreeReadTimerBookBinding
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.imageloader.load
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.foundation.ui.widget.DzTextView
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.common.NullSafeUtils
import app.res2.ColorRes
import app.res2.DrawableResources
import app.ui.shape.applyShapeBackground
class FreeReadTimerBookComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
): UIConstraintComponent<PersonalCompFreeReadTimerBookBinding, PersonalSearchBookInfo>(
    context, attrs, defStyle
) {

    override fun getRecyclerView(): DzRecyclerView {
        return RecyclerViewHelper.getRecyclerView(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this)
    }

    override fun getNestRecyclerView(itemView: View): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, itemView)
    }

    override fun onCreateRecyclerViewItem(recyclerView: DzRecyclerView, itemView: View): RecyclerView.LayoutParams {
        return RecyclerViewHelper.createLayoutParams(this, recyclerView, itemView)
    }

    override fun nestExpose(recyclerView: DzRecyclerView) {
        RecyclerViewHelper.nestExpose(this, recyclerView)
    }

    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun initView() {

    }

    override fun initData() {

    }

    override fun initListener() {
        // The data is read when the tap happens, not when the listener is registered, so a
        // recycled cell reports its current book. If mData is null, nothing is sent. The
        // sourceNode passed here is the one buildSourceNode stored during binding.
        registerClickAction(this) {
            //埋点
            mData?.let { bookInfo ->
                BridgeUtil.tracker.clickEvent(
                    bookId = bookInfo.bookId,
                    shortBookTag = bookInfo.shortTag,
                    sourceNode = bookInfo.sourceNode
                )
            }
        }
    }

    /**
     * Exposure is sent only when rate is true. A null mData still sends an event, with every field
     * null.
     */
    override fun onExpose(rate: Boolean) {
        if (rate) {
            BridgeUtil.tracker.exposeEvent(
                bookId = mData?.bookId,
                shortBookTag = mData?.shortTag,
                sourceNode = mData?.sourceNode
            )
        }
    }

    override fun onBindRecyclerViewItem(value: PersonalSearchBookInfo?, position: Int) {
        super.onBindRecyclerViewItem(value, position)
        // A null value skips everything below, so a recycled cell keeps the text, cover and tags
        // from its previous bind.
        value?.let { searchBookInfo ->

            val rank = NullSafeUtils.intOrZero(position) + 1
            //序号背景颜色
            val rankBgColor = when (rank) {
                // The rank is position + 1. Positions 0, 1 and 2 get their own badge colors, and
                // position 3 and beyond (rank 4 and up) share the else color.
                1 -> getColor(ColorRes.common_FFFD3F0D)
                2 -> getColor(ColorRes.common_FFFF762B)
                3 -> getColor(ColorRes.common_FFFFA322)
                else -> {
                    getColor(ColorRes.common_99000000)
                }
            }

            //序号背景样式
            mViewBinding.tvRank.applyRankStyle(rankBgColor)

            //序号文本
            mViewBinding.tvRank.text = rank.toString()
            //图书封面图
            mViewBinding.ivBookCover.load(searchBookInfo.coverWap,
                DimenUtils.dpToPxInt(4),
                DrawableResources.dz_default_book_search)
            //图书名
            mViewBinding.tvBookName.text = searchBookInfo.bookName

            //热度值
            mViewBinding.tvBookDesc.text = searchBookInfo.heat

            //标签展示样式
            val maxShowTagCount = 3
            // Caps tags at three. A list of five becomes subList(0, 3), which is a view over the
            // first three entries, not a copy. A list of three or fewer, or null, is passed on
            // unchanged.
            val tags = if ((searchBookInfo.tags?.size ?: 0) > maxShowTagCount) { searchBookInfo.tags?.subList(0, maxShowTagCount) }
            else {searchBookInfo.tags}

            // Tag text and fill colors are set again on every bind, before the tags are handed to
            // bindData.
            mViewBinding.flTag.tagColorResId = ColorRes.common_FF9C9C9C_FF8A8A8A
            mViewBinding.flTag.tagSolidResId = ColorRes.common_F8F8F8_2E2E2E
            mViewBinding.flTag.bindData(tags)


            //设置埋点对象
            buildSourceNode(position, searchBookInfo)
        }
    }

    /**
     * Replaces any earlier sourceNode on the item, so rebinding the same book at a new position
     * updates it. contentPos is the raw position, not the rank shown: position 2 displays "3" but
     * records "2".
     */
    fun buildSourceNode(
        position: Int, searchBookInfo: PersonalSearchBookInfo,
    ) {
        searchBookInfo.sourceNode = SourceNode().apply {
            origin = "mfhy"
            channelId = "free_read_time"
            channelName = "免费时长"
            // Null column and content fields become non-null strings through NullSafeUtils. Just
            // below, a missing bigDataDotInfoVo yields empty strings for all four ids.
            columnId = NullSafeUtils.nonNullString(searchBookInfo.sourceColumnId)
            columnName = NullSafeUtils.nonNullString(searchBookInfo.sourceColumnName)
            columnPos = NullSafeUtils.nonNullString(searchBookInfo.sourceColumnPos)
            contentId = NullSafeUtils.nonNullString(searchBookInfo.bookId)
            contentName = NullSafeUtils.nonNullString(searchBookInfo.bookName)
            contentPos = position.toString()
            logId = searchBookInfo.bigDataDotInfoVo?.logId ?: ""
            expId = searchBookInfo.bigDataDotInfoVo?.expId ?: ""
            strategyId = searchBookInfo.bigDataDotInfoVo?.strategyId ?: ""
            strategyName = searchBookInfo.bigDataDotInfoVo?.strategyName ?: ""
            contentType = "reader"
        }
    }

    /**
     * 设置排名控件的样式
     */
    fun DzTextView.applyRankStyle(bgColor: Int) {
        // Fills the badge with the rank color and rounds only the top-left and bottom-right
        // corners by 4dp. The other two corners stay square.
        applyShapeBackground(
            solidColor = bgColor,
            leftTop = DimenUtils.dpToPxInt(4).toFloat(),
            rightBottom = DimenUtils.dpToPxInt(4).toFloat()
        )
    }
}
