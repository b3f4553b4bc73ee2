/*
 * Provides the listen, add-to-shelf and read buttons for a search result. Shelf state lives in
 * mData.onTheShelf, where 1 means the book is already on the shelf. Two paths set it to 1:
 * shelfCallback after a successful add, and the shelf data observer when an entity with the same
 * book id is emitted. Each path then calls updateShelfState to redraw the button, and bindData
 * also calls it for a freshly bound item.
 */
package com.dz.business.search.ui.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.reader.ReaderMR
import com.dz.business.bridge.util.BridgeUtil
import com.dz.business.repository.entity.BookEntity
import com.dz.business.search.data.SearchBookInfo
import com.dz.business.search.databinding.SearchResultListItemNewFuncBinding
import com.dz.foundation.base.utils.KeyboardUtils
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.toast.ToastUtils
import nullsafe.nonNullString
import nullsafe.toStringOrEmpty
import app.noop.DrawableIds
import app.shelf.ShelfCallback
import app.shelf.ShelfDataSource
import app.shelf.ShelfView
import viewext.findActivity

class SearchResultListNewFuncComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<SearchResultListItemNewFuncBinding, SearchBookInfo>(context, attrs, defStyleAttr) {

    override fun initData() {

    }

    override fun initListener() {
        // Besides hiding the keyboard, the window's decor view clears focus before the audio
        // screen starts. A null bookId is sent as a non-null string.
        registerClickAction(mViewBinding.tvAudio) {
            mData?.let {
                KeyboardUtils.hideKeyboard(findActivity())
                findActivity()?.window?.decorView?.clearFocus()
                val intent = ReaderMR.instance().audio()
                intent.bookId = it.bookId.nonNullString()
                intent.shortTag = it.shortTag.toStringOrEmpty()
                intent.chapterId = it.chapterId
                intent.routeSource = it.sourceNode?.toJson()
                intent.start()
            }
        }
        registerClickAction(mViewBinding.tvShelf, 1500L) {
            mData?.let {
                KeyboardUtils.hideKeyboard(findActivity())
                // A book already on the shelf sends no request: the tap opens it, as 开始阅读 does.
                if (it.onTheShelf != 1) { // 1：已加入书架
                    // A null chapterId or sourceNode is sent as an empty string. shelfCallback
                    // receives the result of the request.
                    ShelfView.get()?.requestBookAction(
                        it.bookId.nonNullString(), it.chapterId.orEmpty(), it.sourceNode?.toJson().orEmpty(), "搜索结果", shelfCallback
                    )
                } else {
                    BridgeUtil.trackClick(
                        bookId = it.bookId,
                        bookTyp = it.shortTag,
                        xsrc = it.sourceNode,
                    )
                }
            }
        }
        registerClickAction(mViewBinding.tvRead) {
            mData?.let {
                KeyboardUtils.hideKeyboard(findActivity())
                BridgeUtil.trackClick(
                    bookId = it.bookId,
                    bookTyp = it.shortTag,
                    xsrc = it.sourceNode,
                )
            }
        }
    }

    override fun initView() {
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // Every emitted entity is compared with the currently bound book id, and a match marks the
        // item as on the shelf. This keeps the button correct when the book is added elsewhere.
        ShelfDataSource.instance().observeBookEntity().observeNamed(lifecycleOwner, lifecycleTag) {
            try {
                if (TextUtils.equals(it.bid, mData?.bookId)) {
                    mData?.onTheShelf = 1
                    updateShelfState()
                }
            } catch (e: Exception) {

            }
        }
    }

    override fun bindData(data: SearchBookInfo?) {
        super.bindData(data)
        data?.let {
            // The audio button is visible only when ttsEnable is 1. Any other value sets it to
            // GONE.
            mViewBinding.tvAudio.isVisible = it.ttsEnable == 1
            updateShelfState()
        }
    }

    /**
     * Any onTheShelf value other than 1, null included, shows the add label and the unchecked
     * icon.
     */
    fun updateShelfState() {
        mViewBinding.tvShelf.apply {
            if (mData?.onTheShelf == 1) { // 1：已加入书架
                text = "已加书架"
                setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, DrawableIds.search_result_ic_shlef_check), null, null)
            } else {
                text = "加入书架"
                setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, DrawableIds.search_result_ic_shlef), null, null)
            }
        }
    }

    /**
     * Each component holds its own callback, and onStart does nothing.
     */
    val shelfCallback = object : ShelfCallback() {
        override fun onStart() {

        }

        // On success the item shows a toast, records onTheShelf = 1 and redraws, so later taps
        // take the already-on-shelf branch.
        override fun onBookSelected(bookEntity: BookEntity) {
            ToastUtils.showNonEmpty("已成功加入书架")
            mData?.onTheShelf = 1 // 1：已加入书架
            updateShelfState()
        }

        // Failure only shows a toast. The flag stays unchanged, so the button still offers to add
        // the book.
        override fun onError(e: RequestException) {
            ToastUtils.showNonEmpty("加入书架失败，请稍后重试")
        }
    }
}
