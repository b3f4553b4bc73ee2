/*
 * Renders one large video card: a cover, title, description, an optional play count and up to
 * three tags with fixed text and fill colours. A click on the root view reports the bound item
 * through BookClicks. Exposure is not reported here; like the other recycler overrides, it is
 * forwarded to RecyclerViewHelper.
 */
package com.dz.business.store.ui.component.video

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.column.BookClicks
import app.model2.CoverData
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.databinding.StoreVideoBigCardItemCompBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import ui.fragments.ColorRes

class VideoBigCardItemComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<StoreVideoBigCardItemCompBinding, ColumnItem?>(context, attrs, defStyleAttr) {

    override fun initData() {

    }

    override fun initView() {

    }

    override fun initListener() {
        // The click is registered on the binding's root rather than on this component, and mData
        // is read when the tap happens.
        registerClickAction(mViewBinding.root) {
            BookClicks.trackColumnItemWithView(mData,this@VideoBigCardItemComp)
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
        RecyclerViewHelper.onExpose(this, isExpose)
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

    @SuppressLint("SetTextI18n")
    override fun bindData(data: ColumnItem?) {
        super.bindData(data)
        data?.let {
            // Uses bindDataNoRound where the grid item uses bindData, with the same CoverData
            // built from the image and the cover tag.
            mViewBinding.ivBookCover.bindDataNoRound(CoverData(it.img, it.bookCoverTag))

            mViewBinding.tvBookName.text = it.title
            // desc is assigned as it is, so a null description clears any text left from an
            // earlier bind.
            mViewBinding.tvBookDesc.text = it.desc
            if (it.readUv.isNullOrEmpty()) {
                mViewBinding.tvPlayCount.visibility = View.GONE
            } else {
                mViewBinding.tvPlayCount.visibility = View.VISIBLE
                mViewBinding.tvPlayCount.text = it.readUv
            }
            // take(3) limits the tags to three, and a null or empty list hides the row. Visibility
            // is set in both branches so that a reused card never keeps an earlier item's state.
            val tagList = it.bookMark?.take(3)
            if (!tagList.isNullOrEmpty()) {
                // Both colours are set on every bind, before bindData, so the tags built from this
                // list use them.
                mViewBinding.flTag.apply {
                    tagColorResId = ColorRes.common_FF9C9C9C_FF8A8A8A
                    tagSolidResId = ColorRes.common_FFF8F8F8_FF2E2E2E

                    visibility = View.VISIBLE
                    bindData(tagList)
                }

            } else {
                mViewBinding.flTag.visibility = View.GONE
            }
        }
    }

}
