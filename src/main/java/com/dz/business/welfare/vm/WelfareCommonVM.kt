/*
 * Handles taps on welfare task items. An unfinished task (status 0) is routed by its action type
 * to a recharge, reading, store, shelf, login, preference, widget, push, small-recharge or share
 * flow. A finished task (status 1) claims its reward through the welfare action request, guarded
 * by the requesting flag. For logged-out users with an operation bean, that bean's actionPos
 * decides whether login comes before the claim or a marketing dialog after it. Results reach other
 * observers as the action type posted to SettingsState's countFlow or durationFlow.
 */
package com.dz.business.welfare.vm

import app.navigation.post
import android.view.View
import recharge.RechargePayCallback
import app.common.AppSession
import app.marketing.OperationModule
import app.marketing.ShareCallback
import app.network.welfare.WelfareApi
import app.recharge5.RechargeProvider
import res.R
import app.shelf.ShelfView
import app.track.TrackEvents
import app.track.source.SourceTracker
import com.dz.business.base.elvotec.MarketingDialogManager
import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.base.elvotec.data.ShareInfoBean
import com.dz.business.base.elvotec.data.ShareItemBean
import com.dz.business.base.elvotec.data.ShareResultBean
import com.dz.business.base.main.MainMR
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.recharge.RechargeMR
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayInfo
import com.dz.business.base.recharge.data.RechargePayResultBean
import com.dz.business.base.vm.ComponentVM
import com.dz.business.base.welfare.WelfareMR
import com.dz.business.track.trace.SourceNode
import com.dz.business.welfare.data.DailyItem
import com.dz.business.welfare.data.WelfareData
import com.dz.business.welfare.data.WelfareReportData
import com.dz.business.welfare.ui.page.WelfareActivity
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.ActivityStack
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.network.RequestHelper
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.router.SchemeRouter
import com.dz.platform.common.toast.ToastUtils
import prefs.AppPrefs
import app.service3.ReadingService
import store.AccountStore
import track.buildTrackPropertiesDefaults
import app.share2.SettingsState
import personal.ui.actTypeInfo
import personal.ui.popupScene

class WelfareCommonVM : ComponentVM() {
    // 防抖标记
    private var requesting = false

    /**
     * 任务点击
     */
    fun onTaskClick(uiId: String, itemData: DailyItem, itemView: View) {
        // Only statuses 0 and 1 are handled; a tap on a task with any other status does nothing.
        when (itemData.status) {
            // 未完成，可点击跳转
            0 -> {
                // Built for every unfinished task, but only the recharge (13, 17) and reading-time
                // (14) branches fill it in and record it with SourceTracker.
                val sourceNode = SourceNode().apply {
                    origin = "welfare_page"
                }
                // Action types with no branch here, such as 23, make the tap a no-op.
                when (itemData.actionType) {
                    // 充值任务
                    13 -> {
                        sourceNode.channelId = "recharge_task"
                        sourceNode.channelName = "充值任务"
                        // The content type is the action extracted from the task's scheme, or
                        // empty when the task has no action or nothing can be extracted.
                        sourceNode.contentType = SchemeRouter.extractAction(itemData.action ?: "") ?: ""
                        SourceTracker.record(sourceNode)
                        // Only types 13, 14, 17, 19 and 20 post countFlow; here it is posted
                        // before the recharge page starts.
                        SettingsState.get().countFlow.post(itemData.actionType)
                        RechargeMR.get().recharge().run {
                            // Source type 5 here, against 9 in startSmallRecharge, separates the
                            // two recharge entry points.
                            sourceType = 5
                            start()
                        }
                    }

                    // 阅读时长任务
                    14 -> {
                        sourceNode.channelId = "readingtime_task"
                        sourceNode.channelName = "阅读时长任务"
                        sourceNode.contentType = SchemeRouter.extractAction(itemData.action ?: "") ?: ""
                        SourceTracker.record(sourceNode)
                        // Book choice order: the shelf's current book first, then the book carried
                        // by the task, and the store tab when neither exists.
                        val shelfFragment = ShelfView.get()
                        val bookEntity = shelfFragment?.getBookEntity()
                        if (bookEntity != null) {
                            ReaderMR.get().reader().run {
                                bookId = bookEntity.bid
                                shortTag = bookEntity.short_tag?.toString()
                                start()
                            }

                        } else {
                            if (itemData.bookId.isNullOrEmpty()) {
                                MainMR.get().main().run {
                                    selectedTab = "store"
                                    start()
                                }
                            } else {
                                ReaderMR.get().reader().run {
                                    bookId = itemData.bookId
                                    shortTag = itemData.shortTag?.toString()
                                    // A missing chapter id is passed as an empty string, not null.
                                    chapterId = itemData.chapterId ?: ""
                                    start()
                                }
                            }
                        }
                        // Posted after navigation starts, unlike the recharge branches, which post
                        // first.
                        SettingsState.get().countFlow.post(itemData.actionType)
                    }


                    // 打开书城
                    15 -> {
                        MainMR.get().main().run {
                            selectedTab = "store"
                            start()
                        }
                    }

                    // 加入书架
                    16 -> {
                        WelfareMR.get().addShelf().start()
                    }

                    // 充值任务
                    17 -> {
                        // Same handling as type 13, including source type 5.
                        sourceNode.channelId = "recharge_task"
                        sourceNode.channelName = "充值任务"
                        sourceNode.contentType = SchemeRouter.extractAction(itemData.action ?: "") ?: ""
                        SourceTracker.record(sourceNode)
                        SettingsState.get().countFlow.post(itemData.actionType)
                        RechargeMR.get().recharge().run {
                            sourceType = 5
                            start()
                        }
                    }

                    // 打开书城
                    18 -> {
                        // Same handling as type 15.
                        MainMR.get().main().run {
                            selectedTab = "store"
                            start()
                        }
                    }

                    // 去登录
                    19 -> {
                        SettingsState.get().countFlow.post(itemData.actionType)
                        PersonalMR.get().login().start()
                    }
                    // 设置阅读爱好
                    20 -> {
                        SettingsState.get().countFlow.post(itemData.actionType)
                        PersonalMR.get().readPrefer().run {
                            // Opened with guide set to false, unlike the guided login started in
                            // claimReward.
                            guide = false
                            start()
                        }
                    }

                    // 桌面组件弹窗
                    21 -> {
                        // The task's book id is stored only when AccountStore holds none, so an
                        // existing widget book is never replaced; once any id is set,
                        // WelfareDialogVM.loadLocalBook returns without loading.
                        val accountStore = AccountStore
                        val hasBook = accountStore.getBookId()
                        if (hasBook.isEmpty()) {
                            if (!itemData.bookId.isNullOrEmpty()) {
                                accountStore.setBookId(itemData.bookId)
                            }
                        }
                        WelfareMR.get().showWidgetDialog().start()
                    }

                    // 开启消息推送
                    22 -> {
                        WelfareMR.get().openPush().start()
                    }
                    // 小额充值
                    24 -> {
                        // Nothing happens when the task carries no recharge gear.
                        itemData.gearVo?.let { startSmallRecharge(it) }

                    }
                    // 分享任务
                    25 -> {
                        showShareDialog(
                            itemData.shareConfInfosVo,
                            itemView,
                            itemData.actionType
                        )
                    }
                }
            }
            // 已完成，可领取
            1 -> {
                claimReward(uiId, itemData.actionType)
            }
        }
    }

    /**
     * 领取奖励
     */
    private fun claimReward(uiId: String, actionType: Int) {

        // A tap while a claim is still in flight is ignored.
        if (requesting) {
            return
        }
        requesting = true

        // 检查登录
        if (!AppSession.isLogin() && WelfareData.getOperationBean() != null) {
            val actionPos = WelfareData.getOperationBean()?.actionPos
            // actionPos 1 puts login before the claim; any other value, null included, claims
            // first and passes isGuide true so onReceiveSuccess shows the marketing dialog.
            if (actionPos == 1) {
                // 前置引导登录
                Logger.d("loginGuideWelfare", "引导登录前置")
                // User id captured before login; the observer requests the reward only if the id
                // read when the login result arrives still equals it.
                val requestKey = AppPrefs.getUserId()
                PersonalME.get().loginResult()
                    .observe(uiId) {
                        Logger.d("loginGuideWelfare", "登录返回")

                        if (requestKey == AppPrefs.getUserId()) {
                            // Sets the flag again, because it was cleared below when the login
                            // page opened.
                            requesting = true
                            requestReward(actionType, false)
                        }
                    }

                PersonalMR.get().login().run {
                    guide = true
                    start()
                }

                // Records progress 1 for the operation's id and activity id, skipped when
                // ReadingService is absent, then tracks the position action.
                ReadingService.get()
                    ?.recordProgress(
                        WelfareData.getOperationBean()?.id,
                        WelfareData.getOperationBean()?.activityId,
                        1
                    )
                reportOperation(WelfareData.getOperationBean()!!)
                // Cleared so later taps are not blocked while the user is on the login page; the
                // reward request itself waits for the login result.
                requesting = false
                return
            } else {
                Logger.d("loginGuideWelfare", "引导登录后置")
                requestReward(actionType, true)
                return
            }
        }
        Logger.d("loginGuideWelfare", "直接领取奖励")
        requestReward(actionType, false)

    }

    /**
     * Sends the welfare action request for this action type; the response goes to onReceiveSuccess
     * and any request error to onReceiveError, and each of them clears the flag.
     */
    private fun requestReward(actionType: Int, isGuide: Boolean) {
        RequestHelper.onError(
            RequestHelper.onResponse(
                WelfareApi.get().welfareAction().setActionType(actionType)
            ) {
                onReceiveSuccess(this, isGuide, actionType, it)
            }, {
                onReceiveError(this, actionType, it)
            }
        ).doRequest()
    }

    private fun onReceiveSuccess(
        helper: WelfareCommonVM,
        isGuide: Boolean,
        actionType: Int,
        it: HttpResponseModel<WelfareReportData>
    ) {
        helper.requesting = false
        // The dialogs appear only when WelfareActivity is the top activity; durationFlow is posted
        // either way.
        if (ActivityStack.getTopActivity() is WelfareActivity) {
            //判断弹窗
            if (isGuide && null != WelfareData.getOperationBean()) {
                MarketingDialogManager.showDialogByType(
                    helper.activity,
                    WelfareData.getOperationBean()!!,
                    showType = 1
                )
            } else {
                WelfareMR.get().receiveSuccess().run {
                    // A response without data shows an award of 0.
                    award = it.data?.award ?: 0
                    from = 0
                    start()
                }
            }
        }

        SettingsState.get().durationFlow.post(actionType)
    }

    private fun onReceiveError(
        helper: WelfareCommonVM,
        actionType: Int,
        it: RequestException
    ) {
        // The exception is not inspected: every failure gives the same network-error toast and
        // still posts durationFlow.
        helper.requesting = false
        SettingsState.get().durationFlow.post(actionType)
        ToastUtils.showNonEmpty(
            AppModule.application.resources.getString(R.string.welfare_network_error)
        )
    }

    /**
     * 上报
     */
    private fun reportOperation(bean: OperationBean) {
        // Tracks a position action with action 1, carrying the bean's activity id, id, title,
        // tactic info, action URI, popup scene and activity type info.
        TrackEvents.get()
            .positionAction()
            .setAction(1)
            .setActivityId(bean.activityId)
            .setOtypeId(bean.id)
            .setTitle(bean.title)
            .applyTactic(bean.userTacticInfo)
            .parseUri(bean.action)
            .popupScene(bean.popupScene)
            .actTypeInfo(bean.actTypeInfo)
            .track()
    }


    /**
     * 开始充值
     */
    private fun startSmallRecharge(data: RechargeMoneyBean) {
        // The first entry of zCList becomes descId; a null or empty list gives an empty string.
        val descId = data.zCList?.takeIf { it.isNotEmpty() }?.get(0) ?: ""
        val source = SourceNode()
        source.origin = "welfare_page"
        source.channelId = "day_recharge_task"
        source.channelName = "小额充值任务"
        source.contentType = ""

        // The source node is serialized into the pay info as JSON rather than recorded with
        // SourceTracker, as the type 13 and 17 branches do.
        val json = source.toJson()
        val rechargePayInfo = RechargePayInfo().apply {
            id = data.id
            this.descId = descId
            verifyParam = data.verifyParam.toString()
            //小额充值 9
            sourceType = 9
            this.source = json
        }

        // Payment starts only when there is a top activity and a recharge provider.
        ActivityStack.getTopActivity()?.let { activity ->
            RechargeProvider.get()?.startPay(
                activity,
                rechargePayInfo,
                object : RechargePayCallback {
                    override fun onPayResult(result: RechargePayResultBean) {
                        // The pay result is only shown as a toast of its message; no flow is
                        // posted.
                        ToastUtils.showNonEmpty(result.message
                        )
                    }
                }
            )
        }
    }

    /**
     * 显示分享对话框
     */
    private fun showShareDialog(
        bean: ShareInfoBean?,
        view: View,
        actionType: Int
    ) {
        // A task without share configuration does nothing.
        if (null == bean) {
            return
        }
        //跟踪埋点
        bean.from = "welfare_task"
        view.buildTrackPropertiesDefaults(
            positionName = ShareInfoBean.getPageName(bean.from),
            title = "分享"
        )

        // 分享失败时关闭分享弹窗
        bean.shareConfInfoVos?.let {
            for (shareItemBean in it) {
                if (null != shareItemBean) {
                    shareItemBean.dismissShareDialogOnFail = true
                }
            }
        }

        // Skipped when OperationModule is absent; only a failed share posts durationFlow, while
        // the start, success and info callbacks do nothing.
        OperationModule.get()?.share(bean, object : ShareCallback {
            override fun onShareStart(shareItemBean: ShareItemBean) {}
            override fun onShareSuccess(
                shareItemBean: ShareItemBean,
                shareResultBean: ShareResultBean
            ) {
            }

            override fun onShareFailure(
                shareItemBean: ShareItemBean,
                shareResultBean: ShareResultBean?
            ) {
                SettingsState.get().durationFlow.post(actionType)
            }

            override fun onShareInfo(shareItemBean: ShareInfoBean, isShare: Boolean) {}
        })

    }

}
