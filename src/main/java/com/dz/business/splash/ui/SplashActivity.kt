/*
 * Runs the launch screen. On creation it records how the app was launched and finishes itself when
 * it is a redundant copy that is not the task root; otherwise it either starts straight away or
 * first shows the privacy policy dialogs. startApp updates launch counters, reports the launch
 * source and may start login. It then, in a coroutine, prepares the device identifier and push
 * before handing control to the splash ad component. Every ad outcome ends in navigateNext, which
 * picks home, teenager mode or the preference page from stored launch state and the view model's
 * init data, then finishes this activity.
 */
package com.dz.business.splash.ui

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.splash.SplashMR
import com.dz.business.base.splash.data.AppOperation
import com.dz.business.base.teenager.TeenagerMR
import com.dz.business.base.main.MainMR
import com.dz.business.base.ui.BaseActivity
import com.dz.business.splash.data.HoldPopSwitchBean
import com.dz.business.splash.databinding.SplashActivityBinding
import com.dz.business.splash.ui.component.SplashAdComp
import com.dz.business.splash.utils.DebugModeUtil
import com.dz.business.splash.utils.InitUtil
import com.dz.business.splash.utils.LaunchUtil
import com.dz.business.splash.vm.SplashActivityVM
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.ActivityStack
import com.dz.foundation.base.utils.Logger
import com.dz.platform.common.router.SchemeRouter
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import kotlinx.coroutines.launch
import prefs.AppPrefs
import app.action.ActionListenerOwner
import app.common.AppExit
import app.common.AppSession
import app.common.BadgeUtil
import app.common.KsChannelProvider
import app.common.TtChannelHolder
import app.request2.DomainManager
import app.splash.data.SplashKV
import app.service3.ReadingService
import app.track.TrackEvents
import app.track.source.SourceTracker
import app.resources.MigrationState
import app.route.setDismissCallback
import user.account.LoginPageService
import ad.countdown.AdPageHost
import sender.TrackEventSender

/**
 * 启动页：处理隐私协议与基本政策、开屏广告，然后跳转到首页、青少年模式或偏好页。
 */
class SplashActivity : BaseActivity<SplashActivityBinding, SplashActivityVM>() {

    /**
     * Holds the restart extra key and its two helpers: relaunch writes the flag onto the intent,
     * and redundantLaunch reads it through handleAppShelfRestart.
     */
    companion object RestartHelper {

        /**
         * Intent extra key; handleAppShelfRestart treats a launch as a restart only when its value
         * is true.
         */
        val REASON_RESTART = "fromAppShelfRestart"


        /**
         * Starts a new instance from whatever activity is on top, and does nothing when the stack
         * is empty. The extra makes redundantLaunch keep the new instance instead of finishing it.
         */
        fun relaunch() {
            val activity = ActivityStack.getTopActivity()
            if (activity != null) {

                val intent = Intent(activity, SplashActivity::class.java);
                intent.putExtra(REASON_RESTART, true);
                activity.startActivity(intent);
            }
        }


        /**
         * Returns true only when the extra is present and true; missing extras give null, which
         * fails the == true test. On true it also brings this activity to the front.
         */
        fun handleAppShelfRestart(activity: SplashActivity): Boolean {
            val reason = activity.intent.extras?.getBoolean(REASON_RESTART, false)
            if (reason == true) {
                ActivityStack.bringToFront(activity)
                return true
            }
            return false
        }

    }


    /**
     * LaunchUtil.initLaunchFrom runs before the redundancy check, so it also runs for an instance that is
     * finished straight away. A true result skips the rest of initialisation.
     */
    override fun shouldSkipInit(): Boolean {
        LaunchUtil.initLaunchFrom(this)
        return redundantLaunch()
    }

    /**
     * Only an instance that is not the task root can be finished here; a root instance always
     * returns false and continues initialising.
     */
    fun redundantLaunch(): Boolean {
        if (!isTaskRoot) {
            val intent = intent
            val intentAction = intent.action
            // 由应用内重启拉起时不拦截
            if (handleAppShelfRestart(this)) {
                return false
            }

            // 非桌面图标拉起时，只有服务可用才结束当前启动页
            if (!intent.hasCategory(Intent.CATEGORY_LAUNCHER) || Intent.ACTION_MAIN != intentAction) {
                // A null service counts as unavailable, so the copy is kept and starts normally.
                val appShelfService = ReadingService.get()
                if (appShelfService == null || !appShelfService.isAvailable) {
                    return false
                }
            }

            // Reached for a launcher MAIN intent, or for any other intent while the reading
            // service is available; the launch check runs before finish.
            LaunchUtil.checkLaunch()
            finish()
            return true
        }
        return false
    }

    override fun overrideFinishTransition() {
        // Fade animations replace the default transition when this screen closes.
        overridePendingTransition(com.dz.business.splash.R.anim.common_ac_fade_in, com.dz.business.splash.R.anim.common_ac_fade_out)
    }


    /**
     * Empty, so this hook adds no back-press behaviour while the splash is showing.
     */
    override fun handleBackPressed() {
    }

    override fun setupStatusBar() {
        getImmersionBar().transparentBar().init()
    }

    override fun initView() {

    }

    /**
     * Channel info is applied only before the first recorded launch. The app starts directly if
     * the policy was accepted earlier or the session helper reports a prior launch; otherwise the
     * privacy dialog chain begins. The page title and ad page index are set whichever branch ran.
     */
    override fun initData() {
        if (!AppPrefs.hasLaunched()) {
            TtChannelHolder.applyChannelInfo()
            KsChannelProvider.applyChannelInfo()
        }

        DebugModeUtil.handleDeepLink(LaunchUtil.getLaunchDeepLink())
        if (SplashKV.agreePrivacyPolicy) {
            startApp()
        } else {
            if (AppSession.helper.isLaunchOnce()) {
                startApp()
            } else {
                showPrivacyPolicy()
            }
        }
        setPageTitle("启动")

        setLaunchMode()
    }

    /**
     * The hot domain is checked first, so when both flags are true index 2 wins over 1; with
     * neither flag the index is 0. A null AdPageHost skips the call.
     */
    fun setLaunchMode() {
        if (DomainManager.isHotDomain) {
            AdPageHost.getInstance()?.setPageIndex(2)
        } else if (DomainManager.isStageDomain) {
            AdPageHost.getInstance()?.setPageIndex(1)
        } else {
            AdPageHost.getInstance()?.setPageIndex(0)
        }
    }



    /**
     * Agreeing starts the app, and refusing moves on to the basic policy dialog.
     * MigrationState.ready is set true right after the dialog starts and false in its dismiss
     * callback.
     */
    fun showPrivacyPolicy() {
        val privacyPolicyRouteIntent = SplashMR.get().privacyPolicy()
        privacyPolicyRouteIntent.setAgree {
            AppModule.onAgreeProtocol(true)
            startApp()
        }
        privacyPolicyRouteIntent.setRefuse {
            showBasicPolicyRefused()
        }
        privacyPolicyRouteIntent.setDismissCallback {
            MigrationState.ready = false
        }.start()
        MigrationState.ready = true
    }

    /**
     * Hold variant opened from the switch observer; refusing here finishes the activity instead of
     * offering the basic policy.
     */
    fun showPrivacyPolicyHold() {
        val privacyPolicyRouteIntent = SplashMR.get().privacyPolicyHold()
        privacyPolicyRouteIntent.setAgree {
            AppModule.onAgreeProtocol(true)
            startApp()
        }
        privacyPolicyRouteIntent.setRefuse {
            finish()
        }
        privacyPolicyRouteIntent.start()
    }


    /**
     * Last step of the chain: agreeing starts the app, and refusing exits the whole app.
     */
    fun showBasicPolicy() {
        val basicPolicyRouteIntent = SplashMR.get().privacyPolicyBasic()
        basicPolicyRouteIntent.setAgree {
            onBasicPolicyAgreed()
        }
        basicPolicyRouteIntent.setRefuse {
            AppExit.exitApp()
        }
        basicPolicyRouteIntent.start()
    }

    fun onBasicPolicyAgreed() {
        startApp()
    }

    fun showBasicPolicyRefused() {
        showBasicPolicy()
    }

    /**
     * Re-reads the launch source for intents delivered to an existing instance, as shouldSkipInit
     * does on creation.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        LaunchUtil.initLaunchFrom(this)
    }


    var countdownTask: TaskHandle? = null

    /**
     * Prefers the link passed in, for example from an ad click; a null or empty one falls back to
     * the launch deep link, so resolveDeepLink("") returns LaunchUtil.getLaunchDeepLink().
     */
    fun resolveDeepLink(lastDeepLink: String?): String? {
        if (!lastDeepLink.isNullOrEmpty()) return lastDeepLink
        return LaunchUtil.getLaunchDeepLink()
    }

    /**
     * The listener is attached before start is called. Close, load timeout, no ad and dismiss all
     * call navigateNext with no link, while a click with an operation navigates with that
     * operation's action.
     */
    fun setupSplashAd() {

        mViewBinding.compSplashAd.setActionListener(
            object : SplashAdComp.SplashActionListener {
                override fun onAdClick(adType: Int, operation: AppOperation?) {
                    Logger.log("SplashActivity", "onClickAd")
                    if (operation != null) {
                        openOperation(operation)
                    }
                }

                override fun onAdFinish(showType: Int) {
                    Logger.log("SplashActivity", "onShowAd")
                    if (showType == 1) {
                        mViewBinding.ivLogo.visibility = View.VISIBLE
                        mViewBinding.tvCopyright.visibility = View.GONE
                    }
                }

                override fun onSplashClose() {
                    Logger.log("SplashActivity", "onCloseAd")
                    navigateNext()
                }

                override fun onLoadTimeout() {
                    navigateNext()
                }

                override fun onNoAd() {
                    Logger.log("SplashActivity", "onSplashResultWithoutAd")
                    navigateNext()
                }

                override fun onAdDismiss() {
                    Logger.log("SplashActivity", "onEnsureDismissTimeOut")
                    navigateNext()
                }

            })
        // The stored ad info string is parsed and handed to the component, which then drives the
        // callbacks above.
        val reAdInfo = SplashAdComp.SplashAdInfo.fromJson(AppPrefs.getAdInfo())
        mViewBinding.compSplashAd.start(reAdInfo)
    }


    override fun initListener() {

    }

    /**
     * When switch data arrives the countdown task is cancelled. An xstc of 1 shows the hold
     * variant of the privacy dialog; any other value, or null data, finishes the activity.
     */
    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        mViewModel.holdPopSwitchLiveData.observe(lifecycleOwner) { data: HoldPopSwitchBean? ->
            countdownTask?.cancel()
            Logger.log("退出挽留", "数据返回，取消计时器")
            if (data?.xstc == 1) {
                showPrivacyPolicyHold()
            } else {
                finish()
            }
        }
    }

    /**
     * Clears the badge, stores the version name and increments both launch counters before
     * reporting the source. Login starts only if the privacy flag is already true when this runs.
     */
    fun startApp() {
        BadgeUtil.clearBadge(this, SplashActivity::class.java.name)

        AppPrefs.setVersionName(AppModule.appVersionName)
        AppPrefs.setLaunchCount(AppPrefs.getLaunchCount() + 1)
        AppSession.helper.incrementLaunchCount()
        reportSource()


        if (SplashKV.agreePrivacyPolicy) {
            LoginPageService.Instance.get()?.startLogin(this)
        }

        // Runs in the lifecycle scope, so it stops if the activity is destroyed first. The
        // identifier is set up only while it is not yet marked initialised, push init follows, and
        // the ad starts last, so navigation can only come after these steps.
        lifecycleScope.launch {
            if (SplashKV.agreePrivacyPolicy && !AppPrefs.isUtdidInitialized()) {
                InitUtil.ensureUtdid()
            }
            mViewModel.initAndUploadPush()
            setupSplashAd()
        }


    }

    /**
     * The route carries the resolved deep link, which is passed on to the preference page.
     */
    fun showPreferPage(launchDeepLink: String?) {
        val preferPageRouteIntent = PersonalMR.get().readPrefer()
        preferPageRouteIntent.deepLink = resolveDeepLink(launchDeepLink)
        preferPageRouteIntent.start()
    }

    /**
     * A teenager mode value of 1 opens teenager mode and ignores the deep link; any other value
     * opens home with the resolved link as its forward link.
     */
    fun navigateToMain(launchDeepLink: String?) {
        val teenagerMode = AppPrefs.getTeenagerMode()
        if (teenagerMode == 1) {
            TeenagerMR.get().teenagerMode().start()
        } else {
            Logger.log("fawefawef", "toMain")
            val homePageRouteIntent = MainMR.get().main()
            homePageRouteIntent.setForwardDeepLink(resolveDeepLink(launchDeepLink))
            homePageRouteIntent.start()
        }
    }


    /**
     * Example: on a first launch whose init data has showGuide 1, the preference page opens; with
     * showGuide 0 the guide is marked shown and home opens; with no init data yet, the preference
     * page opens. Any earlier launch goes to navigateToMain. The activity finishes in every case.
     */
    fun navigateNext(launchDeepLink: String? = null) {
        val prefsService = AppPrefs
        if (prefsService.hasLaunched()) {
            navigateToMain(launchDeepLink)
        } else if (mViewModel.initBeanLiveData.value != null) {
            if (mViewModel.initBeanLiveData.value?.showGuide == 1) {
                //显示偏好页
                showPreferPage(launchDeepLink)
            } else {
                prefsService.setGuideShown(true)
                navigateToMain(launchDeepLink)
            }
        } else {
            showPreferPage(launchDeepLink)
        }
        finish()
    }

    fun reportSource() {
        // Sends an app launch event with the key description "source" and
        // MigrationState.versionCode as the channel id.
        TrackEventSender.send(
            builder = TrackEvents.pushAction().appLaunch(),
            keyDesc = "source",
            channelId = MigrationState.versionCode
        ).track()
    }


    /**
     * Records the ad as the traffic source and its progress as 0, then appends launchFrom=splash,
     * using & if the action already has a query and ? otherwise. Example: "x?a=1" becomes
     * "x?a=1&launchFrom=splash". A null action calls no navigation, so the activity stays open.
     */
    private fun openOperation(it: AppOperation) {
        val sourceNode = SourceNode().apply {
            setOrigin("logo_expo")
            setChannelId("logo_expo")
            setChannelName("开屏页")
            setContentType(SchemeRouter.getActionFromDeepLink(it.action))
        }
        SourceTracker.record(sourceNode)
        ReadingService.get()?.recordProgress(it.id, it.activityId, 0)
        val action = it.action
        if (action != null) {
            if (action.contains("?")) {
                navigateNext("${action}&launchFrom=splash")
            } else {
                navigateNext("${action}?launchFrom=splash")
            }
        }
    }

    /**
     * Each touch, key and lifecycle override wraps the super call with instrumentation hooks;
     * where there is a begin and an end hook, the begin call comes before super and the end call
     * after, so the span covers the base work.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns();
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns();
    }

    override fun onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns();
    }

    override fun onStop() {
        // Stop has a single hook, and it is called before super.
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }



    override fun releaseResources() {
        super.releaseResources()
    }
}
