/*
 * Watches activity lifecycles app-wide to notice when another page opens directly above the play
 * page, and on the play page's next resume reloads the current episode if its status code is 4 or
 * 5. onActivityCreated sets covered, onActivityResumed consumes it, and a one-second window after
 * recordTime suppresses a single check. start registers the callbacks and clear removes them;
 * clear also runs when the play page itself is destroyed.
 */
package app.video.refresh

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import com.dz.business.base.ui.BaseActivity
import com.dz.business.video.feed.databinding.VideoFeedPlayDetailActivityBinding
import com.dz.business.video.feed.detail.ui.page.PlayDetailActivity
import com.dz.business.video.feed.detail.vm.PlayDetailActivityVM
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.ActivityStack
import com.dz.foundation.base.utils.Logger
import app.recharge5.RechargeProvider
import login.LoginManager

/**
 * 播放页被其他页面覆盖后返回时，检查当前剧集状态并按需重新加载。
 *
 * 通过 [start] 注册 ActivityLifecycleCallbacks；
 * 播放页销毁时调用 [clear] 自动注销。
 */
class OrderRefreshCheckPresenter(
    private val playActivity: PlayDetailActivity,
    private val viewModel: PlayDetailActivityVM,
    private val viewBinding: VideoFeedPlayDetailActivityBinding
) {

    private var lastClickTime = 0L

    /** 是否被其他页面覆盖过（onResume 时消费后清 false） */
    private var covered = false

    private val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            Logger.d("OrderRefreshCheckPresenter", "onActivityCreated ${ActivityStack.describe()}")
            val size = ActivityStack.size()
            // At least two activities are needed to compare the new top activity with the one
            // below it.
            if (size < 2) return
            val newActivity = ActivityStack.activityAt(size - 1)   // new Activity (位于 播放页 之上)
            val activityBelow = ActivityStack.activityAt(size - 2)   // 应是播放页
            // A failure getting the service leaves payTitle null, and TextUtils.equals then
            // returns false against a non-null class name, so this check passes.
            val payTitle = runCatching { RechargeProvider.getService() }.getOrNull()?.getPayTitle()
            val isPayPage = activityBelow == playActivity
                    && !TextUtils.equals(payTitle, newActivity?.javaClass?.name)
                    && newActivity is BaseActivity<*, *>
            if (!isPayPage) return

            val currentUserId =
                LoginManager.instance.userManager()?.userId()
            val isLoginPage = TextUtils.equals(
                currentUserId,
                newActivity?.javaClass?.name
            )
            // Only a page that sits right above the play page and whose class name differs from
            // both payTitle and the current user id marks the play page as covered.
            if (!isLoginPage){
                covered = true
            }
        }

        override fun onActivityResumed(activity: Activity) {
            // 只关心播放页自身的 onResume
            if (activity != playActivity) return
            Logger.d("OrderRefreshCheckPresenter", "onResume covered=$covered")
            if (covered) {
                checkAndRefresh()
            }
            // Reset on every play page resume, so one covering leads to at most one check.
            covered = false
        }

        override fun onActivityDestroyed(activity: Activity) {
            Logger.d("OrderRefreshCheckPresenter", "onActivityDestroyed activity=$activity")
            if (activity == playActivity) {
                clear()
            }
        }

        // 不关心的回调，空实现
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityPaused(activity: Activity) {}
    }

    private fun checkAndRefresh() {
        if (isWithinDebounce()) return // 距 recordTime 不足一秒时不处理
        val currentPageItem = viewModel.currentPageItem ?: return
        if (currentPageItem.data?.code == 4 || currentPageItem.data?.code == 5) {
            // 当前剧集状态码为 4 或 5 时重新加载
            viewModel.loadPageItem(currentPageItem)
        }
    }

    /**
     * True when less than 1000 ms have passed since recordTime, and it then resets lastClickTime
     * to 0 so only one check is skipped. Example: recordTime at 5000 and resume at 5600 gives 600,
     * so the check is skipped; a later resume at 9000 gives 9000, so it runs.
     */
    private fun isWithinDebounce() = (SystemClock.elapsedRealtime() - lastClickTime < 1000L)
        .also {
            if (it) {
                lastClickTime = 0
            }
        }

    fun recordTime() {
        lastClickTime = SystemClock.elapsedRealtime()
    }

    fun start() {
        register()
    }

    fun clear() {
        Logger.d("OrderRefreshCheckPresenter", "clear ")
        unregister()
    }

    private fun register() {
        // Unregistering first keeps repeated start calls from adding the same callbacks twice.
        unregister()
        AppModule.application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    private fun unregister() {
        AppModule.application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
    }
}
