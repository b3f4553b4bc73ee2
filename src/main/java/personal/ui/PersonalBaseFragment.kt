/*
 * Base fragment for the personal tab that feeds a view model's LiveData into a set of views that
 * subclasses supply, and decides when to show a login guide. initView pads the status bar and
 * installs a lottery component. The two subscribe methods push each emitted value into its
 * matching card, and many optional containers are hidden when the value is null. Login-guide
 * throttling state (the daily count, its date and the last show time) is kept in AppPrefs.
 * showLoginGuide reads and updates that state whenever the tab item named "personal" is emitted.
 */
package personal.ui

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.ui.base.BaseFragment
import com.dz.business.base.elvotec.MarketingDialogManager
import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.recharge.data.VipLotteryAward
import com.dz.business.personal.vm.PersonalVM
import com.dz.foundation.base.utils.BarUtils
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.base.utils.TimeUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.common.AppSession
import app.common.TodayDateProvider
import loadend.LoadEndData
import app.marketing.OperationModule
import prefs.AppPrefs
import app.recharge5.RechargeProvider
import app.service3.MainTabService
import app.service3.ReadingService
import app.track.TrackEvents

/**
 * VM is bounded by PersonalVM so that refreshData, updateState and the observed LiveData fields
 * can be used here.
 */
abstract class PersonalBaseFragment<VB : ViewDataBinding, VM : PersonalVM> : BaseFragment<VB, VM>() {

    /**
     * createPageHolder runs once, on first access, so every caller shares the same views.
     */
    private val holder by lazy { createPageHolder() }

    /**
     * Reached only through the lazy holder, so it is called once; several returned containers may
     * be null, and every use below guards them with ?.
     */
    abstract fun createPageHolder(): PersonalViews

    fun getPageHolder(): PersonalViews = holder

    override fun initData() {
        viewModel.refreshData()
        setTitle("我的")
        setRouteAction("personal")
    }

    override fun initView() {
        holder.statusBar.apply {
            // Top padding equals the status bar height so the content starts below the bar.
            setPadding(0, BarUtils.getStatusBarHeight(requireContext()), 0, 0)
        }
        holder.refreshHeader()
        holder.footer.bindData(LoadEndData(2))
        // removeAllViews runs before the add, so a repeated initView does not stack a second
        // lottery component; if the service or the component is null, the container stays empty
        // and lotteryComp stays null.
        holder.lotteryCardContainer?.run {
            removeAllViews()
            lotteryComp = RechargeProvider.getService()?.createLotteryComponent(requireContext())
            lotteryComp?.let { addView(it) }
        }
    }


    /**
     * The page-view event is sent on every resume, not just the first, and then vipLiveData is
     * reset to false.
     */
    override fun onResume() {
        super.onResume()
        openPersonalTab()
        viewModel.updateState()
        MainTabService.get().vipLiveData.setValueInternal(false)
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        PersonalME.get().userInfoLiveData.observe(lifecycleOwner) {
            holder.refreshHeader()
        }
        PersonalME.get().badgeCountLiveData.observe(lifecycleOwner) {
            holder.refreshHeader()
        }
        // Only a tab item named "personal" triggers the login guide and the operation refresh;
        // other tabs are ignored.
        MainTabService.get().tabItemLiveData.observe(lifecycleOwner) {
            if (it.tabName == "personal") {
                showLoginGuide()
                OperationModule.holder?.refresh()
            }
        }
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        super.subscribeObserver(lifecycleOwner)
        // Any loading emission, whatever its value, ends the pull-to-refresh animation.
        viewModel.loading.observe(lifecycleOwner) {
            holder.refreshLayout.finishDzRefresh()
        }
        viewModel.loadSuccess.observe(lifecycleOwner) {
            if (it) {
                holder.refreshHeader()
            }
        }
        // A null value hides the container; a non-null value replaces its content with one item
        // view, and the container shows empty if OperationModule.holder is null.
        viewModel.pushOpera.observe(lifecycleOwner) {
            holder.openPushContainer?.run {
                if (it != null) {
                    visibility = View.VISIBLE
                    removeAllViews()
                    OperationModule.holder?.createItemView(
                        requireContext(), it
                    )?.let { view -> addView(view) }
                } else {
                    visibility = View.GONE
                }
            }
        }
        viewModel.failPopOpera.observe(lifecycleOwner) {
            if (it == null) {
                holder.continuePayComp?.visibility = View.GONE
            } else {
                holder.continuePayComp?.run {
                    visibility = View.VISIBLE
                    bindData(it)
                }
            }
        }
        viewModel.readRecords.observe(lifecycleOwner) {
            holder.recordCard?.bindData(it)
        }
        // Container visibility follows whether an award exists; bindData is skipped while
        // lotteryComp is null.
        viewModel.lotteryAward.observe(lifecycleOwner) {
            holder.lotteryCardContainer?.run {
                visibility = if (it == null) View.GONE else View.VISIBLE
                if (it != null) {
                    lotteryComp?.bindData(it)
                }
            }
        }
        viewModel.readTimes.observe(lifecycleOwner) {
            holder.readingStatsCard?.bindData(it)
        }
    }

    /**
     * 显示引导登录
     */
    fun showLoginGuide() {
        // Logged-in users never see the guide.
        if (AppSession.isLogin()) return
        val operation = OperationModule.holder?.operation ?: return // 没有配置信息，直接退出
        // 判断是否是当天
        if (TodayDateProvider.getToday() != AppPrefs.getLoginGuideDate()) {
            AppPrefs.setLoginGuideCount(0)
            AppPrefs.setLoginGuideDate(TodayDateProvider.getToday())
            Logger.log("loginGuide", "跨天次数清零")
        }
        // 已显示次数，次数达到最大次数，
        val showCount = AppPrefs.getLoginGuideCount()
        Logger.log("loginGuide", "显示次数：$showCount  配置每日展示最大次数：${operation.dayShowTimes}")
        // A null dayShowTimes counts as 0, so the guide never shows: for example, a count of 0 is
        // already >= 0.
        if (showCount >= (operation.dayShowTimes ?: 0)) {
            Logger.log("loginGuide", "次数已超过限制，不显示引导登录")
            return
        }
        // 配置的间隔时间
        val interval = (operation.intervalMinute ?: 0).times(60000)
        //可以显示的时间=上次显示的时间+配置的间隔时间
        val lastShowTime = AppPrefs.getLoginGuideTime()
        // A stored time of 0 means the guide was never shown, so the interval check is skipped.
        if (lastShowTime > 0 && TimeUtils.now() - lastShowTime < interval) {
            Logger.log("loginGuide", "间隔时间为超出，不显示引导登录")
            return
        }
        // The count and time are saved before either branch runs, but not when the dialog branch
        // would find a dialog already open and show nothing.
        if (operation.actionPos != 1 && holder.dialogRoot.visibility == View.VISIBLE) return
        val newCount = showCount + 1
        AppPrefs.setLoginGuideCount(newCount)
        AppPrefs.setLoginGuideTime(TimeUtils.now())
        // 根据 actionPos 判断是跳转登录页面，还是显示弹窗
        if (operation.actionPos == 1) {
            PersonalMR.get().login().apply {
                setGuide(true)
                start()
            }
            ReadingService.get()?.recordProgress(operation.id, operation.activityId, 1)
            // 上报展示事件
            reportLoginGuideShow(operation)
        } else {
            if (holder.dialogRoot.visibility != View.VISIBLE) {
                holder.dialogRoot.visibility = View.VISIBLE
                MarketingDialogManager.showDialogByType(
                    activity,
                    operation,
                    container = holder.dialogRoot,
                    showType = 1,
                    dismissAction = { holder.dialogRoot.visibility = View.GONE }
                )
            }
        }
    }

    /**
     * 上报登录引导展示事件 - 引导登录
     */
    fun reportLoginGuideShow(bean: OperationBean) {
        // Builds a position action event at position 1, copying the identifying and tracking
        // fields from the bean.
        TrackEvents.pushAction()
            .positionAction()
            .position(1)
            .activityId(bean.activityId)
            .id(bean.id)
            .title(bean.title)
            .userTacticInfo(bean.userTacticInfo)
            .action(bean.action)
            .popupScene(bean.popupScene)
            .actTypeInfo(bean.actTypeInfo)
            .track()
    }

    /**
     * 上报个人中心页面的pv事件
     */
    private fun openPersonalTab() {
        TrackEvents.pushAction()
            .hivePageView()
            .withPType("personal")
            .track()
    }


    /**
     * Set in initView and read by the lotteryAward observer; it is open so subclasses can override
     * it.
     */
    open var lotteryComp: UIConstraintComponent<*, VipLotteryAward>? = null

}
