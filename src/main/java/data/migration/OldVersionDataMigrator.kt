/*
 * Converts old-version book records and session data into ListHolder results. getItems maps each
 * stored book to a Settings2, skipping null and market books. getController builds a StatusInfo
 * from the current user session, or returns null without a user id.
 */
package data.migration

import app.model3.ListHolder
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.TimeHelper
import com.dz.foundation.base.utils.Logger
import books.BookStore
import account.DeviceIdHelper
import account.UserSession
import state2.Settings2
import state2.StatusInfo

class OldVersionDataMigrator : ListHolder {
    override fun getItems(): List<Settings2> {
        val settingsList = mutableListOf<Settings2>()
        val context = AppModule.getApplication()
        
        val oldBooks = BookStore.getBookInfoList(context)
        
        // A null book list skips the loop, so the result is empty.
        oldBooks?.forEachIndexed { index, book ->
            if (book == null || book.isMarketBook) return@forEachIndexed
            
            val settings = Settings2()
            settings.title = book.bookid
            settings.url = book.currentCatelogId
            // Uses the stored time when it parses, otherwise a fallback based on the book's list
            // index.
            settings.duration = parseElapsed(index, book.time)
            // True only when payRemind is exactly 2.
            settings.active = book.payRemind == 2
            
            settingsList.add(settings)
            Logger.d("initOldVersionData", "bookName=${book.bookname}")
        }
        
        return settingsList
    }
    
    /**
     * The fallback is now minus index, so books with no time keep list order: index 0 gets now and
     * index 3 gets now minus 3. Non-numeric text makes toLong throw, which also falls back.
     */
    fun parseElapsed(index: Int, time: String?): Long {
        val default = TimeHelper.currentTimeMillis() - index
        return try {
            if (!time.isNullOrEmpty()) {
                time.toLong()
            } else {
                default
            }
        } catch (e: Throwable) {
            default
        }
    }
    
    override fun getController(): StatusInfo? {
        // 获取用户信息
        val userId = UserSession.getInstance().getUserId()
        Logger.d("initOldVersionData", "getOVUserData userId=$userId")
        
        // A null or empty user id yields no StatusInfo at all.
        if (userId.isNullOrEmpty()) return null

        return StatusInfo().apply {
            token = userId
            checked = UserSession.getInstance().isChecked()
            // message carries the device id, not text.
            message = DeviceIdHelper.get(AppModule.getApplication())
            enabled = UserSession.getInstance().isEnabled()
            timestamp = UserSession.getInstance().getTimestamp()
            code = UserSession.getInstance().getCode()
        }
    }
}
