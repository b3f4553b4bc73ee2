/*
 * Turns paged search results into recycler cells and collects every received book in results. Page
 * 1 resets results and may add an empty-state cell and a recommendation cell; later pages only
 * append book cells. The cell class of each book is chosen from its type and styleType.
 */
package com.dz.business.search.vm

import com.dz.business.base.vm.ComponentVM
import com.dz.business.search.data.RecommendBookVo
import com.dz.business.search.data.SearchBookInfo
import com.dz.business.search.data.SearchResultBean
import com.dz.business.search.ui.component.SearchEmptyItem
import com.dz.business.search.ui.component.SearchHomeRecBookComp
import com.dz.business.search.ui.component.SearchResultKocItem
import com.dz.business.search.ui.component.SearchResultListItem
import com.dz.business.search.ui.component.SearchResultListNewItem
import com.dz.business.search.ui.component.SearchResultListVideoItem
import com.dz.foundation.ui.view.recycler.RecyclerCell
import app.common.ComponentListUtils.buildItem as buildItemWithDefaults

class SearchResultVM : ComponentVM() {

    /**
     * Cleared on page 1 and appended on every page that has books, so it holds all books of the
     * current search across pages.
     */
    val results: MutableList<SearchBookInfo> = ArrayList()

    fun buildItems(data: SearchResultBean): List<RecyclerCell<*>> {
        val resultList = mutableListOf<RecyclerCell<*>>()
        if (data.page == 1) {
            results.clear()
        }
        // Page 1 with no books gives an empty cell, then a recommendation cell if recommendBookVo
        // has books. Page 2 with no books returns an empty list.
        if (!data.bookList.isNullOrEmpty()) {
            data.bookList?.forEach {
                it.keyWord = data.keyWord
                resultList.add(createResultItem(it))
            }
            results.addAll(data.bookList!!)

        } else {
            if (data.page == 1) {
                resultList.add(createEmptyItem())
            }
        }

        if (data.page == 1 && data.recommendBookVo != null) {
            data.recommendBookVo!!.keyWord = data.keyWord
            if (!data.recommendBookVo!!.bookList.isNullOrEmpty()) {
                // isEmpty tells the recommendation cell whether it is shown below the empty state.
                data.recommendBookVo!!.isEmpty = data.bookList.isNullOrEmpty()
                resultList.add(createRecBookItem(data.recommendBookVo!!))
            }
        }
        return resultList
    }

    fun createEmptyItem(): RecyclerCell<*> {
        return RecyclerCell<Any>(SearchEmptyItem::class.java)
    }

    fun createResultItem(data: SearchBookInfo): RecyclerCell<*> {
        // cellType 2 marks cells built for search results, while SearchAssociateVM sets 1.
        data.cellType = 2
        // Checks run in order, so a type 5 book with styleType 1 still gets the Koc cell, and
        // styleType applies only to types other than 5 and 6.
        return when {
            data.type == 5 -> {
                buildItemWithDefaults(
                    SearchResultKocItem::class.java,
                    data
                )
            }
            data.type == 6 -> {
                buildItemWithDefaults(
                    SearchResultListVideoItem::class.java,
                    data
                )
            }
            data.styleType != 0 -> {
                buildItemWithDefaults(
                    SearchResultListNewItem::class.java,
                    data
                )
            }
            else -> {
                buildItemWithDefaults(
                    SearchResultListItem::class.java,
                    data
                )
            }
        }

    }

    /**
     * 橱窗数据
     */
    fun createRecBookItem(data: RecommendBookVo): RecyclerCell<*> {
        // recommendType 2 marks the showcase as built for search results.
        data.recommendType = 2
        return RecyclerCell(SearchHomeRecBookComp::class.java, data)
    }

}
