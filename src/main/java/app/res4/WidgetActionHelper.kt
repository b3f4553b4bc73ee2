/*
 * Implements ShareBridge by driving home-screen widgets. It reports a count to the welfare widget
 * endpoint, stores the current book in AccountStore, and refreshes the 4x1 and 2x2 book widgets.
 */
package app.res4

import app.navigation.post
import android.app.Activity
import android.content.Context
import app.network.welfare.WelfareApi
import app.share2.SettingsState
import app.share2.ShareBridge
import app.store.AccountStore
import com.dz.business.welfare.ui.widget.AppWidgetHelper
import com.dz.foundation.network.onResponse

class WidgetActionHelper : ShareBridge {
    override fun setBadgeCount(count: Int) {

        WelfareApi.shared.welfareReport()
            .welfareWidget(count)
            .onResponse {
                // The count is posted to durationFlow only inside the response callback, so
                // nothing is posted before the server answers.
                SettingsState.instance.durationFlow.post(count)
            }.doRequest()
    }

    override fun showShareDialog(
        activity: Activity,
        bookId: String, bookCover: String, bookName: String,
        chapterId: String, position: Int, readCount: Int, sourceType: Int
    ) {
        // The book fields are saved even when the activity is finishing; only the widget refresh
        // is skipped in that case.
        AccountStore.setBookId(bookId)
        AccountStore.setBookCover(bookCover)
        AccountStore.setBookName(bookName)
        AccountStore.setChapterId(chapterId)
        AccountStore.setChapterOrder(position)
        AccountStore.setChapterCount(readCount)
        AccountStore.setSourceType(sourceType)

        if (!activity.isFinishing && !activity.isDestroyed) {
            AppWidgetHelper.refreshBook4x1(activity)
            AppWidgetHelper.refreshBook2x2(activity)
        }
    }

    override fun openPermissionPage(activity: Activity) {
        // Reuses showShareDialog with blank text and zero numbers, which overwrites every stored
        // book field and then refreshes the widgets.
        showShareDialog(activity, "", "", "", "", 0, 0, 0)
    }

    override fun isAvailable(context: Context): Boolean {
        return AppWidgetHelper.hasAnyWidget(context)
    }
}
