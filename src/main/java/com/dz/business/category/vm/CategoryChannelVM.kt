/*
 * Loads one category channel and turns its data into tabs and grid cells. loadCategories fetches
 * the main data for a channel id, and on success populateData turns each category into one tab
 * entry, a header cell and one cell per sub-category, with a brand footer at the end. Tabs and
 * cells are published through two observable states on the main thread. Loading, success and error
 * go to the RequestCallback registered through bindView. channelName and channelPos must be set
 * before the response arrives, because they are copied into every sub-category item.
 */
package com.dz.business.category.vm

import androidx.lifecycle.LifecycleOwner
import app.category.CategoryTitleBean
import app.event.vm.EventCallbacks
import app.event.vm.EventHost
import app.event.vm.RequestCallback
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.vm.PageVM
import com.dz.business.category.data.CategoryMainData
import com.dz.business.category.data.SubCategoryVo
import com.dz.business.category.ui.component.CategoryBottomBrandComp
import com.dz.business.category.ui.component.CategoryHotItemComp
import com.dz.business.category.ui.component.CategoryItemComp
import com.dz.business.category.ui.component.CategoryTitleComp
import com.dz.foundation.network.onError
import com.dz.foundation.network.onResponse
import com.dz.foundation.network.onStart
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.ui.view.recycler.RecyclerCell
import category.CategoryApi
import tab.CategoryTabBean
import state.ObservableState

class CategoryChannelVM : PageVM<RouteIntent>(), EventHost<RequestCallback> {

    var currentIndex: Int = 0
    val tabs = ObservableState<List<CategoryTabBean>>()
    val items = ObservableState<List<RecyclerCell<*>>>()
    /**
     * True only when items holds a non-empty list; a value not yet set counts as empty, so the
     * first load reports no content.
     */
    private val hasItems: Boolean
        get() = !items.getValue().isNullOrEmpty()
    var channelName: String = ""
    var channelPos: String = ""


    fun loadCategories(categoryId: String) {
        // onStart fires the loading callback before the request is sent; on success populateData
        // runs first and onRetry is called after it.
        CategoryApi.get().getMainData().withChannel(categoryId)
            .onStart { this.showEmptyState() }
            .onResponse { this.onCategoryLoaded(categoryId, it) }
            .onError { this.onRequestError(it) }
            .fetch()
    }

    /**
     * A null dataBean leaves tabs and items as they were, though onRetry is still called
     * afterwards.
     */
    fun populateData(dataBean: CategoryMainData?, categoryId: String) {
        dataBean?.let { dataBean ->

            val tabToSet: MutableList<CategoryTabBean> = mutableListOf()
            val itemsToSet = mutableListOf<RecyclerCell<*>>()

            // Only the tab at index 0 is created selected, so the first category starts checked.
            dataBean.categoryList?.forEachIndexed { i, category ->
                tabToSet.add(CategoryTabBean(category.id, category.title, i == 0))

                val header = RecyclerCell<CategoryTitleBean>().apply {
                    cellClass = CategoryTitleComp::class.java
                    data = CategoryTitleBean(category.id, category.subTitle)
                    // Headers and the footer take span 6, while items take 3 (type 1) or 2; on a
                    // six-span grid a row holds two hot items or three regular ones.
                    spanCount = 6
                }
                itemsToSet.add(header)
                category.subCategoryVoList?.forEachIndexed { _, bookItem ->
                    val cell = RecyclerCell<SubCategoryVo>().apply {
                        // Type 1 picks the hot layout; any other type, including null, falls back
                        // to the regular item.
                        cellClass =
                            if (category.type == 1) CategoryHotItemComp::class.java else CategoryItemComp::class.java
                        // A null bookItem still gets a cell with null data; only the tagging is
                        // skipped. columnPos is the category index, so the third category gives
                        // "2".
                        bookItem?.let {
                            it.outId = category.id
                            it.channelId = categoryId
                            it.channelName = channelName
                            it.channelPos = channelPos
                            it.columnPos = i.toString() // 列表下标
                            it.scColumnName = category.title // 当前列表名称
                            it.scColumnId = category.id // 当前列表id
                        }
                        data = bookItem
                        spanCount = if (category.type == 1) 3 else 2
                    }
                    itemsToSet.add(cell)
                }
            }

            // The footer is added only when there is at least one category, so an empty list
            // publishes empty tabs and items.
            if (!dataBean.categoryList.isNullOrEmpty()) {
                itemsToSet.add(RecyclerCell<String>().apply {
                    cellClass = CategoryBottomBrandComp::class.java
                    spanCount = 6
                })
            }


            // Both lists are replaced as a whole, not appended to.
            tabs.setValueOnMain(tabToSet)
            items.setValueOnMain(itemsToSet)
        }
    }

    override val eventCallback: RequestCallback?
        get() = EventCallbacks.getEventCallback(this)

    override fun bindView(owner: LifecycleOwner, listener: RequestCallback) {
        EventCallbacks.observeEvent(this, owner, listener)
    }

    /**
     * Clears the callback stored for this VM, so the eventCallback calls above become no-ops until
     * bindView registers a new one.
     */
    override fun bindEvents() {
        EventCallbacks.clearEventCallback(this)
    }

    // region Request callbacks
    private fun onCategoryLoaded(
        categoryId: String,
        it: HttpResponseModel<CategoryMainData>
    ) {
        populateData(it.data, categoryId)
        eventCallback?.onRetry()
    }

    private fun onRequestError(e: RequestException) {
        // The second argument tells the view whether cells are already on screen when the request
        // fails.
        eventCallback?.onError(e, hasItems)
    }

    private fun showEmptyState() {
        eventCallback?.onLoading(hasItems)
    }
    // endregion
}
