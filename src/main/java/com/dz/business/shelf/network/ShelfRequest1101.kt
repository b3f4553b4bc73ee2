package com.dz.business.shelf.network

import android.text.TextUtils
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.shelf.data.ShelfBean
import com.dz.business.shelf.data.ShelfRequestBook
import com.dz.business.shelf.utils.ShelfDataUtil
import com.dz.foundation.network.RequestHelper
import app.model3.ListHolder
import state2.Settings2
import params.putList
import params.putString
import app.request2.BaseRequest
import settings.AppSettings
import kotlinx.coroutines.runBlocking

/**
 *    desc   : 获取书架Request
 */
class ShelfRequest1101 : BaseRequest<HttpResponseModel<ShelfBean>>() {

    fun params(pageFlag: String): ShelfRequest1101 = setParams(pageFlag)

    fun setParams(pageFlag: String): ShelfRequest1101 {
        // An empty pageFlag leaves the key out rather than sending an empty string.
        if (!TextUtils.isEmpty(pageFlag)) {
            putString("pageFlag", pageFlag)
        }
        RequestHelper.withParams(this) {
            // 只有已登录状态下才传递参数 bookIdInfos
            if (AppSettings.isLoggedIn() && !AppSettings.isGuest()) {
                // Reading bookIdInfos marks the shelf empty when it has no items, so that flag is
                // only updated for logged-in, non-guest users.
                putList("bookIdInfos", bookIdInfos)
            }

            // Sent for every user, guests included, unlike bookIdInfos.
            putList("oftenBookIdList", runBlocking { ShelfDataUtil.getNeedUploadBookList() })
        }
        return this
    }

    /**
     * Books kept by the old app version, read through the app.model3.ListHolder service
     * (data.migration.OldVersionDataMigrator), as InitUtil reads its sign-in: title = bookId,
     * url = last chapterId, duration = last read time, active = auto order; null when nothing is
     * registered.
     */
    private fun oldVersionItems(): List<Settings2>? = ListHolder.api?.getItems()

    /**
     * 由书架书籍生成 bookIdInfos 参数，列表为空时标记空书架
     */
    private val bookIdInfos: List<ShelfRequestBook>
        get() {
            val requestBooks = mutableListOf<ShelfRequestBook>()
            val shelfSetting = oldVersionItems()
            // A missing holder and an empty item list both count as an empty shelf; this only ever
            // sets the flag to true.
            if (shelfSetting.isNullOrEmpty()) {
                AppSettings.setEmptyShelf(true)
                return requestBooks
            }
            // Old-version entries: title = bookId, url = last chapterId, duration = last read
            // time, active = auto order (see data.migration.OldVersionDataMigrator).
            shelfSetting.forEach { book ->
                val requestBook = ShelfRequestBook()
                requestBook.bookId = book.title
                requestBook.chapterId = book.url
                requestBook.readDate = book.duration
                // Sent as 1 or 0, not as a boolean.
                requestBook.autoSub = if (book.active) 1 else 0
                requestBooks.add(requestBook)
            }
            return requestBooks
        }
}
