/*
 * Loads and pages the book list of one category detail page and tracks its filters. loadBooks
 * requests one page with the chosen filters, shows the page loading state only for page 1, and
 * publishes the response into detailData. The page then passes that data to buildItems, which
 * makes a filter row, an empty placeholder or book cells. books gathers books across pages, and
 * condition keeps the latest filter set. The getChecked helpers read the current selections from
 * condition for the next request, and buildFilterLabel joins them into a short summary.
 */
package com.dz.business.category.vm

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import app.event.vm.EventCallbacks
import app.event.vm.EventHost
import app.event.vm.RequestCallback
import com.dz.business.base.category.intent.CategoryDetailIntent
import com.dz.business.base.data.bean.BaseBookInfo
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.vm.PageVM
import com.dz.business.category.data.CategoryBookBean
import com.dz.business.category.data.CategoryConditionBean
import com.dz.business.category.data.CategoryDetailBean
import com.dz.business.category.ui.component.CategoryBookEmptyComp
import com.dz.business.category.ui.component.CategoryBookNetErrorComp
import com.dz.business.category.ui.component.CategoryDetailBookItem
import com.dz.business.category.ui.component.CategoryFilterComp
import com.dz.business.track.trace.TraceNodeResolver
import com.dz.foundation.network.bind
import com.dz.foundation.network.onError
import com.dz.foundation.network.onResponse
import com.dz.foundation.network.onStart
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.ui.view.recycler.RecyclerCell
import category.CategoryApi
import state.ObservableState

class CategoryDetailVM : PageVM<CategoryDetailIntent>(), EventHost<RequestCallback> {

    var detailData: ObservableState<CategoryDetailBean?> = ObservableState()

    /**
     * Replaced whenever a response carries categorySecondVo; while it is null, every getChecked
     * helper returns null and the label falls back to the default text.
     */
    var condition: CategoryConditionBean? = null
    /**
     * Cleared when a response reports page 1 and appended to otherwise, so it holds every book
     * loaded under the current filters.
     */
    var books: MutableList<BaseBookInfo?> = mutableListOf()


    fun loadBooks(
        categoryId: String,
        isHasCondition: Int,
        bookStatus: Int?,
        wordNum: Int?,
        sort: Int?,
        page: Int
    ) {
        // Null filters are passed through unchanged; twoCategoryName is null when there is no
        // intent.
        CategoryApi.get().getCategoryDetail().withFilters(
            categoryId,
            isHasCondition,
            bookStatus,
            wordNum,
            sort,
            page,
            intent?.twoCategoryName
        ).bind(routeName)
            .onStart { this.showLoadingIfFirstPage(page) }
            .onResponse { this.onDetailLoaded(it) }
            .onError { this.onDetailError(page, it) }
            .fetch()

    }

    private fun showLoadingIfFirstPage(page: Int) {
        // Later pages load without the full-page loading state.
        if (page == 1) {
            statusComponent.showLoading().submit()
        }
    }

    private fun onDetailLoaded(it: HttpResponseModel<CategoryDetailBean>) {
        detailData.setValueOnMain(it.data)
        // Success and error both switch the status component to custom, so the page-1 loading
        // state does not stay up.
        statusComponent.showCustom().submit()
    }

    private fun onDetailError(page: Int, e: RequestException) {
        statusComponent.showCustom().submit()
        // The flag is true for any page after the first, so page 3 gives true and page 1 gives
        // false.
        eventCallback?.onError(e, page > 1)
    }


    override val eventCallback: RequestCallback?
        get() = EventCallbacks.getEventCallback(this)


    override fun bindView(owner: LifecycleOwner, listener: RequestCallback) {
        EventCallbacks.observeEvent(this, owner, listener)
    }

    override fun bindEvents() {
        EventCallbacks.clearEventCallback(this)
    }

    /**
     * Returns only the cells for this response; accumulation across pages happens in books, not in
     * the returned list.
     */
    fun buildItems(
        bean: CategoryDetailBean?,
        actionListener: CategoryFilterComp.OnFilterChangeListener
    ): List<RecyclerCell<*>> {
        val list = mutableListOf<RecyclerCell<*>>()
        bean?.let { detailBean ->
            detailBean.categorySecondVo?.let { conditionBean ->
                condition = conditionBean
                list.add(createConditionItem(conditionBean, actionListener))
            }
            // The clear depends on the page number in the response, not on the one requested.
            if (detailBean.page == 1) books.clear()
            val bookList = detailBean.bookList
            if (bookList.isNullOrEmpty()) {
                // The empty placeholder appears only on page 1; an empty later page adds no book
                // cells.
                if (detailBean.page == 1) list.add(createEmptyItem())
            } else {
                bookList.forEach { bookBean ->

                    var node = intent?.let { TraceNodeResolver.resolveSourceNode(it) }?.apply {
                        columnId = intent?.categoryId.orEmpty()
                        columnName = intent?.categoryName.orEmpty()
                    }
                    bookBean.sourceNode = node
                    list.add(createBookItem(bookBean))
                }
                books.addAll(bookList)
            }
        }
        return list
    }

    fun createConditionItem(
        bean: CategoryConditionBean,
        listener: CategoryFilterComp.OnFilterChangeListener
    ): RecyclerCell<*> {
        return RecyclerCell<CategoryConditionBean>().apply {
            cellClass = CategoryFilterComp::class.java
            data = bean
            actionListener = listener
        }
    }

    fun createEmptyItem(): RecyclerCell<*> {
        return RecyclerCell<String>().apply {
            cellClass = CategoryBookEmptyComp::class.java
            data = ""
        }
    }

    fun createBookItem(bean: CategoryBookBean): RecyclerCell<*> {
        return RecyclerCell<CategoryBookBean>().apply {
            cellClass = CategoryDetailBookItem::class.java
            data = bean
        }
    }

    fun createNetErrorItem(actionListener: CategoryBookNetErrorComp.NetErrorActionListener): RecyclerCell<*> {
        return RecyclerCell<String>().apply {
            cellClass = CategoryBookNetErrorComp::class.java
            data = ""
            this.actionListener = actionListener
        }
    }

    /**
     * Returns the first checked entry's status; null when there is no condition, the list is empty
     * or nothing is checked.
     */
    fun getCheckedBookStatus(): Int? {
        val list = condition?.bookStatusVoList
        if (list.isNullOrEmpty()) return null
        return list.firstOrNull { it.isCheck }?.bookStatus
    }

    fun getCheckedWordNum(): Int? {
        val list = condition?.wordNumList
        if (list.isNullOrEmpty()) return null
        return list.firstOrNull { it.isCheck }?.wordNum
    }

    fun getCheckedSort(): Int? {
        val list = condition?.sortList
        if (list.isNullOrEmpty()) return null
        return list.firstOrNull { it.isCheck }?.sort
    }

    /**
     * Entry 0 of the status and word-count lists is never added even when checked, while a sort
     * entry is added at any index. Parts are joined with "·", but status entries append with no
     * separator. For example, status entry 1 "A" checked, word entry 0 checked and sort "B"
     * checked give "A·B".
     */
    fun buildFilterLabel(): String {
        val builder = StringBuilder("")
        condition?.bookStatusVoList?.let {
            if (it.isNotEmpty()) {
                for (i in it.indices) {
                    if (it[i].isCheck && i != 0) {
                        builder.append(it[i].name)
                    }
                }
            }
        }
        condition?.wordNumList?.let {
            if (it.isNotEmpty()) {
                for (i in it.indices) {
                    if (it[i].isCheck && i != 0) {
                        if (TextUtils.isEmpty(builder)) {
                            builder.append(it[i].name)
                        } else {
                            builder.append("·" + it[i].name)
                        }
                    }
                }
            }
        }
        condition?.sortList?.let {
            if (it.isNotEmpty()) {
                for (i in it.indices) {
                    if (it[i].isCheck) {
                        if (TextUtils.isEmpty(builder)) {
                            builder.append(it[i].name)
                        } else {
                            builder.append("·" + it[i].name)
                        }
                    }
                }
            }
        }
        // The builder is empty only when nothing was added from any of the three lists.
        if (TextUtils.isEmpty(builder)) builder.append("综合排序")
        return builder.toString()
    }
}
