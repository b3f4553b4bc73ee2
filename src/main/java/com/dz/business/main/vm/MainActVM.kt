/*
 * Holds state for the main screen: which bottom tabs exist, which one opens first, and the home
 * dialog and config fetched from the network. getTabItems builds and caches the tab list once, and
 * getTabFragments and indexOfTab read that same cached list. A landing config passed to
 * handleLanding is consumed by the next getSelectedTabIndex call. loadHomeDialog publishes the
 * dialog data, then schedules a delayed home-config fetch whose handle is cancelled when the fetch
 * finishes or the view model is cleared.
 */
package com.dz.business.main.vm

import android.text.TextUtils
import androidx.fragment.app.Fragment
import app.home.api.HomeApi
import app.fragment.FragmentRouter
import com.dz.business.base.main.intent.MainIntent
import com.dz.business.base.splash.data.LandingConfig
import com.dz.business.base.vm.PageVM
import com.dz.business.main.data.HomeDialogInfoBean
import com.dz.business.main.data.Response1533
import com.dz.business.main.util.HomeDialogManager
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.network.NetworkRequest
import com.dz.foundation.ui.view.navigation.BottomBarLayout
import com.google.gson.reflect.TypeToken
import app.common.JsonUtil
import feed.FeedTab
import app.service3.MainTabService
import settings.ReadSettings
import app.shelf.ShelfView
import startup.HotStartManager
import state.ObservableState
import app.screen.fragment.FragmentScreen
import app.user.UserProvider
import app.fragment3.FragmentProvider

/**
 * DESC：MainActivity 的 ViewModel
 */
class MainActVM : PageVM<MainIntent>() {

    /**
     * Set by handleLanding and cleared by getSelectedTabIndex after one use.
     */
    var landingConfig: LandingConfig? = null
        private set
    /**
     * Handle of the pending delayed home-config fetch; null when none is scheduled.
     */
    private var countdownTask: TaskHandle? = null

    fun handleLanding(landingConfig: LandingConfig?) {
        this.landingConfig = landingConfig
    }

    fun getTabFragments(): List<Fragment> {
        val fragments = ArrayList<Fragment>()
        getTabItems().forEach {
            fragments.add(it.tab_fragment)
        }
        return fragments
    }

    /**
     * tab切换标志位
     */
    var isTabSwitching = false

    var isReady = false

    /**
     * 获取开启 tab
     */
    fun getSelectedTabIndex(): Int {
        // With no intent the first tab, index 0, opens. A landing config overrides the intent's
        // selectedTab and is then cleared, so later calls use the intent again.
        val mainIntent = intent
        if (mainIntent != null) {
            var selectedTab = mainIntent.selectedTab
            if (landingConfig != null) {
                selectedTab = landingConfig!!.selectMainTab
                landingConfig = null
            }
            // A null tab name becomes empty, which matches no tab and so gives index 0.
            return indexOfTab(selectedTab ?: "")
        }
        return 0
    }

    /**
     * Linear search over the cached tab list; an unknown name yields 0, the first tab, not -1.
     */
    fun indexOfTab(currentSelectedTab: String): Int {
        val tabItemBeanList = getTabItems()
        val size = tabItemBeanList.size
        (0 until size).forEach {
            val reader = tabItemBeanList[it]
            if (TextUtils.equals(reader.tabName, currentSelectedTab)) {
                return it
            }
        }
        return 0
    }

    //通过配置拓展tab
    private val tabItems = ArrayList<BottomBarLayout.TabItemBean>()
    fun getTabItems(): ArrayList<BottomBarLayout.TabItemBean> {
        // The list is built only once and the same mutable instance is returned afterwards, so
        // changed settings only take effect in a new view model.
        if (tabItems.isNotEmpty()) {
            return tabItems
        }
        val defaultTabList = linkedMapOf<String, BottomBarLayout.TabItemBean>()
        val tabTitleArr = arrayOf("书架", "书城", "会员", "分类", "漫剧", "我的")
        val tabNameArr = arrayOf(
            "shelf",
            "store",
            "vip",
            "category",
            "home_video",
            "personal"
        )
        // Tabs whose fragment cannot be created are left out of defaultTabList, so the server list
        // cannot show them either.
        tabNameArr.forEachIndexed { index, tabName ->
            val fragment = createTabFragment(tabName)
            if (fragment != null) {
                val tabItemBean = BottomBarLayout.TabItemBean().apply {
                    this.tabText = tabTitleArr[index]
                    this.tabName = tabName
                    this.tab_fragment = fragment
                }
                defaultTabList[tabName] = tabItemBean
            }
        }
        //服务端配置
        var mainTabList = arrayListOf<String>()
        // A parse error is swallowed and leaves mainTabList empty, so the default order below is
        // used.
        try {
            val readSettings = ReadSettings
            if (readSettings.mainTabsJson.isNotEmpty()) {
                val type = object : TypeToken<List<String>>() {}.type
                val tabServerList = JsonUtil.parseJson<List<String>>(readSettings.mainTabsJson, type)
                // Server names keep server order and are filtered to known tabs; for example,
                // ["vip","foo","store"] yields vip then store.
                if (!tabServerList.isNullOrEmpty()) {
                    val size = tabServerList.size
                    (0 until size).forEach { index ->
                        val tabName = tabServerList[index]
                        if (defaultTabList.containsKey(tabName)) {
                            mainTabList.add(tabName)
                        }
                    }
                }
                Logger.log(
                    "MainActVm",
                    "mainTabList=${ReadSettings.mainTabsJson} tabServerList=${tabServerList} tabShowList=${mainTabList}"
                )
            }
        } catch (e: Throwable) {
            // 解析失败
        }
        // The default order puts store first and leaves out home_video.
        if (mainTabList.isEmpty()) {
            mainTabList =
                arrayListOf(
                    "store",
                    "shelf",
                    "vip",
                    "category",
                    "personal",
                )
        }
        // Names whose fragment was null are skipped, so the final list can be shorter than
        // mainTabList.
        mainTabList.forEach {
            defaultTabList[it]?.let { it1 -> tabItems.add(it1) }
        }
        return tabItems
    }

    /**
     * Returns null for an unknown name or when the provider yields no fragment.
     */
    fun createTabFragment(tabName: String): Fragment? {
        return when (tabName) {
            "shelf" -> ShelfView.getShelfView()?.getFragment()
            "vip" -> FragmentProvider.instance?.getFragment()
            "home_video" -> (FeedTab.TAB as FeedTab?)?.getFragment()
            "store" -> (FragmentScreen.get() as FragmentScreen?)?.getFragment()
            "category" -> FragmentRouter.getRouter()?.getCurrentFragment()
            "personal" -> UserProvider.provider?.fragment
            else -> null
        }
    }

    val dialogInfoLiveData = ObservableState<HomeDialogInfoBean?>()
    fun loadHomeDialog() {
        NetworkRequest.onSuccess(
            NetworkRequest.buildTag(HomeApi.getApi().fetchDialogInfo().setLastViewTimes(), pageTag)
        ) {
            // The countdown below is scheduled whether or not the request succeeded.
            if (it.isSuccess) {
                dialogInfoLiveData.setValueOnMain(it.data)
                //  更新热启动间隔
                it.data?.let { data ->
                    applyHotStartInterval(data)
                }
            }
            scheduleCountdown()
        }.execute()
    }

    val responseLiveData = ObservableState<Response1533?>()

    fun scheduleCountdown() {
        // dialogInterval is treated as seconds; for example, 30 gives a 30000 ms delay.
        val delayTimeMillis =
            ReadSettings.dialogInterval * 1000L
        countdownTask = TaskManager.instance.schedule(delayTimeMillis) {
            NetworkRequest.doOnFinish(
                NetworkRequest.onSuccess(
                    NetworkRequest.buildTag(HomeApi.getApi().fetchHomeConfig(), pageTag)
                ) {
                    if (it.isSuccess) responseLiveData.setValueOnMain(it.data)
                }
            ) {
                // Clearing the handle once the fetch finishes lets a later schedule start fresh.
                countdownTask?.cancel()
                countdownTask = null
            }.execute()
        }
    }


    /**
     * Null info does nothing; a pendant activity is also pushed to the main tab service, in
     * addition to the dialog dispatch.
     */
    fun showHomeDialog(homeInfo: HomeDialogInfoBean?) {
        homeInfo?.let {
            HomeDialogManager.dispatchHomeDialogInfo(it)
            if (it.pendantActivity != null) {
                MainTabService.get().operationLiveData.setValue(it.pendantActivity)
            }
        }
    }

    /**
     * 更新热启动间隔
     */
    fun applyHotStartInterval(info: HomeDialogInfoBean) {
        // A missing interval leaves the hot-start interval unchanged; otherwise the value is
        // converted with toInt before it is set.
        info.hotStartInterval?.let { sec ->
            HotStartManager.instance.setInterval(sec.toInt())
        }
    }

    /**
     * Cancels a still-pending delayed fetch so that it does not run after the view model is gone.
     */
    override fun onCleared() {
        countdownTask?.cancel()
        countdownTask = null
        super.onCleared()
    }
}
