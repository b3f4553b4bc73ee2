/*
 * Renders a compact book cell with a cover, title and an optional read-count line, and it reports
 * clicks and exposure for the bound ColumnItem through BookClicks. Most recycler hooks go to
 * RecyclerViewHelper, but the item layout params are fixed here.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.column.BookClicks
import app.model2.CoverData
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.databinding.StoreBookStyleSingle2CompBinding
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class BookStyleSingle2Comp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<StoreBookStyleSingle2CompBinding, ColumnItem>(
    context,
    attrs,
    defStyleAttr
) {

    override fun initData() {
    }

    override fun initView() {
    }

    override fun initListener() {
        // mData is read at click time, so the click reports the item bound at that moment.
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
        // Both sides wrap content, so this cell is sized by its own layout instead of by
        // RecyclerViewHelper.createLayoutParams.
        return RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun getNestRecyclerView(itemView: View?): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, itemView)
    }

    override fun nestExpose(outRecyclerView: DzRecyclerView) {
        RecyclerViewHelper.nestExpose(this, outRecyclerView)
    }

    override fun onExpose(exposeState: Boolean) {
        // Only a true exposure state is logged and reported.
        if (exposeState) {
            Logger.i("recyclerView曝光(上报)", "1x4样式  ${mData?.sourceNode?.contentName}")
            BookClicks.trackColumnItem(mData)
        }
    }

    override fun bindData(data: ColumnItem?) {
        super.bindData(data)
        // A null item changes no view.
        data?.let {
            mViewBinding.ivBookCover.bindData(CoverData(it.img, it.bookCoverTag))
            mViewBinding.tvBookName.text = it.title
            // TextUtils.isEmpty is true for both null and "", so either one hides tvReadUv. The
            // text is written only when the view is shown, so a hidden view may still hold an
            // earlier value.
            if (TextUtils.isEmpty(it.readUv)) {
                mViewBinding.tvReadUv.visibility = View.GONE
            } else {
                mViewBinding.tvReadUv.visibility = View.VISIBLE
                mViewBinding.tvReadUv.text = it.readUv
            }
        }
    }
}
