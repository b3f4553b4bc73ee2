/*
 * Loads the books set to buy chapters automatically, lists them as rows with a checked state, and
 * sends each toggle to the server. initData resets bookItems and requests the list.
 * onAutoOrderLoaded turns each book into a Style3Item that carries a params map with the book and
 * last chapter ids. buildItems then puts a header row before those items. A tap calls
 * requestOperate, which reports the server's answer back through the row's callback.
 */
package com.dz.business.personal.vm

import item.Style1Item
import item.Style3Item
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.data.AutoOrderBean
import com.dz.business.personal.data.Book
import com.dz.business.personal.data.OperateAutoOrderBean
import com.dz.business.personal.ui.component.SettingItemStyle3Comp
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.network.RequestExt
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.toast.ToastUtils
import personal.PersonalApi
import app.res2.StringRes

class AutomaticPurchaseActivityVM : SettingItemBaseVM() {
    /**
     * Keys of the params map stored on each book row; the click handler reads PARAMS_BOOK_ID back
     * from that map.
     */
    companion object{
        const val PARAMS_BOOK_ID="bookId"
        const val PARAMS_LAST_CHAPTER_ID="lastChapterId"
    }
    /**
     * Holds the rows built from the last response; buildItems copies them into items.
     */
    private var bookItems = ArrayList<Any>()
    override fun initData() {
        bookItems = ArrayList()
        RequestExt.onStart(
            RequestExt.onError(
                RequestExt.onResponse(
                    PersonalApi.api.getAutoOrder()
                ) { response: HttpResponseModel<AutoOrderBean> ->
                    onAutoOrderLoaded(
                        response
                    )
                }
            ) { requestException: RequestException ->
                onAutoOrderError(
                    requestException
                )
            }
        ) { showLoadingStatus() }.doRequest()
    }

    private fun showLoadingStatus() {
        statusComponent.showLoading().submit()
    }

    private fun onAutoOrderLoaded(response: HttpResponseModel<AutoOrderBean>) {
        statusComponent.showCustom().submit()
        val books: List<Book>? = response.data?.books
        if (books != null) {
            val bookSize: Int = books.size
            // The second argument is true only when auWatch equals 1. The third is true for every
            // row except the last, so with 3 books it is true, true, false.
            for (i in 0 until bookSize) {
                val map = HashMap<String, Any?>()
                val book: Book = books[i]
                map.put(PARAMS_BOOK_ID, book.bookId)
                map.put(PARAMS_LAST_CHAPTER_ID, book.lastChapterId)
                bookItems.add(
                    Style3Item(
                        book.bookName, book.auWatch == 1, i != bookSize - 1,
                        DimenUtils.dpToPxValue(15f), map
                    )
                )
            }
        } else {
            bookItems = ArrayList<Any>()
        }
        // Posted only after bookItems is filled, including when books is null and bookItems is left
        // empty.
        statusData.setValueOnMain(defaultType)
    }

    private fun onAutoOrderError(requestException: RequestException) {
        statusComponent.showError(requestException).submit()
    }

    override fun buildItems() {
        // The header row is added only when there is at least one book. With no books, items is
        // not reassigned here, and the addAll below adds nothing.
        if (bookItems.size > 0) {
            items = (
                arrayListOf<Any>(
                    Style1Item(
                        getString(StringRes.personal_cancel_auto_purchase_chapter),
                        false,
                        DimenUtils.dpToPxValue(17f),
                        false
                    )
                )
            )
        }
        items.addAll(bookItems)
        style3Callback = (object : SettingItemStyle3Comp.ActionListener3 {
            // data.checked and the book id entry are force-unwrapped, so both must be present on
            // every row. The row's checked value is sent as the auto-purchase flag, and the book
            // id is sent as its string form.
            override fun onItemClick(data: Style3Item?, result: SettingItemStyle3Comp.Callback) {
                if (data != null) {
                    requestOperate(
                        data.checked!!,
                        data.getParams()?.get(PARAMS_BOOK_ID)!!, result
                    )
                }
            }
        })
    }

    private fun requestOperate(
        autoPurchase: Boolean,
        bookId: Any,
        callback: SettingItemStyle3Comp.Callback
    ) {
        RequestExt.onStart(
            RequestExt.onError(
                RequestExt.onResponse(
                    PersonalApi.api.getOperateAutoOrder()
                        .withBook(bookId.toString(), autoPurchase)
                ) { response: HttpResponseModel<OperateAutoOrderBean> ->
                    onOperateResult(
                        callback,
                        response
                    )
                }
            ) { requestException: RequestException ->
                onOperateError(
                    requestException
                )
            }
        ) { showLoadingStatusAgain() }.doRequest()
    }

    private fun showLoadingStatusAgain() {
        statusComponent.showLoading().submit()
    }

    /**
     * Only a response with data and status 1 counts as success. A missing body or any other status
     * calls onFailure.
     */
    private fun onOperateResult(
        callback: SettingItemStyle3Comp.Callback,
        response: HttpResponseModel<OperateAutoOrderBean>
    ) {
        statusComponent.showCustom().submit()
        val data: OperateAutoOrderBean? = response.data
        if (data != null && data.status == 1) {
            callback.onSuccess()
        } else {
            callback.onFailure()
        }
    }

    /**
     * On a request error, the content view comes back and the message is shown as a toast. On this
     * path the callback receives neither onSuccess nor onFailure.
     */
    private fun onOperateError(requestException: RequestException) {
        statusComponent.showCustom().submit()
        ToastUtils.showNonEmpty(requestException.message)
    }
}
