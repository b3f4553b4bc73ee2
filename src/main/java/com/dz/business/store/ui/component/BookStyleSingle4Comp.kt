/*
 * Renders one book card from a CommonItemBook, showing a cover with its cover tag, the name, an
 * introduction, a status text and the author. Data arrives through bindData rather than
 * onBindRecyclerViewItem, and the card sets its own white card background in initData. Clicks and
 * exposures report mData through BookClicks.TRACKER. The RecyclerView hooks are passed to
 * RecyclerViewHelper with this component.
 */
package com.dz.business.store.ui.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.column.BookClicks
import app.model2.CoverData
import com.dz.business.store.data.CommonItemBook
import com.dz.business.store.databinding.StoreBookStyleSingle4CompBinding
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import ui.fragments.ColorRes

class BookStyleSingle4Comp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<StoreBookStyleSingle4CompBinding, CommonItemBook>(
    context,
    attrs,
    defStyleAttr
) {


    override fun initView() {
    }

    override fun initData() {
        setBackgroundColor(ContextCompat.getColor(context, ColorRes.common_card_FFFFFFFF))
    }

    override fun initListener() {
        // The lambda reads mData when the click happens, so it reports the currently bound book.
        registerClickAction(this) { view: View ->
            BookClicks.TRACKER.trackCommonItemBookWithView(
                mData,
                this@BookStyleSingle4Comp
            )
        }
    }
    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun nestExpose(view: DzRecyclerView?) {
        RecyclerViewHelper.nestExpose(this, view)
    }

    override fun getRecyclerView(): DzRecyclerView {
        return RecyclerViewHelper.getRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

    override fun getNestRecyclerView(targetView: View?): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, targetView)
    }

    override fun onCreateRecyclerViewItem(
        parent: DzRecyclerView?,
        itemView: View
    ): RecyclerView.LayoutParams {
        return RecyclerViewHelper.createLayoutParams(this, parent, itemView)
    }
    override fun onExpose(isRecyclerViewExpose: Boolean) {
        // There is no id filter here. A report is made only when the RecyclerView signals the
        // exposure, and each such signal reports again, even for the same book.
        if (isRecyclerViewExpose) {
            Logger.log("recyclerView曝光(上报)","通用栏目 ${mData?.sourceNode?.contentName}")
            BookClicks.TRACKER.trackCommonItemBook(mData)
        }
    }
    @SuppressLint("SetTextI18n")
    override fun bindData(data: CommonItemBook?) {
        super.bindData(data)
        // Placed after super.bindData, so the base class still receives a null. The views then
        // keep the values from the previous bind.
        if (data == null){
            return
        }
        mViewBinding.ivBookCover.bindData(CoverData(data.coverWap, data.bookCoverTag))

        mViewBinding.tvBookName.text = data.bookName
        mViewBinding.tvBookDesc.text = data.introduction
        // A null statusTips clears the text instead of leaving a value from a recycled bind.
        mViewBinding.tvStatus.text = data.statusTips ?: ""
        // Only a status of exactly 0 takes the second color. Null or any other value, such as 1,
        // takes the first.
        if (data.status == null || data.status != 0) {
            mViewBinding.tvStatus.setTextColor(ContextCompat.getColor(context, ColorRes.common_FF5C8CCA))
        } else {
            mViewBinding.tvStatus.setTextColor(ContextCompat.getColor(context, ColorRes.common_FFE55749))
        }
        // The author follows a space-dot separator, so an author X is shown as " · X".
        mViewBinding.tvAuthor.text = " · ${data.author}"
    }


}
