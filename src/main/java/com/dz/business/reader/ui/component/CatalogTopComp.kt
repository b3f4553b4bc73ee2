/*
 * Shows the catalogue header: book cover, name and author line, plus an arrow when the header can
 * be tapped. A tap opens the book detail page for the bound book and finishes the hosting
 * activity. The tap handler and bindData test the same condition, app mode 1 or a catalogue opened
 * from book detail, so the arrow appears only when a tap will act. resetColor runs at the end of
 * every bind.
 */
package com.dz.business.reader.ui.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import viewext.findActivity
import com.dz.business.base.bookdetail.BookDetailMR
import com.dz.business.base.bookdetail.intent.BookDetailIntent
import com.dz.business.reader.databinding.ReaderCatalogTopCompBinding
import com.dz.business.reader.utils.ReaderCatalogColors
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.imageloader.loadRoundImage
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.toast.ToastUtils
import prefs.AppPrefs
import app.reader.event.DrawableRes
import reader.catalog.CatalogTopBean

/**
 * 章节列表Header
 */
class CatalogTopComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderCatalogTopCompBinding,CatalogTopBean>(context, attrs, defStyleAttr){
    override fun initData() {}

    override fun initView() {}


    override fun initListener() {
        registerClickAction(this) {
            // Taps are ignored in app mode 1 or when the catalogue came from book detail. The
            // comparison with true treats a null flag as false.
            if (AppPrefs.getAppMode() == 1 || true == mData?.isFromBookDetail) {
                return@registerClickAction
            }

            // With no bound book id, the tap does nothing.
            val bookId = mData?.bookId ?: return@registerClickAction


            // The toast is dismissed first, then the detail page for this book is started, and
            // finally the hosting activity is finished. If no activity is found, only the detail
            // page opens.
            ToastUtils.dismiss()
            val intent: BookDetailIntent = BookDetailMR.get().bookDetail()
            intent.bookId = bookId
            intent.start()
            findActivity()?.finish()
        }
    }

    /**
     * This hook and the list hooks below only forward this item to RecyclerViewHelper.
     */
    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerViewHelper.getRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this)
    }

    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, view)
    }

    override fun nestExpose(recyclerView: DzRecyclerView) {
        RecyclerViewHelper.nestExpose(this, recyclerView)
    }

    override fun onExpose(isExpose: Boolean) {
        RecyclerViewHelper.exposeView(this, isExpose)
    }


    /**
     * 列表布局参数
     */
    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams {
        return RecyclerViewHelper.createLayoutParams(this, recyclerView, itemView)
    }

    @SuppressLint("SetTextI18n")
    override fun bindData(bean: CatalogTopBean?) {
        super.bindData(bean)
        bean?.let {
            // Rounded corners of 3.6 dp are converted to pixels. The default shelf drawable is
            // passed for both drawable arguments.
            mViewBinding.ivBookCover.loadRoundImage(
                it.bookCoverUrl,
                DimenUtils.dpToPxValue(3.6f).toInt(),
                DrawableRes.dz_default_book_shelf, DrawableRes.dz_default_book_shelf)
            mViewBinding.tvBookName.text = it.bookName
            // A null or empty author shows a fixed prompt instead of the labelled author name.
            mViewBinding.tvAuthor.text = if (it.author.isNullOrEmpty()) "查看详情" else "作者：" + it.author

            // This is the negation of the tap guard. INVISIBLE keeps the arrow's space, so the
            // header layout does not shift.
            if (AppPrefs.getAppMode() != 1 && true != it.isFromBookDetail) {
                mViewBinding.ivArrow.visibility = VISIBLE
            } else {
                mViewBinding.ivArrow.visibility = INVISIBLE
            }
        }

        // This runs even when bean is null, so colours are applied on every bind.
        resetColor()
    }

    /**
     * Re-reads the title and subtitle colours and the arrow icon from ReaderCatalogColors. It is
     * public, so it can also be called outside bindData.
     */
    fun resetColor(){
        mViewBinding.tvBookName.setTextColor(ContextCompat.getColor(context, ReaderCatalogColors.titleTextColor))
        mViewBinding.tvAuthor.setTextColor(ContextCompat.getColor(context, ReaderCatalogColors.subtitleTextColor))
        mViewBinding.ivArrow.setBackgroundResource(ReaderCatalogColors.arrowRightIcon)
    }
}
