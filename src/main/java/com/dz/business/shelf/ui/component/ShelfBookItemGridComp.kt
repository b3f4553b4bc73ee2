/*
 * Shows one shelf book in a grid cell and reacts to taps on it. bindData picks an edit look
 * (selection mark and shadow, no progress line) or a normal look (progress line when there is
 * text). It then fills the corner badge, name and cover. The click listener applies the same edit
 * test: in edit mode it flips the book's selected flag, redraws the mark and posts the book to the
 * shelf's book info store. Otherwise it throttles taps through the shared companion timestamp and
 * hands the book and its cover view to mActionListener.
 */
package com.dz.business.shelf.ui.component

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import app.action.ActionListenerUtils
import com.bumptech.glide.Glide
import com.dz.business.base.shelf.data.ShelfBookInfo
import com.dz.business.shelf.DrawableResourceIds
import com.dz.business.shelf.databinding.ShelfBookItemCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 书架网格中的一本书：封面、书名、阅读进度与角标。编辑模式下点击切换选中，否则点击打开书籍（交给书封回调）。
 */
class ShelfBookItemGridComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<ShelfBookItemCompBinding, ShelfBookInfo>(context, attrs, defStyleAttr),
    ShelfBookCover {

    companion object {
        /** Last accepted open tap, shared by every cell, so a double tap opens one book. */
        private var lastClickShelfBookTime = -1L
    }

    /**
     * Called only on a non-edit tap that passes the throttle; when null, such taps only move the
     * throttle timestamp.
     */
    override var mActionListener: ShelfBookCover.BookCoverCallback? = null

    override val bookCoverView: ImageView
        get() = mViewBinding.ivBook

    override fun setActionListener(actionListener: ShelfBookCover.BookCoverCallback?) {
        ActionListenerUtils.setActionListener(this, actionListener)
    }

    override fun initData() {
    }

    override fun initView() {
    }

    override fun initListener() {
        // Set on clRoot, so a tap anywhere in the cell comes here.
        mViewBinding.clRoot.setOnClickListener {
            // mData is read when the tap happens, so a recycled cell acts on the book it currently
            // shows; with no book the tap is ignored.
            val data = mData ?: return@setOnClickListener
            if (data.getEditable() && data.isEditBook()) {
                // Changes the bound book object itself and redraws only the mark instead of
                // rebinding the whole cell.
                data.setSelected(!data.isSelected())
                setSelectBook(data.isSelected())
                // The shelf page recounts the selection (edit panel) from this event.
                com.dz.business.shelf.ShelfDataProvider.getInstance().getBookInfoStore().setValue(data)
                return@setOnClickListener
            }
            val now = SystemClock.elapsedRealtime()
            // Example: taps at 5000 ms and 5600 ms are 600 ms apart, under 1000, so the second is
            // dropped; a tap at 6100 ms is 1100 ms after 5000 and goes through. Edit-mode taps
            // return earlier and leave the timestamp alone.
            if (now - lastClickShelfBookTime < 1000) return@setOnClickListener
            lastClickShelfBookTime = now
            mActionListener?.bindBookCover(data, mViewBinding.ivBook)
        }
    }

    override fun bindData(data: ShelfBookInfo?) {
        // super runs first even for null; a null book then leaves every view as it was.
        super.bindData(data)
        val book = data ?: return
        // Both branches set the visibility of the same three views, so a recycled cell carries no
        // edit or progress state from its previous book.
        if (book.getEditable() && book.isEditBook()) {
            mViewBinding.tvReadRecord.visibility = View.GONE
            mViewBinding.ivSelect.visibility = View.VISIBLE
            mViewBinding.ivShadow.visibility = View.VISIBLE
            setSelectBook(book.isSelected())
        } else {
            mViewBinding.ivSelect.visibility = View.GONE
            mViewBinding.ivShadow.visibility = View.GONE
            val progress = book.getProgressDes()
            // Null or empty progress hides the line instead of leaving a blank gap.
            mViewBinding.tvReadRecord.visibility = if (progress.isNullOrEmpty()) View.GONE else View.VISIBLE
            mViewBinding.tvReadRecord.text = progress
        }
        // A missing tip or a tip without a title yields null, which hides the badge.
        val corner = book.getCornerTips()?.title
        mViewBinding.tvCorner.visibility = if (corner.isNullOrEmpty()) View.GONE else View.VISIBLE
        mViewBinding.tvCorner.text = corner
        mViewBinding.tvName.text = book.getBookName()
        // Placeholder and error share the default shelf drawable, so a failed cover looks the same
        // as one still loading.
        Glide.with(mViewBinding.ivBook)
            .load(book.getCoverWap())
            .placeholder(DrawableResourceIds.dz_default_book_shelf)
            .error(DrawableResourceIds.dz_default_book_shelf)
            .into(mViewBinding.ivBook)
    }

    private fun setSelectBook(select: Boolean) {
        // Only the icon changes here; bindData decides whether the mark is visible.
        mViewBinding.ivSelect.setImageResource(
            if (select) DrawableResourceIds.shelf_ic_book_selected else DrawableResourceIds.shelf_ic_book_unselected
        )
    }
}
