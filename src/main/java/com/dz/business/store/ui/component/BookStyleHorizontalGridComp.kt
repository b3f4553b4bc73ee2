/*
 * Renders one book of a store column as a card with a cover, title, description, a status row, up
 * to three tags and a width chosen by whether the item is in the last row, and it reports clicks
 * and exposure for that item. The host passes a ColumnItem to bindData, and the click handler and
 * onExpose later read it back through mData. Every recycler hook is passed to RecyclerViewHelper
 * along with this component, so layout params, nested-list lookup and exposure decisions follow
 * that helper's rules.
 */
package com.dz.business.store.ui.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.column.BookClicks
import app.model2.CoverData
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.databinding.StoreBookStyleHorizontalGridCompBinding
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import ui.fragments.ColorRes
import resources.DimenRes

/**
 *  一行单本样式单本
 */
class BookStyleHorizontalGridComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<StoreBookStyleHorizontalGridCompBinding, ColumnItem>(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * The white card colour is set at setup rather than in bindData, so it does not depend on the
     * bound item.
     */
    override fun initData() {
        setBackgroundColor(ContextCompat.getColor(context, ColorRes.common_card_FFFFFFFF))
    }

    override fun initView() {
    }

    override fun initListener() {
        // The handler reads mData when the click happens, so it reports whichever item is bound at
        // that moment.
        registerClickAction(this) {
            BookClicks.trackColumnItemWithView(mData, this)
        }
    }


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
        // Only a true state logs the item and reports it through BookClicks; a false state does
        // nothing.
        if (exposeState) {
            Logger.i("recyclerView曝光(上报)", "一行单本曝光：${mData?.sourceNode?.contentName}")
            BookClicks.trackColumnItem(mData)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bindData(data: ColumnItem?) {
        super.bindData(data)
        // A null item skips the whole block, so the views keep whatever the previous bind put in
        // them.
        data?.let {
            mViewBinding.ivBookCover.bindData(CoverData(it.img, it.bookCoverTag))
            mViewBinding.tvBookName.text = it.title
            mViewBinding.tvBookDesc.text = it.desc

            // The status label is shown in blue with statusTips only for status 1; any other
            // value, including null, hides it with GONE so it takes no space.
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

            // Builds the status line. With totalWordSize "A" and readUv "B" it reads "A · B", and
            // status 1 makes it "· A · B". A null readUv with a word size gives just "A".
            var statusDesc = it.readUv ?: ""

            if (!it.totalWordSize.isNullOrEmpty())
                statusDesc = if (statusDesc.isEmpty()) "${it.totalWordSize}" else "${it.totalWordSize} · $statusDesc"

            // With status 1 but no readUv and no word size, the text becomes "· ". That is not
            // empty, so the status row below is still shown.
            if (it.status == 1) {
                statusDesc = "· $statusDesc"
            }

            mViewBinding.tvStatusDesc.text = statusDesc

            // The description gets two lines only when both parts of the status row are empty;
            // otherwise the row is shown and the description is held to one line.
            if (statusDesc.isEmpty() && mViewBinding.tvStatus.visibility == View.GONE) {
                mViewBinding.tvBookDesc.setLines(2)
                mViewBinding.llStatus.visibility = View.GONE
            } else {
                mViewBinding.tvBookDesc.setLines(1)
                mViewBinding.llStatus.visibility = View.VISIBLE
            }

            // A bookMark list longer than three is cut by subList to its first three entries, so
            // five marks show marks 0 to 2. A null or empty list hides the tag layout.
            val tags = (if ((it.bookMark?.size ?: 0) > 3) it.bookMark?.subList(0, 3) else it.bookMark)

            if (tags.isNullOrEmpty()) {
                mViewBinding.flTag.visibility = View.GONE
            } else {
                mViewBinding.flTag.visibility = View.VISIBLE
                mViewBinding.flTag.tagColorResId = ColorRes.common_5C000000_FF8A8A8A
                mViewBinding.flTag.tagSolidResId = ColorRes.common_F8F8F8_2E2E2E
                mViewBinding.flTag.bindData(tags)
            }

            // New params are set on every bind because a reused view may move between rows: the
            // last row gets the dp337 width and other rows get dp315, both with content height.
            if (it.isLastRow) {
                val layoutParams = ConstraintLayout.LayoutParams(
                    context.resources.getDimensionPixelSize(DimenRes.common_dp337),
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                mViewBinding.parentConstraint.layoutParams = layoutParams
            } else {
                val layoutParams = ConstraintLayout.LayoutParams(
                    context.resources.getDimensionPixelSize(DimenRes.common_dp315),
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                mViewBinding.parentConstraint.layoutParams = layoutParams
            }
        }
    }
}
