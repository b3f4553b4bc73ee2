/*
 * Hosts the shared behavior of the personal-center page; each subclass supplies a
 * PersonalContentDelegate that hands over the concrete views, and the delegate is created lazily
 * on first use. initData starts the view model load, initView lays out the header, user info and
 * lottery slot, and observers keep those views in step with view model data and app-wide events.
 * When the personal tab is selected and the user is logged out, a login guide is shown, limited by
 * a per-day count and a minimum interval kept in LoginGuideKV.
 */
package com.dz.business.personal.ui

import android.view.View
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.elvotec.OperationManager
import com.dz.business.base.elvotec.OperationRepository
import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.recharge.data.VipLotteryAward
import com.dz.business.base.ui.BaseFragment
import com.dz.business.base.ui.refresh.RefreshConfig
import com.dz.business.base.utils.ConfigUtil
import com.dz.business.base.utils.DateUtil
import com.dz.business.personal.vm.PersonalVM
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.base.utils.AppLogger
import com.dz.foundation.base.utils.ScreenUtil
import com.dz.foundation.base.utils.TimeUtil
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import lottery.LotteryService
import main.MainEvents
import main.OperationReporter
import storage.LoginGuideKV

/**
 * 个人中心基类
 */
abstract class PersonalBaseFragment<VB : ViewDataBinding, VM : PersonalVM> :
    BaseFragment<VB, VM>() {
    /**
     * 抽奖
     */
    private var lotteryComponent: UIConstraintComponent<*, VipLotteryAward>? = null
    /**
     * Lazy, so createContentDelegate runs once, on the first access to contentDelegate, and every
     * later access reuses that same instance.
     */
    private val uiDelegate = lazy { createContentDelegate() }

    private val contentDelegate: PersonalContentDelegate
        get() = uiDelegate.value

    /**
     * The returned delegate supplies every view this class touches; its optional containers may
     * return null, and each use then skips that section.
     */
    abstract fun createContentDelegate(): PersonalContentDelegate

    fun trackOperationExposure(bean: OperationBean) {
        // Copies the operation bean's identifying fields into one operation event and sends it.
        DzTrackEvents.get().operationEvent().actionType(1).activityId(bean.activityId)
            .operationId(bean.id)
            .title(bean.title).userTacticInfo(bean.userTacticInfo).action(bean.action)
            .popupScene(bean.popupScene).actTypeInfo(bean.actTypeInfo)
            .track()
    }

    fun trackPersonalPageView() {
        DzTrackEvents.get().pageView().pageName("personal").track()
    }

    override fun initData() {
        mViewModel.loadData()
        setPageTitle("我的")
        setPageId("personal")
    }

    override fun initView() {
        // The top padding equals the status bar height, so content starts below the status bar.
        contentDelegate.rootView().setPadding(0, ScreenUtil.getStatusBarHeight(requireContext()), 0, 0)
        contentDelegate.bindUserInfo()
        contentDelegate.refreshHeader().bindData(
            RefreshConfig(2)
        )
        // The container is cleared before a new lottery component is added, so a repeated initView
        // does not stack components. If the service or its factory returns null, lotteryComponent
        // stays null and later award bindings do nothing.
        contentDelegate.lotteryContainer()?.also {
            it.removeAllViews()
            lotteryComponent = LotteryService.get()?.createLotteryComponent(requireContext())
            lotteryComponent?.let { comp -> it.addView(comp) }
        }
    }

    override fun onResume() {
        super.onResume()
        trackPersonalPageView()
        // Runs on every resume, so both the page-view event and the user-info refresh repeat each
        // time the page returns to the foreground.
        mViewModel.refreshUserInfo()
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        PersonalME.get().userInfoChanged().observe(lifecycleOwner) {
            contentDelegate.bindUserInfo()
        }
        PersonalME.get().userStateChanged().observe(lifecycleOwner) {
            contentDelegate.bindUserInfo()
        }
        MainEvents.get().tabSelected().observe(lifecycleOwner) {
            // The login-guide check runs only for selection events whose tabName is "personal".
            if (it.tabName == "personal") {
                showGuideLogin()
                OperationRepository.get()?.onPersonalTabShow()
            }
        }
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        super.subscribeObserver(lifecycleOwner)
        mViewModel.refreshFinished.observe(lifecycleOwner) {
            // Stops the pull-to-refresh indicator once the view model reports that its refresh is
            // done.
            contentDelegate.refreshLayout().finishDzRefresh()
        }
        mViewModel.userInfoUpdated.observe(lifecycleOwner) {
            if (it) {
                contentDelegate.bindUserInfo()
            }
        }
        mViewModel.operationBean.observe(lifecycleOwner) { operationBean ->
            contentDelegate.operationContainer()?.also {
                // A null bean hides the container. A non-null bean replaces any earlier operation
                // view instead of adding another one.
                if (operationBean != null) {
                    it.isVisible = true
                    it.removeAllViews()
                    val operationView =
                        OperationRepository.get()?.createOperationView(requireContext(), operationBean)
                    operationView?.let { view -> it.addView(view) }
                } else {
                    it.isVisible = false
                }
            }
        }
        mViewModel.readRecords.observe(lifecycleOwner) { list ->
            contentDelegate.recordCardComp()?.bindData(list)
        }
        mViewModel.lotteryAward.observe(lifecycleOwner) {
            contentDelegate.lotteryContainer()?.also { view ->
                val hasData = it != null
                // Visibility follows whether an award exists; a null award hides the container and
                // leaves the component's last data unchanged.
                view.visibility = if (hasData) View.VISIBLE else View.GONE
                if (hasData) {
                    lotteryComponent?.bindData(it)
                }
            }
        }
    }

    /**
     * 未登录时按配置的每日次数和间隔展示引导登录
     */
    private fun showGuideLogin() {
        // Does nothing when logged in or when no login-guide operation is configured.
        if (!ConfigUtil.isLoggedIn()) {
            val bean = OperationRepository.get()?.getLoginGuideOperation()
            bean?.also {
                val today = DateUtil.currentDate()
                // On a new day the stored count resets. For example, a stored date from yesterday
                // with showTimes 2 becomes showTimes 0 with today's date.
                if (today != LoginGuideKV.showDate) {
                    LoginGuideKV.showTimes = 0
                    LoginGuideKV.showDate = DateUtil.currentDate()
                    AppLogger.d("loginGuide", "跨天次数清零")
                }
                val showTimes = LoginGuideKV.showTimes
                AppLogger.d(
                    "loginGuide",
                    "显示次数：${showTimes}  配置每日展示最大次数：${it.dayShowTimes}"
                )

                // A null dayShowTimes counts as 0, so the guide is never shown. With dayShowTimes
                // 3 and showTimes 3, it returns here.
                if (showTimes >= (it.dayShowTimes ?: 0)) {
                    AppLogger.d("loginGuide", "次数已超过限制，不显示引导登录")
                    return
                }

                val prevTimestamp = LoginGuideKV.lastShowTime
                // intervalMinute 5 gives 300000 ms. A lastShowTime of 0 means no earlier showing,
                // so the interval check is skipped.
                val intervalMillis = (it.intervalMinute ?: 0) * 60 * 1000
                if (prevTimestamp > 0 && (TimeUtil.currentTimeMillis() - prevTimestamp) < intervalMillis) {
                    AppLogger.d("loginGuide", "间隔时间为超出，不显示引导登录")
                    return
                }

                // Count and time are recorded before either branch runs, so a showing that the
                // visibility check below stops still uses up one of the day's showings.
                LoginGuideKV.showTimes = showTimes + 1
                LoginGuideKV.lastShowTime = TimeUtil.currentTimeMillis()
                // actionPos 为 1 时直接打开登录页
                if (it.actionPos == 1) {
                    // Opens the login page with guide set, then reports the operation and tracks
                    // its exposure.
                    PersonalMR.get().login()
                        .apply { guide = true }
                        .start()
                    OperationReporter.get()
                        ?.report(it.id, it.activityId, 1)
                    trackOperationExposure(it)

                } else {
                    // If the guide anchor is already visible, no second dialog is opened.
                    if (contentDelegate.guideLoginView().visibility == View.VISIBLE) {
                        return@also
                    }
                    contentDelegate.guideLoginView().visibility = View.VISIBLE
                    OperationManager.doShowOperationDialog(
                        activity,
                        it,
                        anchorView = contentDelegate.guideLoginView(),
                        showPosition = 1
                    ) {
                        // The dialog callback hides the anchor again, so a later check can show
                        // the guide once more.
                        contentDelegate.guideLoginView().visibility = View.GONE
                    }
                }
            }
        }
    }
}
