/*
 * Sets up the splash feature as a library module. onCreate registers routes for the privacy
 * dialogs and splash screens and binds three service interfaces to classes in this package. It
 * then loads local config, installs an OCPC launch listener, starts a background cleanup of books
 * not on the shelf, adjusts the launch count and hooks activity lifecycle events. The OCPC
 * listener turns each launch-attribution stage into a launchBook tracking event built by
 * getLaunchBookEvent. Pausing an activity records the page and the time it was left, stopping one
 * clears the app badge, and agreeing to the protocol initialises BuglyUtil and BridgeUtil.
 */
package com.dz.business.splash

import android.app.Activity
import com.dz.business.base.main.intent.MainIntent
import com.dz.business.base.splash.SplashMR
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.utils.ResultDispatcher
import com.dz.business.base.utils.OCPCManager
import com.dz.business.bridge.util.BridgeUtil
import com.dz.business.splash.ui.HotSplashActivity
import com.dz.business.splash.ui.PrivacyPolicyBasicDialog
import com.dz.business.splash.ui.PrivacyPolicyDialog
import com.dz.business.splash.ui.PrivacyPolicyHoldDialog
import com.dz.business.splash.ui.SplashActivity
import com.dz.business.splash.utils.HotSplashChecker
import com.dz.business.splash.utils.InitUtil
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.base.utils.ActivityStack
import com.dz.foundation.base.utils.ActivityStateManager
import com.dz.foundation.base.utils.LogHelper
import com.dz.foundation.base.utils.TimeUtil
import com.dz.foundation.router.RouteRegistry
import app.common.AppConfig
import app.common.BadgeUtil
import com.dz.platform.bugly.BuglyUtil
import user.account.FlagProvider
import app.splash.data.SplashKV
import page.PageRefresher
import app.service3.ReadingService
import app.service.ServiceManager
import data.migration.MigrationRepository
import service.LoginManager
import settings.ReadSettings
import app.track.TrackEvents

class SplashModule : LibModule() {

    override fun getPriority(): Int = 2

    /**
     * Routes and services are registered before InitUtil.initLocalConfig() and before the listeners and
     * tasks that follow.
     */
    override fun onCreate() {
        this.initRouter()
        ServiceManager.register(
            LoginManager::class.java,
            SplashServiceModeSwitch::class.java
        )
        ServiceManager.register(FlagProvider::class.java, SplashStateChecker::class.java)
        ServiceManager.register(ResultDispatcher.ForegroundService::class.java, HotSplashChecker::class.java)
        InitUtil.initLocalConfig()
        // The listener is assigned before registerCallbacks runs, so it is already in place for
        // any stage reported after registration.
        setOcpcListener()
        OCPCManager.registerCallbacks()
        clearNotOnShelfBooks()
        initLaunchNum()
        ActivityStateManager.register("app", onAppActiveListener)
        ActivityStack.setHome(SplashActivity::class.java)
    }

    /**
     * A launch count of 0 with the privacy policy already agreed is raised to 99: launchNum 0 with
     * agreePrivacyPolicy true becomes 99. A nonzero count, or a policy not yet agreed, leaves the
     * count unchanged.
     */
    private fun initLaunchNum() {
        if (ReadSettings.launchNum == 0 && SplashKV.agreePrivacyPolicy) {
            ReadSettings.launchNum = 99
        }
    }

    /**
     * Property initialisers run when the module is constructed, so this listener is non-null by
     * the time onCreate registers it, even though it is declared after onCreate. Only the paused
     * and stopped callbacks do any work.
     */
    private val onAppActiveListener = object : ActivityStateManager.ActivityStateListener {
        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityPaused(activity: Activity) {
            saveLeavePageInfo(activity)
        }

        override fun onActivityStopped(activity: Activity) {
            // Runs on every activity stop and passes SplashActivity's class name to BadgeUtil.
            BadgeUtil.clearBadge(
                AppModule.getApplication(),
                SplashActivity::class.java.name
            )
        }

        override fun onActivityResumed(activeActivity: Activity) {

        }
    }

    /**
     * Only BaseActivity instances with a non-null routeIntent are recorded, and all others are
     * ignored. For a MainIntent the page name is the current book name, which is null when
     * ReadingService has no current instance. Any null name is stored as an empty string, and then
     * the current PageRefresher, if there is one, is told the page was left.
     */
    private fun saveLeavePageInfo(activity: Activity) {
        (activity as? BaseActivity<*, *>)?.routeIntent?.let {
            val action = if (it is MainIntent) {
                ReadingService.current()?.getBookName()
            } else {
                it.action
            }
            ReadSettings.lastLeaveTime = TimeUtil.currentTime()
            ReadSettings.lastPageName = action ?: ""
            PageRefresher.current()?.onLeave()
        }
    }

    private fun clearNotOnShelfBooks() {
        // The deletion runs as a task launched by TaskManager, so onCreate does not wait on the
        // database, and its outcome is not checked here.
        TaskManager.launchTask {
            MigrationRepository.getBookDao().deleteNotOnShelfBooks()
        }
    }

    override fun onAppExit() {

    }

    override fun onAgreeProtocol(agree: Boolean) {
        LogHelper.log("debugJson", "onAgreeProtocol agree= $agree")
        // A refusal only logs. An agreement passes BuglyUtil the user id and channel id as they
        // stand at that moment.
        if (agree) {
            BuglyUtil.init(
                AppModule.getApplication(), ReadSettings.userId, AppConfig.getChannelId()
            )
            BridgeUtil.init()
        }
    }

    private fun initRouter() {
        // Binds each route key from SplashMR to its class: three privacy policy dialogs, the cold
        // splash activity and the hot splash activity.
        SplashMR.get().run {
            RouteRegistry.register(privacyPolicy(), PrivacyPolicyDialog::class.java)
            RouteRegistry.register(privacyPolicyHold(), PrivacyPolicyHoldDialog::class.java)
            RouteRegistry.register(privacyPolicyBasic(), PrivacyPolicyBasicDialog::class.java)

            RouteRegistry.register(splash(), SplashActivity::class.java)

            RouteRegistry.register(hotSplash(), HotSplashActivity::class.java)
        }
    }

    private fun setOcpcListener() {
        // Every stage except onResultReady reads OCPCManager.lastResult and sends nothing while it
        // is null. Each stage sends a launchBook event with its own action label.
        OCPCManager.listener = object : OCPCManager.LaunchListener {
            override fun onPrepared() {
                OCPCManager.lastResult?.let {
                    getLaunchBookEvent(it)
                        .action("显示归因弹窗")
                        .send()
                }
            }

            override fun onCompleted() {
                OCPCManager.lastResult?.let {
                    getLaunchBookEvent(it)
                        .action("关闭归因弹窗")
                        .send()
                }
            }

            override fun onStopped() {
                OCPCManager.lastResult?.let {
                    getLaunchBookEvent(it)
                        .action("拉起失败-服务异常")
                        .send()
                }
            }

            override fun onError() {
                OCPCManager.lastResult?.let {
                    getLaunchBookEvent(it)
                        .action("拉起失败-书籍状态异常")
                        .send()
                }
            }

            override fun onTimeout() {
                OCPCManager.lastResult?.let {
                    getLaunchBookEvent(it)
                        .action("拉起失败-网络异常")
                        .send()
                }
            }

            // This stage adds bookOpenFrom to its launchBook event and also sends a separate
            // ocpcOpen event that carries the book id and chapter id, with empty strings when they
            // are missing.
            override fun onCancelled() {
                OCPCManager.lastResult?.let {
                    getLaunchBookEvent(it)
                        .action("成功拉起书")
                        .bookOpenFrom(it.bookOpenFrom)
                        .send()
                    TrackEvents.pushAction().ocpcOpen().apply {
                        withBookId(it.bookInfo?.bookId ?: "")
                        withChapterId(it.chapterId ?: "")
                    }.send()
                }
            }

            // This uses the result passed in, not lastResult.
            override fun onResultReady(ocpcResult: OCPCManager.OcpcResult) {
                getLaunchBookEvent(ocpcResult)
                    .action("获取到数据")
                    .send()
            }
        }
    }

    /**
     * Combines the result's fields with two global values, ReadSettings.mchid and
     * OCPCManager.launchPullType, and replaces null strings with empty ones. chapterIndex is sent
     * plus one, so index 0 is sent as 1, and a null index stays null.
     */
    private fun getLaunchBookEvent(it: OCPCManager.OcpcResult) =
        TrackEvents.pushAction().launchBook().apply {
            launchType(it.typeName)
            oldMchid(ReadSettings.mchid)
            originLink(OCPCManager.launchPullType ?: "")
            onShelf(it.onShelf)
            times(it.requestTimes)
            duration(it.requestDuration)
            pullType(it.pullType ?: "")
            bookId(it.bookInfo?.bookId ?: "")
            chapterId(it.chapterId ?: "")
            chapterIndex(it.chapterIndex?.plus(1))
        }
}
