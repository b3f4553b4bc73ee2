/*
 * Hosts the teenager-mode home page: a ViewPager2 whose swiping is off, so only the bottom bar
 * changes pages and posts the chosen tab item to HOLDER.api. currentPosition follows the shown
 * page and is saved and restored under "position". Back needs two presses within one second; the
 * second stops the usage timer and exits the app 100 ms later. Three events are observed under
 * uiId. Mode-off stops the timer and finishes. The two limit events open a dialog unless the
 * password page is on top, and MigrationState.ready stays true until that dialog is dismissed.
 */
package com.dz.business.teenager.ui.page

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.lifecycle.LifecycleOwner
import app.resources.MigrationState
import com.dz.business.base.teenager.TeenagerMR
import com.dz.business.base.ui.BaseActivity
import com.dz.business.bridge.util.AppManager
import com.dz.business.teenager.databinding.TeenagerModeActivityBinding
import com.dz.business.teenager.vm.TeenagerModeActivityVM
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.ActivityStack
import com.dz.foundation.base.utils.DeviceUtils
import com.dz.platform.common.toast.ToastUtils
import com.gyf.immersionbar.BarHide
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import app.route.setDismissCallback
import adapter.ActivityFragmentAdapter
import app.common.ShortcutHelper
import listeners.OnTabSelectedListener
import teenevents.HOLDER
import app.navigation.post
import app.teen2.TeenagerModeManager
import teenres.TeenAnim
import teenres.TeenColor

/**
 * 青少年模式主页面
 *
 */
class TeenagerModeActivity : BaseActivity<TeenagerModeActivityBinding, TeenagerModeActivityVM>() {

    private val pageChangeListener = PageChangeListener()
    /**
     * Starting at 0 makes the first back press always show the toast, since the current time minus
     * 0 is far above 1000.
     */
    private var lastBackPressTime = 0L
    /**
     * Written only by setCurrentPage and by restore, and read when saving state.
     */
    private var currentPosition = 0

    // 退出清除任务
    private lateinit var timeOutTask: TaskHandle

    private fun initBottomBar(selectIndex: Int) {
        mViewBinding.bottomBar.addOnTabSelectedListener(object : OnTabSelectedListener {
            // position indexes mViewModel.tabItems, the same list given to addTabItems, so bar
            // positions and pager pages line up.
            override fun onTabSelected(position: Int) {
                setCurrentPage(position)
                HOLDER.api.getTabItem()
                    .post(mViewModel.tabItems[position])
            }

            override fun onTabUnselected(position: Int) {
            }

            override fun onTabClicked(position: Int) {
            }

            override fun onTabReselected(position: Int) {
            }

        })
        // selectIndex is the tab the bar starts on.
        mViewBinding.bottomBar.addTabItems(mViewModel.tabItems, selectIndex)
    }

    private fun initViewPager() {
        // With swiping off, the pager changes page only through setCurrentPage.
        mViewBinding.viewPager.setUserInputEnabled(false)
        // Keeps every other page alive. For example, with 4 tabs the limit is 3, so no tab
        // fragment is dropped when switching tabs.
        mViewBinding.viewPager.offscreenPageLimit = mViewModel.tabItems.size - 1
        mViewBinding.viewPager.registerOnPageChangeCallback(pageChangeListener)
        mViewBinding.viewPager.adapter =
            ActivityFragmentAdapter(this, mViewModel.getTabFragments())
    }

    private fun updateBottomBarSelect(selectIndex: Int) {
        mViewBinding.bottomBar.setSelect(selectIndex)
    }

    private fun setCurrentPage(index: Int) {
        currentPosition = index
        // false switches pages at once, with no scroll animation.
        mViewBinding.viewPager.setCurrentItem(index, false)
    }

    override fun overrideFinishTransition() {
        val transitionId: Int = TeenAnim.common_ac_out_keep
        // The same animation is passed for both arguments, so the closing page keeps its place
        // while the transition runs.
        overridePendingTransition(transitionId, transitionId)
    }

    /**
     * 处理点击返回
     */
    override fun handleBackPressed() {
        // Example: presses at 5000 ms and then 5600 ms are 600 ms apart, which is not above 1000,
        // so the app exits. At 5000 ms and then 6200 ms the gap is 1200, so the toast shows again
        // and the window restarts from 6200.
        if (System.currentTimeMillis() - lastBackPressTime > 1000L) {
            ToastUtils.showNonEmpty("再按一次退出")
            lastBackPressTime = System.currentTimeMillis()
        } else {
            // The timer is stopped and its listener removed before exit is scheduled.
            TeenagerModeManager.stopTimer(removeListener = true)
            // After 100 ms the task cancels its own handle and then exits the app.
            timeOutTask = TaskManager.delayTask(100L) {
                // 取消任务并退出应用
                timeOutTask.cancel()
                AppManager.exitApp()
            }
        }
    }

    override fun setupStatusBar() {
        getImmersionBar()
            .transparentStatusBar()
            .navigationBarColor(TeenColor.common_card_FFFFFFFF)
            .navigationBarDarkIcon(!DeviceUtils.isNightMode(this))
            .statusBarDarkFont(!DeviceUtils.isNightMode(this))
            .hideBar(BarHide.FLAG_SHOW_BAR)
            .init()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun initData() {
        setActivityTitle("青少年模式")
        TeenagerModeManager.checkTeenagerMode()
        // All app shortcuts are removed while this page is set up.
        ShortcutHelper.removeAllShortcuts(this)
    }

    override fun initListener() {

    }

    override fun initView() {
        initViewPager()
        // The pager gets its adapter first; the bar then starts on the view model's selected
        // index.
        initBottomBar(mViewModel.getSelectedTabIndex())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new intent is not read here; the tab comes from mViewModel.getSelectedTabIndex().
        updateBottomBarSelect(mViewModel.getSelectedTabIndex())
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Bundle.getInt gives 0 when "position" is missing, which selects the first tab.
        currentPosition = savedInstanceState.getInt("position")

        updateBottomBarSelect(currentPosition)
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key must match the one read in onRestoreInstanceState.
        outState.putInt("position", currentPosition)
    }

    override fun onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // Bar styling is applied again each time the window regains focus, such as after a dialog
        // closes.
        if (hasFocus) {
            setupStatusBar()
        }
        super.onWindowFocusChanged(hasFocus)
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        HOLDER.api.teenModeTurnedOff()
            .observeForeverNamed(uiId) {
                if (it) {
                    // The timer is stopped before finishing, so no limit event comes from it once
                    // the page closes.
                    TeenagerModeManager.stopTimer(true, true)
                    finish()
                }
            }

        // 青少年超时提示弹窗
        HOLDER.api.usageLimitReached()
            .observeForeverNamed(uiId) {
                // The posted flag is passed through, and the dialog opens only when it is true.
                showOvertimeDialog(it)
            }
        // 青少年使用时长超限提示弹窗
        HOLDER.api.insideNightHours()
            .observeForeverNamed(uiId) {
                showTransfiniteDialog(it)
            }
    }

    companion object {

        /**
         * Every resume checks the limits again; the password page that a prompt opens is left
         * uncovered (the prompt stays on the page below it until the password closes it).
         */
        private fun onPasswordPage(): Boolean = ActivityStack.top() is TeenagerPasswordActivity

        private fun showOvertimeDialog(it: Boolean) {
            // When the password page is on top, a true value opens nothing and the prompt is
            // skipped for this event.
            if (it && !onPasswordPage()) {
                TeenagerMR.get().overtimeDialog()
                    .setDismissCallback {
                        clearOvertimeFlag()
                    }
                    .start()
                // ready is set only after the route has started. Both dialogs share this one flag,
                // so dismissing either sets it false.
                MigrationState.ready = true
            }
        }

        private fun clearOvertimeFlag() {
            // Runs from the dismiss callback, so the flag is true only while a dialog opened here
            // is showing.
            MigrationState.ready = false
        }

        private fun showTransfiniteDialog(it: Boolean) {
            // Same rule as the overtime dialog: a true value opens this dialog unless the password
            // page is on top.
            if (it && !onPasswordPage()) {
                TeenagerMR.get().transfiniteDialog()
                    .setDismissCallback {
                        clearTransfiniteFlag()
                    }
                    .start()
                MigrationState.ready = true
            }
        }

        private fun clearTransfiniteFlag() {
            MigrationState.ready = false
        }

    }
}
