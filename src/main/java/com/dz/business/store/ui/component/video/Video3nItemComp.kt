/*
 * Renders one video entry of the three-column grid: a cover with its tag, the title, an optional
 * play count and up to three tags. It also reports click and exposure events for the bound item.
 * Both the click on the whole view and exposure becoming true go through BookClicks with the
 * current mData, so the item must be bound before either one fires. Unlike the other overrides,
 * which forward to RecyclerViewHelper, onExpose is handled here directly.
 */
package com.dz.business.store.ui.component.video

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.column.BookClicks
import app.model2.CoverData
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.databinding.StoreVideo3nItemCompBinding
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class Video3nItemComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<StoreVideo3nItemCompBinding, ColumnItem?>(context, attrs, defStyleAttr) {

    override fun initData() {

    }

    override fun initView() {
       
    }

    override fun initListener() {
        // The click target is the component itself, so a tap anywhere in the cell counts. mData is
        // read when the tap happens, not when the listener is registered.
        registerClickAction(this) {
            BookClicks.trackColumnItemWithView(mData,this@Video3nItemComp)
        }
    }

    override fun onCreateRecyclerViewItem(view: DzRecyclerView, child: View): RecyclerView.LayoutParams? {
        return RecyclerViewHelper.onCreateRecyclerViewItem(this, view, child)
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView? {
        return RecyclerViewHelper.getNestRecyclerView(this, view)
    }

    override fun nestExpose(view: DzRecyclerView) {
        RecyclerViewHelper.nestExpose(this, view)
    }

    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun onExpose(isExpose: Boolean) {
        // Only the change into view is reported; going out of view does nothing, and
        // RecyclerViewHelper.onExpose is never called from here.
        if (isExpose){
            Logger.logEnd("recyclerView曝光(上报)","剧3n样式  ${mData?.sourceNode?.contentName}")
            BookClicks.trackColumnItem(mData)
        }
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

    override fun bindData(data: ColumnItem?) {
        super.bindData(data)
        data?.let {
            mViewBinding.ivBookCover.bindData(CoverData(it.img, it.bookCoverTag))
            mViewBinding.tvBookName.text = it.title
            // A null or empty readUv hides the play count instead of showing a blank label.
            // Visibility is set in both branches so that a reused view does not keep the state of
            // an earlier item.
            if (it.readUv.isNullOrEmpty()) {
                mViewBinding.tvPlayCount.visibility = View.GONE
            } else {
                mViewBinding.tvPlayCount.visibility = View.VISIBLE
                mViewBinding.tvPlayCount.text = it.readUv
            }

            // At most the first three marks are shown; for example, five marks give three tags. A
            // null or empty list hides the tag row.
            val tagList = it.bookMark?.take(3)
            if (!tagList.isNullOrEmpty()) {
                mViewBinding.flTag.visibility = View.VISIBLE
                mViewBinding.flTag.bindData(tagList)
            } else {
                mViewBinding.flTag.visibility = View.GONE
            }
        }
    }

}
