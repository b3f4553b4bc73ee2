/*
 * Turns a suggestion list into recycler cells, choosing each cell class from the book's type. It
 * also stamps every entry with keyWord, so keyWord should be set before buildItems runs.
 */
package com.dz.business.search.vm

import com.dz.business.base.vm.ComponentVM
import com.dz.business.search.data.SearchBookInfo
import com.dz.business.search.ui.component.SearchAuthorListItem
import com.dz.business.search.ui.component.SearchResultKocItem
import com.dz.business.search.ui.component.SearchResultListItem
import com.dz.foundation.ui.view.recycler.RecyclerCell

class SearchAssociateVM : ComponentVM() {

    var keyWord: String? = null
    fun buildItems(bookList: List<SearchBookInfo>): List<RecyclerCell<*>> {
        val resultList: MutableList<RecyclerCell<*>> = mutableListOf()
        // The flag is local, so each buildItems call marks its own first author. With authors at
        // indices 2 and 5, only index 2 gets isFirstAuthorItem set.
        var firstAuthorMarked = false
        bookList.forEach {
            it.keyWord = keyWord
            // Type 4 entries become author cells; all other types go through createResultItem.
            val item = if (it.type == 4) {
                // only the first author entry is marked
                if (!firstAuthorMarked) {
                    firstAuthorMarked = true
                    it.isFirstAuthorItem = firstAuthorMarked
                }
                createAuthorItem(it)

            } else {
                createResultItem(it)
            }
            resultList.add(item)
        }
        return resultList
    }

    fun createResultItem(data: SearchBookInfo): RecyclerCell<*> {
        // cellType 1 marks cells built for suggestions, while SearchResultVM sets 2.
        data.cellType = 1
        // Type 5 gets the Koc cell; every other type gets the plain list cell.
        val clazz = if (data.type == 5) {
            SearchResultKocItem::class.java
        } else {
            SearchResultListItem::class.java
        }
        return RecyclerCell(clazz, data)
    }


    fun createAuthorItem(data: SearchBookInfo): RecyclerCell<*> {
        return RecyclerCell(SearchAuthorListItem::class.java, data)
    }
}
