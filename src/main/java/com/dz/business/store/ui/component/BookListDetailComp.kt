/*
 * Shows one book row on the book-list detail page and lets the user put that book on the shelf.
 * bindData fills the cover, introduction, rating, name and tags, and picks the shelf button's
 * text, color and icon from onTheShelf. A tap on the shelf button starts a ShelfView request with
 * an AddShelfCallback. When that callback reports success, it sets onTheShelf to 1 and binds the
 * same item again, so the button switches to its on-shelf look. Taps on the whole row and exposure
 * changes are reported through BridgeTrackUtil.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.dz.business.bridge.util.BridgeTrackUtil
import com.dz.business.repository.entity.BookEntity
import com.dz.business.store.data.StoreBookListDetailItem
import com.dz.business.store.databinding.StoreCompBookListDetailBinding
import com.dz.business.store.ui.page.BookListDetailActivity
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.toast.ToastUtils
import app.model2.CoverData
import ui.fragments.ColorRes
import res.Drawables
import app.shelf.ShelfCallback
import app.shelf.ShelfView
import utils.nonNullString
import utils.toTraceJson

class BookListDetailComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<StoreCompBookListDetailBinding, StoreBookListDetailItem>(
        context,
        attrs,
        defStyleAttr
    ) {

    override fun initData() {
    }

    override fun initListener() {
        // The request starts only when onTheShelf is non-null and not 1: a value of 0 sends it,
        // while 1 or null makes the tap do nothing.
        registerClickAction(mViewBinding.tvShelf) {
            // 1 means the book is already on the shelf
            mData?.onTheShelf?.takeIf { it != 1 }?.let {
                // If ShelfView.get() returns null, nothing is sent. The callback holds this
                // component so that the result can rebind this row.
                ShelfView.get()?.requestBookAction(
                    mData?.bookId.nonNullString(),
                    mData?.chapterId.nonNullString(),
                    mData?.sourceNode.toTraceJson(),
                    "书单详情页",
                    AddShelfCallback(this@BookListDetailComp)
                )
            }
        }
        registerClickAction(this) {
            mData?.let {
                // Reports a book click with the bound item's id, tag and source node. Nothing is
                // reported before data is bound.
                BridgeTrackUtil.onBookClick(bookId = it.bookId, shortTag = it.shortTag, sourceNode = it.sourceNode)
            }
        }
    }

    override fun initView() {
    }

    override fun bindData(data: StoreBookListDetailItem?) {
        super.bindData(data = data)
        // A null item leaves every view as it was, so a reused row keeps its old content.
        data?.let {
            mViewBinding.compCover.bindData(
                CoverData(
                    coverUrl = it.coverWap,
                    bookCoverTag = it.bookCoverTag,
                    outLineVisible = false
                )
            )
            mViewBinding.tvDesc.text = it.introduction.nonNullString()
            mViewBinding.tvRating.text = it.comScore.nonNullString()
            mViewBinding.tvBookName.text = it.bookName.nonNullString()
            // Only a value of exactly 1 shows the on-shelf state. Any other value, including null,
            // shows the add-to-shelf text, the brighter text color and the default icon.
            if (it.onTheShelf == 1) {
                mViewBinding.tvShelf.text = "已在书架"
                mViewBinding.tvShelf.setTextColor(
                    getColor(ColorRes.common_66FFFFFF)
                )
                mViewBinding.ivShelf.setImageResource(Drawables.store_ic_book_list_detail_shelf)
            } else {
                mViewBinding.tvShelf.text = "加入书架"
                mViewBinding.tvShelf.setTextColor(getColor(ColorRes.common_B3FFFFFF))
                mViewBinding.ivShelf.setImageResource(
                    Drawables.store_ic_book_list_detail_shelf_default
                )
            }
            mViewBinding.tvBookName.text = it.bookName.nonNullString()
            mViewBinding.flTag.bindData(it.tags)
            mViewBinding.flTag.setItemBackgroundColor(ColorRes.common_26FFFFFF)
            // The text color is resolved to a color value through ContextCompat, while the
            // background call just above passes the resource id as it is.
            mViewBinding.flTag.setItemTextColor(
                ContextCompat.getColor(context, ColorRes.common_CCFFFFFF)
            )
        }
    }

    override fun onExpose(isExpose: Boolean) {
        if (isExpose) {
            // Runs whenever the row becomes exposed, even with no data bound, in which case the
            // ids passed are null.
            BridgeTrackUtil.onBookExpose(bookId = mData?.bookId, shortTag = mData?.shortTag, sourceNode = mData?.sourceNode)
        }
    }

    /**
     * Connects the shelf request to the host page. The steps that touch loading or status run only
     * when the component's context is a BookListDetailActivity and are skipped otherwise.
     */
    private class AddShelfCallback(private val comp: BookListDetailComp) : ShelfCallback() {

        /**
         * When the request starts, this calls hideLoading on the host activity.
         */
        override fun onStart() {
            (comp.context as? BookListDetailActivity)?.hideLoading()
        }

        /**
         * Shows the error message as a toast and clears the host's status. onTheShelf is left
         * unchanged, so the button keeps its add state.
         */
        override fun onError(e: RequestException) {
            ToastUtils.toastMessage(e.message)
            (comp.context as? BookListDetailActivity)?.clearStatus()
        }

        override fun onBookSelected(bookInfo: BookEntity) {
            // The flag must be set before the rebind, because bindData reads it to choose the
            // button's on-shelf text, color and icon.
            comp.mData?.onTheShelf = 1
            comp.bindData(comp.mData)
            (comp.context as? BookListDetailActivity)?.clearStatus()
        }
    }
}
