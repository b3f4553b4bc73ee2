/*
 * Shows the entry screen for teenager mode: it styles the system bars, titles the page and gives
 * TeenagerModeComp its text. It wires the component's two buttons: confirm starts the
 * password-setting route, and back closes this page. Each lifecycle, key and touch override
 * reports to an instrumentation agent around the matching super call. The page also subscribes,
 * under uiId, to a close event from HOLDER.api, so a true value posted there finishes it.
 */
package com.dz.business.teenager.ui.page

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.teenager.TeenagerMR
import com.dz.business.base.ui.BaseActivity
import com.dz.business.teenager.databinding.TeenagerEnterTeenagerModeActivityBinding
import com.dz.business.teenager.ui.compoment.TeenagerModeComp
import com.dz.business.teenager.vm.EnterTeenActivityVM
import com.dz.foundation.base.utils.DeviceUtils
import com.gyf.immersionbar.BarHide
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import commonres.CommonColor
import app.teenager.data.TeenagerModeCompData
import teenevents.HOLDER
import teenres.TeenColor
import teenres.TeenString

class EnterTeenModeActivity :
    BaseActivity<TeenagerEnterTeenagerModeActivityBinding, EnterTeenActivityVM>() {

    /**
     * Each touch is reported to the gesture instrumentation first, and the framework's result is
     * returned unchanged.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun setupStatusBar() {
        // Dark icons and dark status-bar text are used only outside night mode, so they stay
        // readable on the light bars. fitsSystemWindows keeps the content clear of the status bar.
        getImmersionBar()
            .statusBarColor(CommonColor.common_bg_FFFFFFFF)
            .navigationBarColor(TeenColor.common_card_FFFFFFFF)
            .navigationBarDarkIcon(!DeviceUtils.isNightMode(this))
            .statusBarDarkFont(!DeviceUtils.isNightMode(this))
            .fitsSystemWindows(true)
            .hideBar(BarHide.FLAG_SHOW_BAR)
            .init()
    }

    override fun initData() {
        setActivityTitle("进入青少年模式")
    }

    override fun initListener() {
        // Confirm does not finish this page, so it stays on the stack under the password page
        // until the close event or back removes it.
        mViewBinding.teenagerMode.mActionListener = object : TeenagerModeComp.ActionListener {
            override fun onDetermine() {
                TeenagerMR.get().teenagerSetPassword().start()
            }

            override fun onBack() {
                finish()
            }
        }
    }

    override fun initView() {
        // The component gets only the enter-mode text from resources; all its button behaviour
        // comes from the listener set in initListener.
        mViewBinding.teenagerMode.bindData(
            TeenagerModeCompData(
                resources.getString(TeenString.teenager_enter_teenager_mode)
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The begin and end markers bracket super.onCreate, so all of the base class's creation
        // work is timed between them.
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        // Stop has a single report before super and no end marker, unlike start, resume and
        // restart.
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        // 收到关闭事件时结束当前页面
        HOLDER.api.closeEnterTeenMode()
            .observeForeverNamed(uiId) {
                // Only true closes the page; a false value is ignored.
                if (it) {
                    finish()
                }
            }
    }

}
