/*
 * Runs the app's bottom-tab home screen: a ViewPager2 of tab fragments driven by a
 * BottomBarLayout, where each tab selection keeps the pager page, status and navigation bars,
 * bottom bar colours, the floating pendant and the video player in step. The private companion
 * functions are the handlers that subscribeEvent and subscribeObserver attach to event streams and
 * to the view model's LiveData, each taking the activity as an argument. Home dialogs pass through
 * two flags, MainActVM.isReady and HomeDialogState's ready flag, before reaching
 * HomeDialogManager's task queue. initView builds the pager and then the bottom bar, and initData
 * resolves landing tabs, shortcuts, operation data and the OCPC callback, which onDestroy clears
 * again.
 */
package com.dz.business.main.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import app.fragment.adapter.FragmentListAdapter
import app.AppModule
import com.dz.business.base.elvotec.data.Opera1030Bean
import com.dz.business.base.data.bean.OcpcBookInfo
import com.dz.business.base.data.bean.UserInfo
import com.dz.business.base.main.MainMR
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.shelf.intent.EditBookMode
import com.dz.business.base.splash.data.InitBean
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.utils.OCPCManager
import com.dz.business.bridge.util.AppManager
import com.dz.business.main.R
import com.dz.business.main.data.HomeDialogInfoBean
import com.dz.business.main.data.Response1533
import com.dz.business.main.databinding.MainActivityBinding
import com.dz.business.main.enum_.OperationSceneEnum
import com.dz.business.main.util.OcpcBookLauncher
import com.dz.business.main.util.LandingHandler
import com.dz.business.main.util.MineBubbleController
import com.dz.business.main.util.HomeDialogManager
import com.dz.business.main.util.UiConfigProxy
import com.dz.business.main.vm.MainActVM
import com.dz.foundation.base.utils.DarkModeUtils
import com.dz.foundation.base.utils.DeviceUtils
import com.dz.foundation.base.utils.TimeUtils
import com.dz.foundation.ui.view.navigation.BottomBarLayout
import com.dz.platform.common.toast.ToastUtils
import com.gyf.immersionbar.BarHide
import feed.FeedSource
import app.service3.MainTabService
import app.marketing.OperationModule
import operation.PendantEvents
import app.recharge5.PayResult2
import app.recharge5.PayResultSource
import player.VideoPlayerManager
import prefs.AppPrefs
import query.QueryParamBuilder
import app.fragment.FragmentRouter
import app.shelf.ShelfDataSource
import app.shelf.ShelfView
import app.common.ShortcutHelper
import state.HomeDialogState
import listeners.OnTabSelectedListener
import app.track.TrackEvents
import java.util.Objects

class MainActivity : BaseActivity<MainActivityBinding, MainActVM>() {

    companion object {
        /**
         * Held in the companion, so every MainActivity instance shares it and it outlives
         * recreation; applyEditMode writes it from the shelf mode stream and handleBackPressed
         * reads it to leave edit mode instead of exiting.
         */
        private var isEditMode = false

        /**
         * Hides the bottom bar while the shelf is in edit-book mode and shows it again otherwise,
         * keeping the flag for back handling.
         */
        private fun applyEditMode(activity: MainActivity, mode: EditBookMode) {
            isEditMode = mode.isEditBook
            if (isEditMode) {
                activity.mViewBinding.bottomBar.visibility = View.GONE
            } else {
                activity.mViewBinding.bottomBar.visibility = View.VISIBLE
            }
        }

        /**
         * Closes this activity only when the app-wide finish event delivers true; false does
         * nothing.
         */
        private fun finishIfRequested(activity: MainActivity, shouldFinish: Boolean) {
            if (shouldFinish) {
                activity.finish()
            }
        }

        /**
         * Any status signal, null included, reruns initDeviceTasks, which loads home dialogs only
         * while HomeDialogState is not ready; the value itself is unused.
         */
        private fun onStartupSignal(activity: MainActivity, objects: Objects?) {
            activity.initDeviceTasks()
        }

        /**
         * On a user change it empties the dialog queue and resets both the global ready flag and
         * the view model's isReady, so initDeviceTasks loads home dialogs again and the next
         * dialog info counts as a first delivery; shortcuts are rebuilt for the new user.
         */
        private fun onUserInfoChanged(activity: MainActivity, userInfo: UserInfo) {
            HomeDialogManager.clearTasks()
            HomeDialogState.setReady(false)
            activity.mViewModel.isReady = false
            activity.initDeviceTasks()
            activity.startShortcutTasks()
        }

        /**
         * After any pay result, null included, hides the bubbles on the personal and vip tabs
         * where those tabs exist, ends the operation controller's loading state and lets the
         * dialog queue show its next dialog.
         */
        private fun onBubbleStateChanged(activity: MainActivity, payResult: PayResult2?) {
            activity.indexOfPersonalTab()?.let {
                activity.mViewBinding.bottomBar.hideBubble(it)
            }
            activity.indexOfVipTab()?.let {
                activity.mViewBinding.bottomBar.hideBubble(it)
            }
            OperationModule.holder?.controller?.setLoading(false)
            HomeDialogManager.showNextIfAllowed()
        }

        /**
         * The tick time is unused; each tick simply rebuilds the pendant.
         */
        private fun onPendantTick(activity: MainActivity, time: Long) {
            activity.refreshPendant()
        }

        private fun onBooleanSettingChanged(activity: MainActivity, isEnabled: Boolean) {
            val tabBarController = activity.bottomBarHelper
            tabBarController.setVisible(isEnabled)
        }

        /**
         * Acts only while the current tab is home_video: showing the tip hides every tab and
         * reveals llSpeedTip, hiding it restores both. getOrNull turns an out-of-range currentTab
         * into a no-op.
         */
        private fun onSpeedTipChanged(activity: MainActivity, show: Boolean) {
            val currentTab = getVm(activity).getTabItems().getOrNull(activity.currentTab)
            if (currentTab?.tabName == "home_video") {
                activity.mViewBinding.bottomBar.setAllTabShow(!show)
                activity.mViewBinding.llSpeedTip.visibility = if (show) View.VISIBLE else View.GONE
            }
        }

        /**
         * A null value is ignored. The first delivery marks the dialog as showing and dispatches the
         * home dialogs; any later delivery clears pending home dialogs and shows only a
         * forced version update (isForceUpdate == 1).
         */
        private fun onHomeDialogInfo(activity: MainActivity, dialogInfo: HomeDialogInfoBean?) {
            val info = dialogInfo ?: return
            if (!getVm(activity).isReady) {
                getVm(activity).isReady = true
                getVm(activity).showHomeDialog(info)
            } else {
                HomeDialogManager.clearTasks()
                val versionUpdate = info.versionUpdateVo
                // Any other isForceUpdate value is dropped after clearTasks, so a repeat delivery
                // without a forced update leaves the queue empty.
                if (versionUpdate != null && versionUpdate.isForceUpdate == 1) {
                    HomeDialogManager.addVersionUpdateTask(versionUpdate)
                    HomeDialogManager.showNextIfAllowed()
                }
            }
        }

        /**
         * Queues the home page overlay as a float-expired task when the response has one; a null
         * response or overlay adds nothing.
         */
        private fun onHomePageOverlay(response: Response1533?) {
            val overlay = response?.homePageOverlay
            if (overlay != null) {
                HomeDialogManager.addFloatExpiredTask(overlay)
            }
        }

        private fun getVm(activity: MainActivity): MainActVM {
            return activity.mViewModel
        }

        private fun isPendingTabClick(activity: MainActivity): Boolean {
            return activity.pendingTabClick
        }

        private fun setPlayerTab(activity: MainActivity, tabName: String) {
            activity.updatePlayerForTab(tabName)
        }

        private fun setPendingTabClick(activity: MainActivity, pending: Boolean) {
            activity.pendingTabClick = pending
        }

        private fun setCurrentTabStatic(activity: MainActivity, tabIndex: Int) {
            activity.setCurrentTab(tabIndex)
        }

        private fun refreshPendantFrom(activity: MainActivity) {
            activity.refreshPendant()
        }

        private fun applyBottomBarThemeStatic(activity: MainActivity, isWhiteTheme: Boolean) {
            activity.applyBottomBarTheme(isWhiteTheme)
        }

        /**
         * Runs on first access of the lazy bottomBarHelper, so the personal tab index is read from
         * the tab items at that moment.
         */
        private fun createBottomBarHelper(activity: MainActivity): MineBubbleController {
            return MineBubbleController(activity.indexOfPersonalTab(), activity.mViewBinding)
        }

        /**
         * Binds the continue-reading record into compKeepRead and hands the whole bean to the
         * bubble controller.
         */
        private fun onOperationData(activity: MainActivity, bean: Opera1030Bean) {
            activity.mViewBinding.compKeepRead.bindData(bean.userReadRecordVo)
            activity.bottomBarHelper.updateBubble(bean)
        }
    }

    // Set when the user taps a tab, so the following selection is reported once
    private var pendingTabClick = false
    /**
     * Mirrors the pager page set by setCurrentTab; saved and restored under "position" and used by
     * onSpeedTipChanged to index the tab items.
     */
    private var currentTab: Int = 0
    private val deepLinkHandler = LandingHandler()
    /**
     * Lazy so the controller is built only after binding and tab items exist, on first use from
     * onBooleanSettingChanged or onOperationData.
     */
    private val bottomBarHelper by lazy { createBottomBarHelper(this) }
    private val pageChangeListener = PageChangeListener()
    /**
     * Time of the previous back press in milliseconds; starting at 0 makes the first press fall
     * outside the 3000 ms window.
     */
    private var lastBackPressTime: Long = 0

    class PageChangeListener : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {}
    }

    override fun overrideFinishTransition() {
        overridePendingTransition(R.anim.common_ac_out_keep, R.anim.common_ac_out_keep)
    }

    /**
     * Unlike setCurrentTab, which moves only the pager, this goes through the bottom bar, whose
     * position getCurrentTabName reads.
     */
    fun selectTab(index: Int) {
        mViewBinding.bottomBar.setSelect(index)
    }

    /**
     * Dark mode here means the home_video style: dark navigation bar with light icons and status
     * text; otherwise a white navigation bar with dark icons. Bars are always shown.
     */
    fun updateStatusBar(isDark: Boolean) {
        getImmersionBar()
            .transparentStatusBar()
            .navigationBarColor(
                if (isDark) R.color.main_FF242424 else R.color.common_card_FFFFFFFF
            )
            .navigationBarDarkIcon(!isDark)
            .statusBarDarkFont(!isDark)
            .hideBar(BarHide.FLAG_SHOW_BAR).init()
    }

    /**
     * Jumps without smooth scrolling and leaves the bottom bar untouched, so callers keep the two
     * in step.
     */
    fun setCurrentTab(newTab: Int) {
        this.currentTab = newTab
        mViewBinding.viewPager.setCurrentItem(newTab, false)
    }

    /**
     * The pendant shows only on store or personal tabs while the operation controller is visible;
     * each call clears the container before adding a fresh view so repeated ticks never stack
     * views, and a null holder hides it.
     */
    fun refreshPendant() {
        val pendantView = mViewBinding.flPendant
        val showPendant = isPendantTab() && OperationModule.holder?.controller?.isVisible == true
        if (showPendant) {
            pendantView.visibility = View.VISIBLE
            pendantView.removeAllViews()
            pendantView.addView(OperationModule.holder?.createView(pendantView.context, ""))
        } else {
            pendantView.removeAllViews()
            pendantView.visibility = View.GONE
        }
    }

    /**
     * bookDealType 1 opens the book at once; any other value queues it as a home dialog task shown
     * in turn.
     */
    private fun handleOcpcResult(result: OCPCManager.OcpcResult) {
        when (result.bookDealType) {
            1 -> launchOcpcBook(result.bookInfo)

            else -> HomeDialogManager.addOcpcBookTask(result.bookInfo)
        }
    }

    /**
     * Joins tab names with commas and no trailing comma, e.g. store, shelf, personal gives
     * "store,shelf,personal"; an empty list reports an empty string.
     */
    private fun reportTabList(tabs: ArrayList<BottomBarLayout.TabItemBean>) {
        var str = ""
        for (i in tabs) {
            if (str.length > 0) {
                str += ","
            }
            str += i.tabName
        }
        TrackEvents.pushAction().tabsShow().setTabList(str).track()
    }

    /**
     * Dark colours are chosen when the flag is true or the system is in dark mode, so home_video
     * gets the dark bar even in light mode.
     */
    fun applyBottomBarTheme(isWhiteTheme: Boolean) {
        val isDark = isWhiteTheme || DarkModeUtils.isDarkMode(this)
        val textUnselected = if (isDark) R.color.main_bottom_bar_text_unselected_dark
                       else R.color.main_bottom_bar_text_unselected_light
        val textSelected = if (isDark) R.color.main_bottom_bar_text_selected_dark
                     else R.color.main_bottom_bar_text_selected_light
        val background = if (isDark) R.color.main_bottom_bar_bg_dark
                   else R.color.main_bottom_bar_bg_light
        mViewBinding.bottomBar.setBackgroundColor(getColor(background))
        mViewBinding.bottomBar.updateTabTextColors(textUnselected, textSelected)
    }

    /**
     * Default bar style follows system dark mode: white navigation bar, with dark icons and status
     * text only in light mode.
     */
    override fun setupStatusBar() {
        getImmersionBar()
            .transparentStatusBar()
            .navigationBarColor(R.color.common_card_FFFFFFFF)
            .navigationBarDarkIcon(!DarkModeUtils.isDarkMode(this))
            .statusBarDarkFont(!DarkModeUtils.isDarkMode(this))
            .hideBar(BarHide.FLAG_SHOW_BAR).init()
    }

    /**
     * Swiping is off so only the bottom bar changes pages; the offscreen limit of size minus one
     * keeps every tab fragment alive, e.g. 5 tabs give a limit of 4. A single tab skips it because
     * ViewPager2 rejects a limit of 0.
     */
    private fun initViewPager() {
        mViewBinding.viewPager.isUserInputEnabled = false
        if (mViewModel.getTabItems().size > 1) {
            mViewBinding.viewPager.offscreenPageLimit = mViewModel.getTabItems().size - 1
        }
        mViewBinding.viewPager.registerOnPageChangeCallback(pageChangeListener)
        mViewBinding.viewPager.adapter = FragmentListAdapter(this, mViewModel.getTabFragments())
    }

    /**
     * The listener is registered before the items are added, so a selection made by addTabItems
     * for position reaches it.
     */
    fun initBottomBar(position: Int) {
        val tabSelectedListener = object : OnTabSelectedListener {
            override fun onTabReselected(position: Int) {}
            override fun onTabUnselected(position: Int) {}
            // A click only sets the flag; onTabSelected consumes it, so selections made from code
            // (back, new intent, restore) are not pushed to tabItemLiveData.
            override fun onTabClicked(position: Int) {
                setPendingTabClick(this@MainActivity, true)
            }

            override fun onTabSelected(position: Int) {
                // The vip tab keeps its own status bar style, so it is skipped here and again
                // below.
                if (getVm(this@MainActivity).getTabItems()[position].tabName != "vip") {
                    getImmersionBar().statusBarDarkFont(!DarkModeUtils.isDarkMode(this@MainActivity), 0f).init()
                }
                setCurrentTabStatic(this@MainActivity, position)
                val tab = getVm(this@MainActivity).getTabItems()[position]
                // Leaving the shelf always ends edit mode, which through applyEditMode shows the
                // bottom bar again.
                if (!TextUtils.equals(tab.tabName, "shelf")) {
                    ShelfDataSource.get().observeCurrentMode().setValue(EditBookMode(false))
                }
                if (isPendingTabClick(this@MainActivity)) {
                    setPendingTabClick(this@MainActivity, false)
                    MainTabService.get().tabItemLiveData.setValue(tab)
                }
                refreshPendantFrom(this@MainActivity)
                val isHomeVideo = tab.tabName == "home_video"
                if (tab.tabName != "vip") {
                    this@MainActivity.updateStatusBar(isHomeVideo)
                }
                // home_video forces the dark bottom bar theme; other tabs follow system dark mode.
                applyBottomBarThemeStatic(this@MainActivity, isHomeVideo)
                setPlayerTab(this@MainActivity, tab.tabName)
            }
        }

        mViewBinding.bottomBar.addOnTabSelectedListener(tabSelectedListener)
        val tabItemList = mViewModel.getTabItems()
        mViewBinding.bottomBar.addTabItems(tabItemList, position)
        reportTabList(tabItemList)
    }

    /**
     * Steps in order: an editing shelf view swallows the press, shelf edit mode is exited, a
     * non-store tab is switched to store, then the double-press exit check runs. So from the shelf
     * tab one press both moves to store and starts the 3-second window.
     */
    override fun handleBackPressed() {
        if (ShelfView.getShelfView()?.isEditing() == true) {
            return
        }
        if (isEditMode) {
            ShelfDataSource.get().observeCurrentMode().setValue(EditBookMode(false))
            return
        }
        if (!TextUtils.equals(getCurrentTabName(), "store")) {
            selectTab(mViewModel.indexOfTab("store"))
        }
        handleBackPress()
    }

    fun exitApp() {
        AppManager.exitApp()
    }

    /**
     * Resolves landing tabs first, then rebuilds shortcuts, refreshes operation messages,
     * registers the OCPC callback and requests the INIT operation data that includes the overlay
     * and reading record.
     */
    override fun initData() {
        setPageTitle("顶级-主tab")

        initTabs()
        startShortcutTasks()
        initHomeMessages()
        registerOcpcCallback()

        requestOperation(OperationSceneEnum.INIT)
    }

    override fun initListener() {
    }

    /**
     * The pager is built before the bottom bar because tab selection moves the pager. Elevation is
     * removed only when the flag is exactly false; null keeps the default.
     */
    override fun initView() {
        initViewPager()
        initBottomBar(mViewModel.getSelectedTabIndex())

        val tabEnabled = UiConfigProxy.getEnabledFlag()
        if (tabEnabled == false) {
            ViewCompat.setElevation(mViewBinding.bottomBar, 0f)
        }
    }

    /**
     * Two presses under 3000 ms apart exit the app; otherwise exit time and tab are saved and a
     * toast shown. The time updates on every press: presses at 0 and 2500 ms exit, presses at 0
     * and 3500 ms toast twice.
     */
    fun handleBackPress() {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastBackPressTime < 3000) {
            exitApp()
        } else {
            AppPrefs.setLastExitTime(TimeUtils.now())
            AppPrefs.setLastExitTab(getCurrentTabName())
            ToastUtils.showNonEmpty("再按一次退出")
        }
        lastBackPressTime = currentTime
    }

    /**
     * Takes the position from the bottom bar rather than currentTab and expects it to index the
     * view model's tab items.
     */
    fun getCurrentTabName(): String {
        val index = mViewBinding.bottomBar.getCurrentTabPosition()
        val tabItems = mViewModel.getTabItems()
        return tabItems[index].tabName
    }

    /**
     * Linear search returning the first matching index, or null when no tab has the name, which
     * callers skip with ?.let.
     */
    private fun indexOfTabNamed(tabName: String): Int? {
        val items = mViewModel.getTabItems()
        for (index in items.indices) {
            if (items[index].tabName == tabName) {
                return index
            }
        }
        return null
    }

    fun indexOfPersonalTab(): Int? = indexOfTabNamed("personal")

    fun indexOfVipTab(): Int? = indexOfTabNamed("vip")

    /**
     * isTabSwitching makes landing resolution run once per view model; handleLanding runs before
     * the deep link handler so landingConfig is set when it is read.
     */
    fun initTabs() {
        if (mViewModel.isTabSwitching) {
            return
        }
        mViewModel.isTabSwitching = true
        val landingConfig = InitBean.getInstance()
        mViewModel.handleLanding(landingConfig)
        deepLinkHandler.handleLanding(mViewModel.getIntent()?.forwardDeepLink, mViewModel.landingConfig)
    }

    /**
     * Clears the OCPC callback so the manager no longer holds this activity after destroy.
     */
    override fun onDestroy() {
        OCPCManager.setResultCallback(null)
        super.onDestroy()
    }

    /**
     * Reselects the view model's tab; for category with a sex value, finds the shown fragment
     * whose class simple name matches that tab's fragment and routes it with the sex value.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val tabIndex = mViewModel.getSelectedTabIndex()
        this.selectTab(tabIndex)
        if (mViewModel.getIntent()?.selectedTab == "category"
            && !mViewModel.getIntent()?.sex.isNullOrEmpty()
        ) {
            val router = FragmentRouter.getRouter()
            if (router != null) {
                router.navigateTo(
                    supportFragmentManager.fragments.find {
                        it.javaClass.simpleName == mViewModel.getTabFragments()[tabIndex].javaClass.simpleName
                    },
                    mViewModel.getIntent()?.sex!!
                )
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Resets the upgraded flag on every pause.
        HomeDialogState.setUpgraded(false)
    }

    override fun onRestart() {
        super.onRestart()
        // The RESTART scene requests neither the home page overlay nor the continue-reading
        // record.
        requestOperation(OperationSceneEnum.RESTART)
    }

    /**
     * Restores the tab and isReady, so after recreation a dialog info delivery is not treated as
     * the first one; a missing key gives false.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        currentTab = savedInstanceState.getInt("position")
        selectTab(currentTab)
        mViewModel.isReady = savedInstanceState.getBoolean("hadShowHomeDialog", false)
    }

    /**
     * Marks the splash as finished for the dialog manager, then syncs pendant and player with the
     * current tab.
     */
    override fun onResume() {
        super.onResume()
        HomeDialogManager.markSplashFinished()
        refreshPendant()
        updatePlayerForTab(getCurrentTabName())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("position", currentTab)
        outState.putBoolean("hadShowHomeDialog", mViewModel.isReady)
    }

    /**
     * Each focus gain reapplies the current tab's bar style: home_video dark, vip untouched, every
     * other tab the default.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasFocus && getCurrentTabName() != "vip") {
            if (getCurrentTabName() == "home_video") updateStatusBar(true) else setupStatusBar()
        }
        super.onWindowFocusChanged(hasFocus)
    }

    fun isPendantTab(): Boolean {
        val tab = getCurrentTabName()
        return TextUtils.equals(tab, "store") || TextUtils.equals(tab, "personal")
    }

    /**
     * The callback holds this activity until onDestroy sets it back to null.
     */
    private fun registerOcpcCallback() {
        OCPCManager.setResultCallback(object : OCPCManager.ResultCallback {
            override fun onResult(result: OCPCManager.OcpcResult) {
                handleOcpcResult(result)
            }
        })
    }

    /**
     * Forever observers, keyed by marker or UI id, deliver regardless of lifecycle; owner-bound
     * observers stop with the given lifecycle.
     */
    override fun subscribeEvent(owner: LifecycleOwner, marker: String) {
        super.subscribeEvent(owner, marker)
        ShelfDataSource.get().observeCurrentMode()
            .observeForeverNamed(marker, { mode -> applyEditMode(this, mode) })
        AppModule.get().finishActivityEvent()
            .observeForever(getUiId(), { shouldFinish -> finishIfRequested(this, shouldFinish) })
        MainTabService.get().statusLiveData
            .observeNamed(owner, marker, { startupSignal -> onStartupSignal(this, startupSignal) })
        PersonalME.get().userInfoUpdate()
            .observe(owner, marker, { userInfo -> onUserInfoChanged(this, userInfo) })
        PayResultSource.settings.resultFlow
            ?.observeForeverNamed(marker, { payResult -> onBubbleStateChanged(this, payResult) })
        PendantEvents.get().pendantTick()
            .observeNamed(owner, marker, { timeMillis -> onPendantTick(this, timeMillis) })
        MainTabService.get().vipLiveData
            .observeForeverNamed(marker, { isEnabled -> onBooleanSettingChanged(this, isEnabled) })
        FeedSource.get().speedTipVisible()
            .observeNamed(owner, marker, { show -> onSpeedTipChanged(this, show) })
    }

    /**
     * View model streams: dialog info drives the home dialogs, the operation response supplies the
     * overlay.
     */
    override fun subscribeObserver(owner: LifecycleOwner) {
        super.subscribeObserver(owner)
        mViewModel.dialogInfoLiveData.observe(owner, { dialogInfo -> onHomeDialogInfo(this, dialogInfo) })
        mViewModel.responseLiveData.observe(owner, { response -> onHomePageOverlay(response) })
    }

    fun initHomeMessages() {
        OperationModule.holder?.refresh()
    }

    /**
     * The ready flag prevents repeated loads; onUserInfoChanged clears it to allow a reload.
     */
    fun initDeviceTasks() {
        if (!HomeDialogState.isReady()) {
            mViewModel.loadHomeDialog()
            HomeDialogState.setReady(true)
        }
    }

    /**
     * Existing shortcuts are always removed first; new ones are built only when the disabled
     * preference is not 1.
     */
    fun startShortcutTasks() {
        ShortcutHelper.removeAllShortcuts(this)
        if (AppPrefs.getShortcutDisabled() == 1) {
            return
        }
        MainMR.get().getShortcutData().start()
    }

    private fun launchOcpcBook(bookInfo: OcpcBookInfo) {
        OcpcBookLauncher.launch(bookInfo)
    }

    /**
     * Only home_video counts as the video tab; nothing happens when no player manager exists.
     */
    private fun updatePlayerForTab(tabName: String) {
        when (tabName) {
            "home_video" -> VideoPlayerManager.get()?.onEnterVideoTab()
            else -> VideoPlayerManager.get()?.onLeaveVideoTab()
        }
    }

    private fun requestOperation(ose: OperationSceneEnum) {
        // Only the initial launch asks for the home page overlay and the continue-reading record
        val pair = when (ose) {
            OperationSceneEnum.INIT -> 1 to 1
            else -> 0 to 0
        }
        val isInit = pair.first
        val reqRecord = pair.second
        // A null holder skips the request; withWaitZf is always added and a null result bean is
        // ignored.
        OperationModule.holder?.run {
            val request = QueryParamBuilder().apply {
                if (isInit == 1) {
                    withHomePageOverlay()
                }
                withWaitZf()
                if (reqRecord == 1) {
                    withContinue()
                }
            }
            this.showPopup(request) { bean ->
                bean?.let { onOperationData(this@MainActivity, it) }
            }
        }
    }

}
