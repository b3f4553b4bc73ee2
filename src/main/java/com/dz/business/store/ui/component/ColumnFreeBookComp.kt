/*
 * Displays one book in a limited-time-free column with its cover, title and read count. It reports
 * exposure and clicks through BookClicks.TRACKER instead of the RecyclerViewHelper exposure path
 * its siblings use. The remaining recycler plumbing is passed to RecyclerViewHelper. Both tracking
 * calls read mData at the moment they fire, so they reflect the most recent bindData.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.databinding.StoreCompColumnFreeBookBinding
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import common.strOrEmpty
import app.model2.CoverData
import app.column.BookClicks

/**
 * 限免专区
 */
class ColumnFreeBookComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<StoreCompColumnFreeBookBinding, ColumnItem>(
    context, attrs, defStyleAttr
) {
    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this)
    }

    override fun getRecyclerView(): DzRecyclerView {
        return RecyclerViewHelper.getRecyclerView(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

    override fun getNestRecyclerView(parent: View): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, parent)
    }

    override fun nestExpose(recyclerView: DzRecyclerView) {
        RecyclerViewHelper.nestExpose(this, recyclerView)
    }

    /**
     * Only the exposed transition logs and tracks, using the currently bound item; a false value
     * does nothing.
     */
    override fun onExpose(isExpose: Boolean) {
        if (isExpose) {
            Logger.d("recyclerView曝光(上报)","限免样式：  ${mData?.sourceNode?.contentName}")
            BookClicks.TRACKER.trackColumnItem(mData)
        }
    }

    /**
     * With null data, the cover still gets a CoverData built from null fields, and the title and
     * read count fall back to empty strings through strOrEmpty.
     */
    override fun bindData(data: ColumnItem?) {
        super.bindData(data)
        with(mViewBinding) {
            bookComp.bindData(CoverData(data?.img,data?.bookCoverTag))
            bookName.text = data?.title.strOrEmpty
            tvWords.text = data?.readUv.strOrEmpty
        }
    }

    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView, itemView: View
    ): RecyclerView.LayoutParams {
        return RecyclerViewHelper.createLayoutParams(
            this, recyclerView, itemView
        )
    }

    /**
     * The click action is registered once, but it reads mData when tapped, so a recycled view
     * reports whichever item it currently shows, passing this view along with it.
     */
    override fun initListener() {
        registerClickAction {
            BookClicks.TRACKER.trackColumnItemWithView(mData, this)
        }
    }

    override fun initData() {
    }

    override fun initView() {
    }
}
