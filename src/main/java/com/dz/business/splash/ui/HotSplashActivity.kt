/*
 * Shows the hot-start splash ad and closes itself once the ad ends or is tapped. initData
 * registers a listener on the ad component and then starts it with ad info parsed from the stored
 * hot-splash JSON. No-ad, load-timeout, dismiss and close callbacks all finish the activity. A
 * click carrying an operation goes through dispatchOperation, which records tracking and reading
 * data, routes to the operation's action and then finishes. Enter and exit animations are turned
 * off, back presses are ignored, and the lifecycle and input overrides wrap the base calls with
 * instrumentation hooks.
 */
package com.dz.business.splash.ui

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import com.dz.business.base.splash.data.AppOperation
import com.dz.business.base.ui.BaseActivity
import com.dz.business.splash.databinding.SplashHotActivityBinding
import com.dz.business.splash.ui.component.SplashAdComp
import com.dz.business.splash.vm.HotSplashActivityVM
import com.dz.business.track.trace.SourceNode
import com.dz.platform.common.router.SchemeRouter
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import app.service3.ReadingService
import prefs.AppPrefs
import app.track.source.SourceTracker

class HotSplashActivity : BaseActivity<SplashHotActivityBinding, HotSplashActivityVM>() {

    override fun initData() {
        // The listener is set before start() is called, so any callback the component fires during
        // start already has a receiver.
        mViewBinding.compSplashAd.setActionListener(object :
            SplashAdComp.SplashActionListener {
            override fun onNoAd() {
                finish()
            }

            override fun onAdClick(adType: Int, operation: AppOperation?) {
                // If the operation is null the click does nothing here, and the activity stays
                // open until another callback finishes it.
                operation?.let { dispatchOperation(it) }
            }

            override fun onLoadTimeout() {
                finish()
            }

            override fun onAdFinish(adType: Int) {
                // Finishing the ad does not close the activity; it only reveals the logo, and
                // closing is left to the dismiss or close callbacks.
                mViewBinding.ivLogo.visibility = View.VISIBLE
            }

            override fun onAdDismiss() {
                finish()
            }

            override fun onSplashClose() {
                finish()
            }
        })

        mViewBinding.compSplashAd.start(
            SplashAdComp.SplashAdInfo.fromJson(
                AppPrefs.getHotSplashInfo()
            )
        )
    }

    override fun initListener() {
    }

    override fun initView() {
    }

    /**
     * Runs three steps in a fixed order: it records a source node, then records progress, then
     * routes the action. It finishes the activity whether or not routing happened.
     */
    private fun dispatchOperation(appOperation: AppOperation) {
        SourceTracker.record(SourceNode().apply {
            this.setOrigin("logo_expo")
            this.setChannelId("logo_expo")
            this.setChannelName("开屏页")
            // The content type comes from the operation's action string through extractAction, so
            // it follows whatever scheme the action carries.
            this.setContentType(SchemeRouter.extractAction(appOperation.action))
        })

        // When getInstance() returns null, the safe call skips progress recording and routing
        // still goes ahead.
        ReadingService.getInstance()?.recordProgress(
            appOperation.id,
            appOperation.activityId,
            0,
        )
        appOperation.action?.let {
            SchemeRouter.routeUrl(it)
        }
        // This call is outside the action check, so even a click with a null action closes the
        // splash.
        finish()
    }

    override fun overrideStartTransition(bundle: Intent?) {
        // Zero enter and exit animations let the splash appear over and vanish from the current
        // screen with no visible transition.
        overridePendingTransition(0, 0)
    }

    override fun overrideFinishTransition() {
        overridePendingTransition(0, 0)
    }

    /**
     * The empty body makes back presses do nothing, so only the ad callbacks or dispatchOperation
     * can end this screen.
     */
    override fun handleBackPressed() {
    }

    override fun setupStatusBar() {
        // Transparent system bars let the ad content fill the screen behind them.
        getImmersionBar()
            .transparentBar()
            .init()
    }

    // APM instrumentation hooks
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // The hook sees each touch event before normal dispatch, and the result of super is
        // returned unchanged.
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // The begin and end hooks bracket super.onCreate, so the measured span covers the base
        // class's own creation work.
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }
}
