/*
 * Adapts the home MainActivity to the ReadingService interface. Availability and tab-name lookups
 * search the activity stack for a live instance on each call, so no state is kept here. Progress
 * and operations are handed straight to the home API and the home dialog manager.
 */
package app.res

import app.home.api.HomeApi
import app.service3.ReadingService
import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.main.ui.MainActivity
import com.dz.business.main.util.HomeDialogManager
import com.dz.foundation.base.utils.ActivityStack

class MainActivityBridge : ReadingService {

    override val isAvailable: Boolean
        get() {
            val activity = ActivityStack.findActivityByClassName(MainActivity::class.java.name)
            // The instance must still be on the stack and be neither finishing nor destroyed.
            return activity != null && !activity.isFinishing && !activity.isDestroyed
        }

    override val activityClassName: String
        get() = MainActivity::class.java.name

    override val chapterId: String?
        get() = null

    override fun getBookName(): String {
        val activity = ActivityStack.findActivityByClassName(MainActivity::class.java.name)
        if (activity is MainActivity) {
            return activity.getCurrentTabName()
        }
        // Returns an empty string when no MainActivity instance is on the stack.
        return ""
    }

    override fun recordProgress(bookId: String?, chapterId: String?, progress: Int) {
        // Builds the activity-config request with the book, chapter and progress, then sends it.
        HomeApi.getApi().fetchActivityConfig()
            .setActivityParams(bookId, chapterId, progress).fetch()
    }

    override fun dispatchOperation(operation: OperationBean) {
        HomeDialogManager.addFloatExpiredTask(operation)
    }
}
