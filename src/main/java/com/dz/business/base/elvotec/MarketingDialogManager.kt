/*
 * Preloads web-based marketing dialogs, routes an operation bean to the dialog route that matches
 * its type flags, and reports exposure, click and close events. preloadMarketing registers the
 * activity lifecycle callbacks once, builds a WebViewComp bound to the resolved action URL and
 * caches it in marketingTaskMap. obtainWebViewComp later takes that view out of the map, or builds
 * a new one if none is cached. onActivityDestroyed drops entries whose page has gone. The public
 * show overloads all reach showMarketingDialog, which checks the activity and passes it to
 * showDialogByType; there the first matching branch fills a route with page id, bean, source,
 * container and close, then wires dismiss and starts it.
 */
package com.dz.business.base.elvotec

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.widget.FrameLayout
import app.marketing.MarketingItem
import app.route.setDismissCallback
import app.service3.ReadingService
import app.track.TrackEvents
import app.track.source.SourceTracker
import app.webview.WebUrl
import com.dz.business.base.ad.AdMR
import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.base.data.bean.BaseOperationBean
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.WebViewComp
import com.dz.business.base.video_feed.VideoFeedMR
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.ActivityStack
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.imageloader.load
import com.dz.platform.common.router.SchemeRouter

/**
 * 营销弹窗数据管理
 */
object MarketingDialogManager {

    /**
     * Entries are stored under item.marketingId in preloadMarketing and taken out by identifyId in
     * obtainMarketingItem, so a cached view is found only when those two keys agree. An entry
     * leaves the map when it is obtained or when the activity it was preloaded for is destroyed.
     */
    private val marketingTaskMap: MutableMap<String, MarketingItem> = LinkedHashMap()
    /**
     * Set on the first preload and never reset, so the lifecycle callbacks are registered on the
     * application at most once.
     */
    private var preloaded = false

    //生命周期监听
    private val activityLifecycleCallbacks: Application.ActivityLifecycleCallbacks =
        object : Application.ActivityLifecycleCallbacks {
            // Only destruction matters to the cache; the other callbacks are empty because the
            // interface requires them.
            override fun onActivityCreated(p0: Activity, p1: Bundle?) {
            }

            override fun onActivityStarted(p0: Activity) {
            }

            override fun onActivityResumed(p0: Activity) {
            }

            override fun onActivityPaused(p0: Activity) {
            }

            override fun onActivityStopped(p0: Activity) {
            }

            override fun onActivitySaveInstanceState(p0: Activity, p1: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
                // The destroyed activity's tag is compared with each item's pageUrl. Only matching
                // entries are removed; entries preloaded for other pages stay.
                val tag = ActivityStack.getActivityTag(activity)
                Logger.log("MarketingDialogManager", "onActivityDestroyed  $tag")
                // An explicit iterator is used because removing from a LinkedHashMap inside a
                // for-each loop throws ConcurrentModificationException.
                val iterator = marketingTaskMap.iterator()
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    val value = item.value
                    if (value != null) {
                        if (TextUtils.equals(value.pageUrl, tag)) {
                            Logger.log(
                                "MarketingDialogManager",
                                "onActivityDestroyed remove =" + value.pageUrl
                            )
                            iterator.remove()
                        }
                    }
                }
            }
        }


    /**
     * Web dialogs get a WebViewComp that is created and bound now and stored for a later
     * obtainWebViewComp. Other beans with an image only have that image loaded through the
     * application context, and nothing is stored. Beans that are neither do nothing beyond the
     * one-time registration.
     */
    fun preloadMarketing(
        activity: Activity,
        marketingBean: OperationBean,
    ) {
        Logger.log("MarketingDialogManager", "preloadMarketing ")
        // The first call registers the destroy callback before any item is cached, so every cached
        // view has a cleanup path.
        if (!preloaded) {
            preloaded = true
            registerLifecycleCallbacks()
        }
        if (marketingBean.isWebDialog) {
            val item =
                MarketingItem(marketingBean, marketingBean.identifyId)
            // pageUrl is the page id for BaseActivity and the activity tag otherwise, and
            // onActivityDestroyed matches on it.
            if (activity is BaseActivity<*, *>) {
                item.pageUrl = activity.activityPageId
            } else {
                item.pageUrl = ActivityStack.getActivityTag(activity)
            }
            // The view is built on the preloading activity's context. Keeping it after that
            // activity is destroyed would hold on to the activity, which is why the entry is
            // scoped to the page.
            val webViewComp = WebViewComp(activity)
            // A null action falls back to an empty string before it is resolved, so the view is
            // always bound to something.
            webViewComp.bindData(toWebUrl(marketingBean.action ?: ""))
            item.webView = webViewComp
            // A second preload with the same marketingId replaces the earlier item and its view.
            marketingTaskMap[item.marketingId] = item
            Logger.log("MarketingDialogManager", "preloadMarketing  marketingTaskMap" + marketingTaskMap.size)
        } else if (!marketingBean.image.isNullOrEmpty()) {
            // No MarketingItem is created for image dialogs, so obtainWebViewComp never finds one
            // for them.
            AppModule.application.load(marketingBean.image)
        }
    }

    private fun registerLifecycleCallbacks() {
        AppModule.application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
    }

    /**
     * This is the common entry for every show overload. It returns without doing anything for a
     * null, finishing or destroyed activity. The default entrancePage of 0 leaves the choice to
     * the bean's flags.
     */
    fun showMarketingDialog(
        activity: Activity?,
        marketingBean: OperationBean,
        sourceNode: SourceNode? = null,
        rootFrameLayout: FrameLayout? = null,
        entrancePage: Int? = 0,
        close: (() -> Unit)? = null,
        dismiss: (() -> Unit)? = null
    ) {
        if (activity == null || activity.isDestroyed || activity.isFinishing) { 
            return
        }
        showDialogByType(activity, marketingBean, sourceNode, rootFrameLayout,entrancePage, close, dismiss)
    }


    fun showDialogByType(
        activity: Activity,
        marketingBean: OperationBean,
        sourceNode: SourceNode?,
        rootFrameLayout: FrameLayout?,
        entrancePage: Int? = 0,
        close: (() -> Unit)? = null,
        dismiss: (() -> Unit)? = null
    ) {
        // The check is repeated because this overload is public and can be called directly without
        // going through showMarketingDialog.
        if (activity.isDestroyed || activity.isFinishing) {
            return
        }
        when {
            // An entrancePage of 1 opens the login dialog whatever the bean's flags say. A null
            // entrancePage, or any other value, falls through to the type flags.
            entrancePage != null && entrancePage == 1 -> {
                // 登录弹窗
                val loginDialog =
                    ElvoTecMR.router().gotoLoginDialog()
                // activityPageId is filled only for BaseActivity hosts; on other activities the
                // route keeps its own default.
                if (activity is BaseActivity<*, *>) {
                    loginDialog.activityPageId = activity.activityPageId
                }
                loginDialog.operationBean = marketingBean
                loginDialog.rootFrameLayout = rootFrameLayout
                loginDialog.close = close
                 // Every branch wires dismiss the same way: the route's dismiss callback runs the
                 // matching invoke helper, which calls the caller's dismiss if one was given.
                 loginDialog.setDismissCallback {
                    invokeLoginCallback(dismiss)
                }.start()
            }

            // Coupon, gear price, recharge VIP, push, ad-free, single-gear, IAA and again-reward
            // routes all get page id, bean, source node, container and close.
            marketingBean.isCouponDialog -> {
                val couponDialog =
                    ElvoTecMR.router().operationCouponDialog()
                if (activity is BaseActivity<*, *>) {
                    couponDialog.activityPageId = activity.activityPageId
                }
                couponDialog.operationBean = marketingBean
                couponDialog.sourceNode = sourceNode
                couponDialog.rootFrameLayout = rootFrameLayout
                couponDialog.close = close
                couponDialog.setDismissCallback {
                    invokeCouponDialogCallback(dismiss)
                }.start()
            }

            marketingBean.isGearPriceDialog -> {
                //挽留档位价格
                val operationGearPriceDialog =
                    ElvoTecMR.router().operationGearPriceDialog()
                if (activity is BaseActivity<*, *>) {
                    operationGearPriceDialog.activityPageId = activity.activityPageId
                }
                operationGearPriceDialog.operationBean = marketingBean
                operationGearPriceDialog.sourceNode = sourceNode
                operationGearPriceDialog.rootFrameLayout = rootFrameLayout
                operationGearPriceDialog.close = close
                 operationGearPriceDialog.setDismissCallback {
                     invokeGearPriceCallback(dismiss)
                }.start()
            }

            marketingBean.isAdUnlock -> {
                val advertInfo = marketingBean.advertInfoVo
                // popWindowStyle 1 selects the timed ad-unlock route. A missing advertInfoVo, a
                // null style or any other value such as 0 or 2 takes the plain ad-unlock route in
                // the else.
                if (advertInfo != null && advertInfo.popWindowStyle != null && advertInfo.popWindowStyle == 1) {
                    //广告解锁时长弹窗
                    val adUnlockIntent = AdMR.router().adUnlockTime()
                    // Both ad-unlock routes receive only page id, bean and close; sourceNode and
                    // rootFrameLayout are not passed to them.
                    if (activity is BaseActivity<*, *>) {
                        adUnlockIntent.activityPageId = activity.activityPageId
                    }
                    adUnlockIntent.operationBean = marketingBean
                    adUnlockIntent.close = close
                     adUnlockIntent .setDismissCallback {
                       invokeAdUnlockTimeCallback(dismiss)
                    }.start()
                } else {
                    //广告解锁
                    val adUnlockIntent = AdMR.router().adUnlock()
                    if (activity is BaseActivity<*, *>) {
                        adUnlockIntent.activityPageId = activity.activityPageId
                    }
                    adUnlockIntent.operationBean = marketingBean
                    adUnlockIntent.close = close
                    adUnlockIntent .setDismissCallback {
                         invokeAdUnlockCallback(dismiss)
                    }.start()
                }

            }

            marketingBean.isRechargeVip -> {
                val operationRechargeVipDialog =
                    ElvoTecMR.router().operationRechargeVipDialog()
                if (activity is BaseActivity<*, *>) {
                    operationRechargeVipDialog.activityPageId = activity.activityPageId
                }
                operationRechargeVipDialog.operationBean = marketingBean
                operationRechargeVipDialog.rootFrameLayout = rootFrameLayout
                operationRechargeVipDialog.sourceNode = sourceNode
                operationRechargeVipDialog.close = close
                operationRechargeVipDialog.setDismissCallback {
                    invokeRechargeVipCallback(dismiss)
                }.start()
            }

            marketingBean.isPushDialog -> {
                //推送权限引导弹窗
                val pushPermissionIntent =
                    ElvoTecMR.router().pushPermissionGuide()
                if (activity is BaseActivity<*, *>) {
                    pushPermissionIntent.activityPageId = activity.activityPageId
                }
                pushPermissionIntent.operationBean = marketingBean
                pushPermissionIntent.rootFrameLayout = rootFrameLayout
                pushPermissionIntent.sourceNode = sourceNode
                pushPermissionIntent.close = close
                pushPermissionIntent.setDismissCallback {
                    invokePushDialogCallback(dismiss)
                }.start()
            }

            marketingBean.isAdFreeTime -> {
                val operationDialog =
                    ElvoTecMR.router().operationAdFreeTimeDialog()
                if (activity is BaseActivity<*, *>) {
                    operationDialog.activityPageId = activity.activityPageId
                }
                operationDialog.operationBean = marketingBean
                operationDialog.rootFrameLayout = rootFrameLayout
                operationDialog.sourceNode = sourceNode
                operationDialog.close = close
                operationDialog.setDismissCallback {
                    invokeAdFreeTimeCallback(dismiss)
                }.start()
            }

            marketingBean.isReadExit -> {
                val recommendVo = marketingBean.recommendVo
                // Only recommendBookStyle 1 opens the book recommendation. For a missing
                // recommendVo or any other style this branch shows nothing, and neither close nor
                // dismiss is ever called.
                if (recommendVo != null && recommendVo.recommendBookStyle != null && recommendVo.recommendBookStyle == 1) {
                    //退出阅读器 书籍推荐
                    val recommendBookIntent =
                        ElvoTecMR.router().operationReadExitBookRecDialog()
                    // This route gets no activityPageId and no rootFrameLayout.
                    recommendBookIntent.operationBean = marketingBean
                    recommendBookIntent.sourceNode = sourceNode
                    recommendBookIntent.close = close
                    recommendBookIntent.setDismissCallback {
                        invokeReadExitCallback(dismiss)
                    }.start()
                }
            }
            // This branch opens no dialog and calls neither close nor dismiss. With a non-empty
            // action it records the source node first and then routes the action URL; an empty or
            // null action does nothing.
            marketingBean.isDirectAction->{
                if (!marketingBean.action.isNullOrEmpty()){
                    sourceNode?.let {
                        SourceTracker.record(it)
                    }
                    SchemeRouter.routeUrl(marketingBean.action)
                }
            }

            // The highlights and book routes receive no activityPageId and no rootFrameLayout,
            // only bean, source and close.
            marketingBean.isHighlightsPreview -> {
                //精彩预览 弹窗
                val operationDialog =
                    ElvoTecMR.router().operationHighLightsPreviewDialog()
                operationDialog.operationBean = marketingBean
                operationDialog.sourceNode = sourceNode
                operationDialog.close = close
                 operationDialog.setDismissCallback {
                    invokeHighlightsCallback(dismiss)
                }.start()
            }

            marketingBean.isBook -> {
                //推书弹窗
                val operationDialog =
                    ElvoTecMR.router().operationBookDialog()
                operationDialog.operationBean = marketingBean
                operationDialog.sourceNode = sourceNode
                operationDialog.close = close
                operationDialog.setDismissCallback {
                    invokeBookDialogCallback(dismiss)
                }.start()
            }

            marketingBean.isRechargeSingleGear -> {
                //单档位弹窗
                val operationDialog =
                    ElvoTecMR.router().operationRechargeSingleGearDialog()
                if (activity is BaseActivity<*, *>) {
                    operationDialog.activityPageId = activity.activityPageId
                }
                operationDialog.operationBean = marketingBean
                operationDialog.sourceNode = sourceNode
                operationDialog.rootFrameLayout = rootFrameLayout
                operationDialog.close = close
                operationDialog.setDismissCallback {
                    invokeRechargeSingleGearCallback(dismiss)
                }.start()
            }

            marketingBean.isRechargeSingleGear2 -> {
                //单档位弹窗2
                val operationDialog =
                    ElvoTecMR.router().operationRechargeSingleGearDialog2()
                if (activity is BaseActivity<*, *>) {
                    operationDialog.activityPageId = activity.activityPageId
                }
                operationDialog.operationBean = marketingBean
                operationDialog.sourceNode = sourceNode
                operationDialog.rootFrameLayout = rootFrameLayout
                operationDialog.close = close
                operationDialog.setDismissCallback {
                    invokeRechargeSingleGear2Callback(dismiss)
                }.start()
            }

            marketingBean.isIaa -> {
                //IAA弹窗
                val operationDialog =
                    ElvoTecMR.router().operationFutureIaaDialog()
                if (activity is BaseActivity<*, *>) {
                    operationDialog.activityPageId = activity.activityPageId
                }
                operationDialog.operationBean = marketingBean
                operationDialog.sourceNode = sourceNode
                operationDialog.rootFrameLayout = rootFrameLayout
                operationDialog.close = close
                operationDialog.setDismissCallback {
                    invokeIaaDialogCallback(dismiss)
                }.start()
            }

            marketingBean.isAgainAdReward -> {
                //再次观看激励广告
                val operationDialog =
                    ElvoTecMR.router().operationAgainAdRewardDialog()
                if (activity is BaseActivity<*, *>) {
                    operationDialog.activityPageId = activity.activityPageId
                }
                operationDialog.operationBean = marketingBean
                operationDialog.sourceNode = sourceNode
                operationDialog.rootFrameLayout = rootFrameLayout
                operationDialog.close = close
                operationDialog.setDismissCallback {
                    invokeAgainAdRewardCallback(dismiss)
                }.start()
            }

            // Inside apply, the parameters sourceNode and rootFrameLayout shadow the route's
            // properties, so this. is needed to assign them. close is not passed to this route.
            marketingBean.isAdContinueUnlock -> {
                // 广告继续解锁弹窗
                VideoFeedMR.router().adContinueUnlock().apply {
                    if (activity is BaseActivity<*, *>) {
                        activityPageId = activity.activityPageId
                    }
                    operationBean = marketingBean
                    this.sourceNode = sourceNode
                    this.rootFrameLayout = rootFrameLayout
                    setDismissCallback {
                        invokeAdContinueUnlockCallback(dismiss)
                    }.start()
                }
            }

            else -> {
                // This is the fallback for beans matching no earlier flag. It receives no
                // rootFrameLayout.
                val operationDialog = ElvoTecMR.router().operationDialog()
                if (activity is BaseActivity<*, *>) {
                    operationDialog.activityPageId = activity.activityPageId
                }
                operationDialog.operationBean = marketingBean
                operationDialog.sourceNode = sourceNode
                operationDialog.close = close
                operationDialog.setDismissCallback {
                    invokeOperationCallback(dismiss)
                }.start()
            }
        }
    }

    /**
     * Each invoke helper below does the same thing: it runs the given callback when it is non-null
     * and does nothing otherwise.
     */
    private fun invokeOperationCallback(dismiss: (() -> Unit)?) {
        dismiss?.invoke() 
    }
    
    private fun invokeGearPriceCallback(callback: (() -> Unit)?) {
        callback?.invoke()
    }

    private fun invokeAdContinueUnlockCallback(callback: (() -> Unit)?) {
        callback?.invoke()
    }
    
    private fun invokeRechargeVipCallback(callback: (() -> Unit)?) {
        callback?.invoke()
    }
    
    private fun invokeCouponDialogCallback(callback: (() -> Unit)?) {
        callback?.invoke()
    }

    private fun invokeRechargeSingleGear2Callback(callback: (() -> Unit)?) {
        callback?.invoke()
    }

    private fun invokeRechargeSingleGearCallback(callback: (() -> Unit)?) {
        callback?.invoke()
    }

    private fun invokeAgainAdRewardCallback(callback: (() -> Unit)?) {
        callback?.invoke()
    }

    private fun invokeIaaDialogCallback(callback: (() -> Unit)?) {
        callback?.invoke()
    }
    
    private fun invokeHighlightsCallback(callback: (() -> Unit)?) {
        callback?.invoke()
    }
    
    private fun invokeReadExitCallback(callback: (() -> Unit)?) {
        callback?.invoke()
    }
    
    private fun invokeAdFreeTimeCallback(callback: (() -> Unit)?) {
        callback?.invoke()
    }
    
    private fun invokePushDialogCallback(callback: (() -> Unit)?) {
        callback?.invoke()
    }
    
    private fun invokeBookDialogCallback(callback: (() -> Unit)?) {
        callback?.invoke()
    }
    
    private fun invokeLoginCallback(callback: (() -> Unit)?) {
        callback?.invoke()
    }
    
    private fun invokeAdUnlockTimeCallback(callback: (() -> Unit)?) {
        callback?.invoke()
    }
    
    private fun invokeAdUnlockCallback(callback: (() -> Unit)?) {
        callback?.invoke()
    }
    
    /**
     * Records progress state 0 for the bean's id and activityId. If ReadingService has no
     * instance, nothing is recorded.
     */
    private fun reportDismissStatus(marketingBean: OperationBean) {
        ReadingService.instance?.recordProgress(marketingBean.id, marketingBean.activityId, 0)
    }

    /**
     * This is the show counterpart of reportDismissStatus and records state 1. It accepts the base
     * bean type, since it only reads id and activityId.
     */
    fun reportShowStatus(operationBean: BaseOperationBean) {
        ReadingService.instance?.recordProgress(operationBean.id, operationBean.activityId, 1)
    }

    /**
     * Builds one position event from the bean's activity id, id, title, tactic, action URI, popup
     * scene and type info. The optional fields are added only when non-empty. For example, content
     * "" adds no element content, while content "x" sets it.
     */
    fun trackPositionEvent(
        operationBean: OperationBean,
        action: Int,
        content: String? = null,
        bookId: String? = null,
        bookName: String? = null,
        chapterId: String? = null,
        chapterName: String? = null
    ) {
        // let only gives the bean the name dialog inside the builder chain; the bean is not
        // null-checked.
        operationBean.let { dialog ->
            TrackEvents.get().positionAction()
                .setAction(action)
                .setActivityId(dialog.activityId)
                .setOtypeId(dialog.id)
                .setTitle(dialog.title)
                .applyTactic(dialog.userTacticInfo)
                .parseUri(dialog.action)
                .setPtype(dialog.popupScene)
                .setOtypeType(dialog.actTypeInfo)
                .apply {
                    if (!content.isNullOrEmpty()) {
                        setEleContent(content)
                    }
                    if (!bookId.isNullOrEmpty()) {
                        setBookId(bookId)
                    }
                    if (!bookName.isNullOrEmpty()) {
                        setBookName(bookName)
                    }
                    if (!chapterId.isNullOrEmpty()) {
                        setContentId(chapterId)
                    }
                    if (!chapterName.isNullOrEmpty()) {
                        setContentName(chapterName)
                    }
                }
                .track()
        }
    }

    /**
     * Action code 1 is used for exposure, 2 for click and 3 for close.
     */
    private fun trackExposureEvent(marketingBean: OperationBean) {
        trackPositionEvent(marketingBean, 1)
    }

    private fun trackClickEvent(marketingBean: OperationBean, content: String? = null) {
        trackPositionEvent(marketingBean, 2, content)
    }

    private fun trackCloseEvent(marketingBean: OperationBean, content: String? = null) {
        trackPositionEvent(marketingBean, 3, content)
    }




    /**
     * The manager itself, for callers that reach it through an instance.
     */
    val instance: MarketingDialogManager
        get() = this

    /*
     * The forms other pages open a marketing operation by; all go through showMarketingDialog.
     * A context that is not an activity opens nothing.
     */
    /**
     * Shows the dialog for [operationBean] over [activity]; [onShow] runs when the dialog is
     * started and [onDismiss] when it goes away. Nothing runs for a missing, finishing or
     * destroyed activity.
     */
    fun showDialogByType(
        activity: Activity?,
        operationBean: OperationBean,
        sourceNode: SourceNode?,
        onShow: (() -> Unit)? = null,
        onDismiss: (() -> Unit)? = null
    ) {
        // The null, finishing and destroyed checks come before onShow, so onShow never runs for an
        // activity that cannot host a dialog.
        if (activity == null || activity.isDestroyed || activity.isFinishing) {
            return
        }
        // onShow runs before the type dispatch. It therefore also runs for beans that end up
        // opening nothing, such as a read-exit bean whose style is not 1 or a direct action that
        // is empty.
        onShow?.invoke()
        showDialogByType(activity, operationBean, sourceNode, null, 0, null, onDismiss)
    }

    fun showDialogByType(
        activity: Context?,
        operationBean: OperationBean,
        sourceNode: SourceNode? = null,
        container: FrameLayout? = null,
        showType: Int? = 0,
        close: (() -> Unit)? = null,
        dismissAction: (() -> Unit)? = null
    ) {
        // showType becomes entrancePage, so showType 1 opens the login dialog. dismissAction
        // becomes dismiss and container becomes rootFrameLayout.
        showMarketingDialog(activity as? Activity, operationBean, sourceNode, container, showType, close, dismissAction)
    }

    fun show(
        activity: Activity?,
        operationBean: OperationBean,
        source: SourceNode? = null,
        onConfirm: (() -> Unit)? = null
    ) {
        // onConfirm is passed as the dismiss callback, and close stays null.
        showMarketingDialog(activity, operationBean, source, dismiss = onConfirm)
    }

    fun showOperationDialog(activity: Activity?, operationBean: OperationBean, sourceNode: SourceNode? = null) {
        // Uses the defaults: no container, entrancePage 0, and no close or dismiss callback.
        showMarketingDialog(activity, operationBean, sourceNode)
    }

    fun launchOperation(
        activity: Activity?,
        operationBean: OperationBean,
        sourceNode: SourceNode? = null,
        onClose: (() -> Unit)? = null
    ) {
        // onClose is passed as close, and no dismiss callback is given.
        showMarketingDialog(activity, operationBean, sourceNode, close = onClose)
    }

    fun showPushDialog(activity: Activity?, operationBean: OperationBean) {
        // No source node is passed, so the push branch and the others leave sourceNode null.
        showMarketingDialog(activity, operationBean)
    }

    /**
     * Starts the ad unlock of an operation: the page it is tagged for plays the reward ad and unlocks.
     */
    fun startAdUnlock(operationBean: OperationBean) {
        // Only posts the bean on the operationLoaded event and shows nothing here. Nothing checks
        // that the bean is an ad unlock.
        operation.OperationEvents.get().operationLoaded().post(operationBean)
    }

    /**
     * Opens the ad-unlock dialog of an operation over the top activity.
     */
    fun openAdDialog(operationBean: OperationBean) = showMarketingDialog(ActivityStack.getTopActivity(), operationBean)

    /*
     * Click reports of an operation under the names the pages use.
     */
    fun reportClick(operationBean: OperationBean) = trackClickEvent(operationBean)

    /**
     * Like reportClick, each of these sends action 2 with no element content.
     */
    fun onDialogClick(operationBean: OperationBean) = trackClickEvent(operationBean)

    fun onOperaClick(operationBean: OperationBean) = trackClickEvent(operationBean)

    fun onOperationClick(operationBean: OperationBean) = trackClickEvent(operationBean)

    /**
     * Reports the click with [content] and opens the operation's action.
     */
    fun jump(operationBean: OperationBean, content: String? = null) {
        // The click is tracked before routing, even when the action is null or empty.
        trackClickEvent(operationBean, content)
        SchemeRouter.routeUrl(operationBean.action)
    }

    /**
     * Position event of an operation: action 1 exposure, 2 click, 3 close.
     */
    fun reportOperation(operationBean: OperationBean, action: Int, pageCode: String? = null) {
        // Sends the given action code with no element content.
        trackPositionEvent(operationBean, action)
    }

    fun trackMarketingOperation(operationBean: OperationBean, action: Int) {
        // Same as reportOperation without a page code.
        trackPositionEvent(operationBean, action)
    }

    fun reportExit(operationBean: OperationBean, action: Int, content: String? = null) {
        // A non-empty content is sent as element content alongside the action code.
        trackPositionEvent(operationBean, action, content)
    }

    fun onDialogShown(operationBean: OperationBean) {
        // Tracks exposure with action 1, then records show status 1.
        trackExposureEvent(operationBean)
        reportShowStatus(operationBean)
    }

    fun onDialogDismissed(
        operationBean: OperationBean,
        bookId: String? = null
    ) {
        // Dismissal is tracked as a click with action 2, using bookId as the element content, and
        // then progress state 0 is recorded.
        trackClickEvent(operationBean, bookId)
        reportDismissStatus(operationBean)
    }
    
    fun onDialogCloseClicked(operationBean: OperationBean, isDialogClose:Boolean) {
        // Both cases send action 3; only the element content differs between "x" and "关闭".
        if(isDialogClose){
            trackCloseEvent(operationBean, "x")
        }else{
            trackCloseEvent(operationBean, "关闭")
        }
      
    }

    /**
     * Returns the preloaded view for the bean's identifyId if one is cached and removes it from
     * the map. Otherwise it builds a new view on the given context. A cached view keeps the
     * preloading activity's context rather than the one passed here. A second call for the same id
     * always builds a fresh view.
     */
    fun obtainWebViewComp(context: Context, marketingBean: OperationBean): WebViewComp {
        Logger.log("MarketingDialogManager", "getWebViewComp  ${marketingBean.identifyId}")
        val obtianMarketingItem = obtainMarketingItem(marketingBean)
        var webViewComp: WebViewComp?  = null
       if (obtianMarketingItem?.webView != null) {
            webViewComp =obtianMarketingItem.webView
            Logger.log("MarketingDialogManager", "getWebViewComp  webCache" + marketingBean.identifyId)
        }
        if (webViewComp == null) {
            webViewComp = WebViewComp(context)
            webViewComp.bindData(toWebUrl(marketingBean.action ?: ""))
        }
       return webViewComp
    }

    private fun obtainMarketingItem(marketingBean: OperationBean): MarketingItem? {
        // remove makes the cache a one-time handoff, so the same view is never given to two
        // dialogs.
        return marketingTaskMap.remove(marketingBean.identifyId)
    }

    private fun toWebUrl(url:String): String {
        // Preload and fallback both resolve through WebUrl.resolve, so a cached view and a freshly
        // built one load the same address for the same bean.
        return WebUrl.resolve(url)
    }
}
