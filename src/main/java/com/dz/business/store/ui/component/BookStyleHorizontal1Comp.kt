/*
 * Shows one book in a horizontal row: a cover sized from its ColumnItem, plus the title and read
 * count. onBindRecyclerViewItem applies bookCoverWidthPx and bookCoverHighPx to the cover.
 * bookCoverToBigDate and bookCoverToSmallDate rewrite those two fields on the bound item, so a
 * size change shows on the next bind. Clicks and exposures are reported through
 * BookClicks.TRACKER.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.NullSafeUtils
import app.model2.CoverData
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.databinding.StoreBookStyleHorizontal1CompBinding
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.column.BookClicks

/**横滑样式1：竖书封+阅读量tag+角标 */
class BookStyleHorizontal1Comp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<StoreBookStyleHorizontal1CompBinding, ColumnItem>(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * The click action tracks the current item together with this view, and mData is read when the
     * click happens, not when the action is registered.
     */
    override fun initListener() = registerClickAction {
        BookClicks.TRACKER.trackColumnItemWithView(mData, this)
    }

    override fun initData() {
    }

    override fun initView() {
    }

    override fun getRecyclerCell(): RecyclerCell<*> {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView {
        return RecyclerViewHelper.getRecyclerView(this)
    }

    override fun decideExposeView() {
        return RecyclerViewHelper.decideExposeView(this)
    }

    override fun getNestRecyclerView(itemView: View): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, itemView)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams {
        // Unlike the other overrides, this one sizes the item itself: its width wraps its content
        // and its height fills the row.
        return RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
    }

    override fun nestExpose(podCell: DzRecyclerView) {
        return RecyclerViewHelper.nestExpose(this, podCell)
    }

    override fun onExpose(isExpose: Boolean) {
        // Only a true exposure is logged with the content name and tracked; when isExpose is
        // false, nothing happens.
        if (isExpose) {
            val data = mData?.sourceNode?.contentName
            Logger.log("recyclerView曝光(上报)", "横滑样式1  " + data)
            BookClicks.TRACKER.trackColumnItem(mData)
        }
    }

    override fun onBindRecyclerViewItem(data: ColumnItem?, position: Int) {
        super.onBindRecyclerViewItem(data, position)
        if (data == null) {
            return
        }

        mViewBinding.run {
            // The cover's width and height are taken from the item on every bind, which is how the
            // two zoom functions below take effect.
            val layoutParams = ivBookCover.layoutParams
            layoutParams.width = data.bookCoverWidthPx
            layoutParams.height = data.bookCoverHighPx
            ivBookCover.layoutParams = layoutParams

            ivBookCover.bindData(CoverData(data.img, data.bookCoverTag))
            tvBookName.text = NullSafeUtils.nonNullString(data.title)
            tvReaderNum.text = NullSafeUtils.nonNullString(data.readUv)
        }
    }


    /**
     * Grows the cover by zoomRatio and returns the same bound item, or null when nothing is bound;
     * it does not re-lay out the view. If dpToPxInt gives 2 px per dp, ratio 0.5 yields 146 + 12 =
     * 158 px wide and 194 + 16 = 210 px high.
     */
    fun bookCoverToBigDate(zoomRatio: Float):ColumnItem? {
        return mData?.apply {
            bookCoverWidthPx = DimenUtils.dpToPxInt(73) + (DimenUtils.dpToPxInt(12) * zoomRatio).toInt()
            bookCoverHighPx = DimenUtils.dpToPxInt(97) + (DimenUtils.dpToPxInt(16) * zoomRatio).toInt()
        }
    }

    /**
     * Shrinks the cover from the larger size by zoomRatio. With the same 2 px per dp and ratio
     * 0.5, it yields 170 - 12 = 158 px and 226 - 16 = 210 px, the same size bookCoverToBigDate
     * gives there. Ratio 1 here gives 146 x 194, which is the ratio 0 size of the grow function.
     */
    fun bookCoverToSmallDate(zoomRatio: Float):ColumnItem? {
        return mData?.apply {
            bookCoverWidthPx = DimenUtils.dpToPxInt(85) - (DimenUtils.dpToPxInt(12) * zoomRatio).toInt()
            bookCoverHighPx = DimenUtils.dpToPxInt(113) - (DimenUtils.dpToPxInt(16) * zoomRatio).toInt()
        }
    }
}
