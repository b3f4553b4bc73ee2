/*
 * Keeps search history as an in-memory LinkedList mirrored to SearchKV as one comma-joined string,
 * and builds the cells of the search home list. The constructor loads the stored history.
 * addHistory moves a term to the front, trims the list to HISTORY_MAX and saves it. loadHistory
 * refills the same list object from storage, so cells built from it share that object. The history
 * cell's listener clears memory and storage, then republishes through historyLiveData.
 */
package com.dz.business.search.vm

import com.dz.business.base.ui.component.SpaceComp
import com.dz.business.base.vm.ComponentVM
import com.dz.business.search.data.RecommendBookVo
import com.dz.business.search.data.SearchHomeBean
import com.dz.business.search.ui.component.SearchHomeHistoryComp
import com.dz.business.search.ui.component.SearchHomeHotComp
import com.dz.business.search.ui.component.SearchHomeRankRowComp
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.recycler.RecyclerCell
import state.ObservableState
import storage.SearchKV
import java.util.LinkedList

class SearchHomeVM : ComponentVM() {

    companion object {
        const val HISTORY_MAX = 20 //搜索历史项个数
    }

    val historyLiveData: ObservableState<LinkedList<String>> = ObservableState()

    var history: LinkedList<String>? = LinkedList()

    init {
        loadHistory()
    }

    /**
     * Both memory and storage are emptied here. saveHistory could not do this, because it skips
     * writing an empty list.
     */
    fun clearHistory() {
        history?.clear()
        SearchKV.searchHistory = ""
    }

    fun addHistory(text: String?) {
        if (history != null) {
            // An existing term is removed first, so adding it again moves it to the front instead
            // of duplicating it.
            if (!history!!.isNullOrEmpty()) {
                if (history!!.contains(text)) {
                    history!!.remove(text)
                }
            }
            // With 20 entries and a new term, the oldest entry is dropped before addFirst, leaving
            // 20.
            if (history!!.size >= HISTORY_MAX) {
                history!!.removeLast()
            }
            if (text != null) {
                history!!.addFirst(text)
            }
        }
        // This runs even when history is null; saveHistory then writes nothing.
        saveHistory()
    }

    /**
     * 保存搜索历史
     */
    fun saveHistory() {
        history?.let {
            val list = it.filter { it1 ->
                it1.length > 0 //过滤空字符串
            }
            // An empty list is never written, so the stored string is only emptied through
            // clearHistory.
            if (list.isNotEmpty()) {
                SearchKV.searchHistory = list.joinToString(separator = ",")
            }
        }
    }

    /**
     * 获取历史记录
     */
    fun loadHistory(): LinkedList<String>? {
        // The existing list is cleared and refilled in place rather than replaced. Blank pieces
        // are dropped but kept pieces are not trimmed, so a stored string a, ,b yields a and b.
        history?.let {
            it.clear()
            val savedHistory = SearchKV.searchHistory
            if (savedHistory.length > 0) {
                val list = savedHistory.split(",").filter {
                    it.trim().length > 0 //过滤空格字符串
                }
                it.addAll(list)
            }
            return it
        }
        return null
    }


    fun refreshHistory() {
        historyLiveData.setValueOnMain(loadHistory())
    }

    fun buildItems(data: SearchHomeBean): List<RecyclerCell<*>> {
        val list = mutableListOf<RecyclerCell<*>>()

        // The history cell always comes first, even when the history is empty or null.
        list.add(createHistoryItem(loadHistory())) //搜索历史

        data.words?.let {
            if (!it.isNullOrEmpty()) {
                list.add(RecyclerCell(SearchHomeHotComp::class.java, it)) //搜索热词
            }
        }

        // A full-width 24dp spacer always follows history and the optional hot words.
        list.add(
            SpaceComp.createMatchWidthCell(
                DimenUtils.dpToPxInt(
                    24
                )
            )
        )

        data.recommendBookVoList?.let {
            val rows = ArrayList<RecommendBookVo>()
            // Rows whose bookList is null or empty are dropped; if none remain, the recommendation
            // cell is left out entirely.
            it.forEach { row -> //推荐橱窗书籍过滤为空行
                if (row.bookList?.isNotEmpty() == true) {
                    rows.add(row)
                }
            }
            if (rows.isNotEmpty()) {
                list.add(RecyclerCell(SearchHomeRankRowComp::class.java, rows)) //推荐橱窗
            }
        }
        list.add(SpaceComp.createCell(DimenUtils.dpToPxInt(16)))
        return list
    }

    fun createHistoryItem(data: LinkedList<String>?): RecyclerCell<*> {
        val cell = RecyclerCell(SearchHomeHistoryComp::class.java, data)
        cell.actionListener = historyListener
        return cell
    }

    /**
     * Clearing from the history cell also republishes the now-empty list through historyLiveData.
     */
    val historyListener = object : SearchHomeHistoryComp.ActionListener2 {
        override fun clearHistory() {
            this@SearchHomeVM.clearHistory()
            this@SearchHomeVM.refreshHistory()
        }
    }
}
