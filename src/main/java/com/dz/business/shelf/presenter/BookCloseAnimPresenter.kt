/*
 * Plays a book-closing animation on the shelf when the reader exits. A full-screen BookCoverView
 * overlay is attached to the activity's decor view and then driven toward the book's shelf cell.
 * addCoverView must run before closeBookAnimation, because closeBookAnimation only calls into an
 * existing overlay and does nothing when it is null. removeCoverView detaches the overlay and
 * clears the reference, so a later addCoverView can create a new one. The cover bitmap comes from
 * the reader first, then the view model's saved copy, then the visible shelf cell.
 */
package com.dz.business.shelf.presenter

import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import app.service3.ReadingService
import com.dz.business.base.reader.data.ExitReaderAnimationInfo
import com.dz.business.base.shelf.data.ShelfBookInfo
import com.dz.business.shelf.ui.bookview.BookCoverView
import com.dz.business.shelf.ui.component.ShelfBookCover
import com.dz.business.shelf.ui.page.ShelfPageView
import com.dz.business.shelf.vm.ShelfVM
import com.dz.foundation.base.utils.ActivityStack
import com.dz.foundation.base.utils.BitmapUtils
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.Logger

class BookCloseAnimPresenter(viewModel: ShelfVM, shelfUI: ShelfPageView) :
    ShelfBasePresenter(viewModel, shelfUI) {

    /**
     * 是否正在关闭之中
     */
    private var closing = false

    /**
     * 设置是否正在关闭
     */
    fun setClosing(state: Boolean) {
        closing = state
    }

    /**
     * Overlay owned by this presenter. It is null until addCoverView runs and again after
     * removeCoverView.
     */
    private var coverView: BookCoverView? = null

    /**
     * 添加coverView
     */
    fun addCoverView() {
        // Stops repeated calls from stacking a second overlay on the decor view.
        if (coverView != null) {
            return
        }
        val mCoverView = BookCoverView(shelfUI.getContext())
        // Stays invisible until initCloseBook accepts valid data and makes it visible.
        mCoverView.visibility = View.INVISIBLE
        coverView = mCoverView
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )

        // The decor view is cast to FrameLayout so that the MATCH_PARENT overlay covers the whole
        // window, above the shelf content.
        shelfUI.getActivity().window?.decorView?.let {
            (it as FrameLayout).addView(mCoverView, params)
        }
    }


    /**
     * 删除coverView
     */
    fun removeCoverView() {
        coverView?.let { coverView ->
            shelfUI.getActivity().window?.decorView?.let {
                (it as FrameLayout).removeView(coverView)
            }
            // Clearing the reference lets the guard in addCoverView allow a fresh overlay next
            // time.
            this.coverView = null
        }
    }

    /**
     * Returns null when the position has no laid-out view, for example when it is scrolled off
     * screen, or when that view is not a ShelfBookCover.
     */
    fun getCoverImageAt(position: Int): ImageView? {
        val findView = shelfUI.getRecyclerView().layoutManager?.findViewByPosition(position)
        val coverImg: ImageView? =
            (findView as? ShelfBookCover)?.bookCoverView
        return coverImg
    }

    /**
     * 关闭封面动画
     */
    fun closeBookAnimation(animation: ExitReaderAnimationInfo?) {
        if (null == animation) {
            return
        }
        // Continues only when the top activity's localClassName equals the chapterId held by
        // ReadingService's holder instance.
        if (ActivityStack.topActivity()?.localClassName == ReadingService.Holder.instance?.chapterId) {
            animation.run {
                // Needs a background bitmap and a non-empty book id. Without them nothing is set
                // and no animation starts.
                if (bgBitmap != null && !TextUtils.isEmpty(bookId)) {
                    setClosing(true)
                    // The animated cover has a fixed size of 96 by 127 dp, converted to pixels.
                    val coverWidth = DimenUtils.dpToPxValue(96f)
                    val coverHeight = DimenUtils.dpToPxValue(127f)

                    var tempCoverBitmap: Bitmap? = null
                    if (coverBitmap != null) {
                        tempCoverBitmap = coverBitmap
                        Logger.d("closeBookAnimation", "封面bitmap来自阅读器 ")
                    }

                    // Second source is the view model's stored bitmap, used only when the book the
                    // user last clicked is this same book.
                    if (tempCoverBitmap == null && viewModel.clickedBookId == bookId) {
                        Logger.d("closeBookAnimation", "封面bitmap来自mViewModel保存 ")
                        tempCoverBitmap = viewModel.coverBitmap;
                    }
                    var coverImg: ImageView? = null
                    // Scans every cell without stopping, so if several cells hold this book id,
                    // the last match sets coverImg. That cell's drawable is the third bitmap
                    // source.
                    shelfUI.getRecyclerView().getAllCells().forEachIndexed { index: Int, cell: com.dz.foundation.ui.view.recycler.RecyclerCell<*> ->
                        (cell.data as? ShelfBookInfo)?.run {
                            if (bookId == animation.bookId) {
                                coverImg = getCoverImageAt(index)

                                if (tempCoverBitmap == null && coverImg != null) {
                                    Logger.d("closeBookAnimation", "封面bitmap来自查找位置 ")
                                    tempCoverBitmap = BitmapUtils.drawableToBitmap(coverImg?.drawable)
                                }
                            }
                        }
                    }

                    // A book already on the shelf ends at the view model's cellSize array. Any
                    // other book needs its cell on screen, and that cell's window position becomes
                    // the end point.
                    if (isAddShelf) {
                        Logger.d("closeBookAnimation", "已加入书架 ")
                        coverView?.initCloseBook(
                            coverBitmap = tempCoverBitmap,
                            bgBitmap = animation.bgBitmap,
                            mCoverWidth = coverWidth,
                            mCoverHeight = coverHeight,
                            endLocation = viewModel.cellSize
                        )
                    } else {
                        Logger.d("closeBookAnimation", "未加入书架")
                        // With no visible cell the overlay is never started, so it stays
                        // invisible.
                        if (coverImg != null) {
                            val endLocation = IntArray(2)
                            coverImg?.getLocationInWindow(endLocation)
                            coverView?.initCloseBook(
                                coverBitmap = tempCoverBitmap,
                                bgBitmap = animation.bgBitmap,
                                mCoverWidth = coverWidth,
                                mCoverHeight = coverHeight,
                                endLocation = endLocation
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * 当前是否正在关闭
     */
    fun isClosing() = closing

}
