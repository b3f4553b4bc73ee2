/*
 * Renders one book of a store column as a full-width card with a cover, title, description, score,
 * a status row, up to three tags and an optional rank badge, and it reports clicks and exposure
 * for that item. At setup the view is padded sideways by StoreColumnCells.itemSpacing, the inner
 * clRoot is coloured, and initView may replace the score colour. bindData fills the views from a
 * ColumnItem, which the click handler and onExpose later read through mData. Every recycler hook
 * is handed to RecyclerViewHelper along with this component.
 */
package com.dz.business.store.ui.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.column.BookClicks
import app.column.ColumnStyleDelegate
import app.coupon.RankHintBean
import app.common.NullSafeUtils
import app.model2.CoverData
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.databinding.StoreBookStyleSingle1CompBinding
import com.dz.business.store.vm.StoreColumnCells
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import ui.fragments.ColorRes

class BookStyleSingle1Comp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<StoreBookStyleSingle1CompBinding, ColumnItem>(
    context,
    attrs,
    defStyleAttr
) {

    override fun initData() {
        // Padding is applied to the outer view while the colour is painted on clRoot, so the side
        // spacing stays outside the coloured card.
        setPadding(StoreColumnCells.itemSpacing, 0, StoreColumnCells.itemSpacing, 0)
        mViewBinding.clRoot.setBackgroundColor(
            ContextCompat.getColor(context, ColorRes.common_card_FFFFFFFF)
        )
    }

    override fun initView() {
        // The score colour is overridden only when getScoreColor returns a value; otherwise the
        // layout's colour is kept.
        ColumnStyleDelegate.getScoreColor()?.let {
            mViewBinding.tvScore.setTextColor(getColor(it))
        }
    }

    override fun initListener() {
        // mData is read when the click happens, so the tracked item is the one bound at that
        // moment.
        registerClickAction(this) {
            BookClicks.trackColumnItemWithView(mData, this)
        }
    }

    /**
     * Exposure decisions, recycler lookups, item layout params and nested exposure are all decided
     * by RecyclerViewHelper for this component.
     */
    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerViewHelper.getRecyclerView(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams {
        return RecyclerViewHelper.createLayoutParams(
            this, recyclerView, itemView
        )
    }

    override fun getNestRecyclerView(itemView: View?): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, itemView)
    }

    override fun nestExpose(outRecyclerView: DzRecyclerView) {
        RecyclerViewHelper.nestExpose(this, outRecyclerView)
    }

    override fun onExpose(exposeState: Boolean) {
        // Only a true state logs the item and reports it; a false state is ignored.
        if (exposeState) {
            Logger.i("recyclerView曝光(上报)", "一行单本曝光：${mData?.sourceNode?.contentName}")
            BookClicks.trackColumnItem(mData)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bindData(data: ColumnItem?) {
        super.bindData(data)
        // A null item skips the block, and the views keep the previous item's content.
        data?.let {
            mViewBinding.ivBookCover.bindData(CoverData(it.img, it.bookCoverTag))
            mViewBinding.tvBookName.text = it.title
            mViewBinding.tvBookDesc.text = it.desc

            // A missing commentScore writes an empty string, so a reused view does not keep the
            // previous book's score.
            mViewBinding.tvScore.text = it.commentScore ?: ""
            // The blue status label appears only for status 1; null or any other status hides it
            // with GONE.
            if (null != it.status && it.status == 1) {
                mViewBinding.tvStatus.text = it.statusTips ?: ""
                mViewBinding.tvStatus.setTextColor(
                    ContextCompat.getColor(
                        context,
                        ColorRes.common_FF5C8CCA
                    )
                )
                mViewBinding.tvStatus.visibility = View.VISIBLE
            } else {
                mViewBinding.tvStatus.visibility = View.GONE
            }

            // The status line is built from readUv and totalWordSize: both present gives "A · B",
            // the word size alone gives "A", and status 1 adds a "· " prefix. Status 1 with
            // neither value still gives "· ".
            var statusDesc = it.readUv ?: ""

            if (!it.totalWordSize.isNullOrEmpty())
                statusDesc = if (statusDesc.isEmpty()) "${it.totalWordSize}" else "${it.totalWordSize} · $statusDesc"

            if (it.status == 1) {
                statusDesc = "· $statusDesc"
            }

            mViewBinding.tvStatusDesc.text = statusDesc

            // The description takes two lines only when the status text is empty and the status
            // label is hidden; otherwise the status row is shown and the description gets one
            // line.
            if (statusDesc.isEmpty() && mViewBinding.tvStatus.visibility == View.GONE) {
                mViewBinding.tvBookDesc.setLines(2)
                mViewBinding.llStatus.visibility = View.GONE
            } else {
                mViewBinding.tvBookDesc.setLines(1)
                mViewBinding.llStatus.visibility = View.VISIBLE
            }

            // More than three bookMark entries are cut to the first three with subList; a null or
            // empty list hides the tag layout.
            val tags =
                (if ((it.bookMark?.size ?: 0) > 3) it.bookMark?.subList(0, 3) else it.bookMark)

            if (tags.isNullOrEmpty()) {
                mViewBinding.flTag.visibility = View.GONE
            } else {
                mViewBinding.flTag.visibility = View.VISIBLE
                mViewBinding.flTag.bindData(tags)
            }

            // The rank badge appears only when rankVo is present, and each of its fields is passed
            // through NullSafeUtils before the RankHintBean is built; a null rankVo hides the
            // badge.
            if (null != it.rankVo) {
                mViewBinding.tagRankView.visibility = View.VISIBLE
                val rankVo = it.rankVo
                mViewBinding.tagRankView.bindData(
                    RankHintBean(
                        tagName = NullSafeUtils.nonNullString(rankVo?.tagName),
                        rankName = NullSafeUtils.nonNullString(rankVo?.rankName),
                        index = NullSafeUtils.nonNullString(rankVo?.index),
                        tagSort = NullSafeUtils.intOrZero(rankVo?.tagSort)
                    )
                )
            } else {
                mViewBinding.tagRankView.visibility = View.GONE
            }

        }
    }
}
