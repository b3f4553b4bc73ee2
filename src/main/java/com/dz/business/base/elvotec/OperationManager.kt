/*
 * Decides how an operation bean is presented and records what happens to it. preloadMarketing
 * prepares content ahead of time: web dialogs get a WebViewComp cached in marketingTaskMap, and
 * other beans with an image get that image preloaded. getWebViewComp later takes the cached view
 * out or builds a new one, and an activity lifecycle callback prunes cached tasks when their
 * activity is destroyed. showOperation checks that the activity is alive, then dispatches the bean
 * to one router dialog chosen by its type flags. The track and report methods send analytics
 * through trackEvent and notify OperationService of exposures and actions.
 */
package com.dz.business.base.elvotec

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.widget.FrameLayout
import com.dz.business.base.ad.AdMR
import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.base.data.bean.BaseOperationBean
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.WebViewComp
import app.webview.WebUrl.WebUrlBuilder
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.ActivityUtil
import com.dz.foundation.base.utils.AppLogger
import com.dz.foundation.imageloader.preloadImage
import com.dz.platform.common.router.SchemeRouter
import com.dz.platform.common.router.onDismiss
import service.OperationService
import app.marketing.MarketingItem
import app.track.TrackEvents
import app.track.source.SourceTracker

/**
 * As a singleton, its cache and registration flag are shared by every caller and last as long as
 * the process.
 */
object OperationManager {
    /**
     * Cached web-dialog tasks keyed by marketingId. preloadMarketing fills it, and getWebViewComp
     * and onActivityDestroyed remove from it.
     */
    private val marketingTaskMap: MutableMap<String, MarketingItem> = mutableMapOf()
    private val lifecycleCallbacks = LifecycleCallbacks()
    /**
     * Set on the first preloadMarketing call so the lifecycle callbacks are added to the
     * application only once.
     */
    private var callbackRegistered = false

    /**
     * Only onActivityDestroyed does any work; every other callback is empty.
     */
    private class LifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        }

        override fun onActivityStarted(activity: Activity) {

        }

        override fun onActivityResumed(activity: Activity) {
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        // Drops preloaded tasks that belong to the destroyed activity
        override fun onActivityDestroyed(activity: Activity) {
            val key = ActivityUtil.getActivityKey(activity)
            AppLogger.log(
                "MarketingDialogManager",
                "onActivityDestroyed  $key"
            )
            // Removing through the iterator lets entries be dropped while walking the map without
            // a ConcurrentModificationException.
            val iterator = marketingTaskMap.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                val value = entry.value
                value?.let {
                    // TextUtils.equals treats two nulls as equal, so a task with no pageUrl would
                    // match a null key.
                    if (TextUtils.equals(it.pageUrl, key)) {
                        AppLogger.log(
                            "MarketingDialogManager",
                            "onActivityDestroyed remove =" + it.pageUrl
                        )
                        iterator.remove()
                    }
                }
            }
        }
    }

    /**
     * Registered on the application rather than one activity, so destruction of any activity
     * reaches the cache cleanup.
     */
    private fun registerLifecycleCallbacks() {
        AppModule.application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    fun preloadMarketing(activity: Activity, marketingBean: OperationBean) {
        AppLogger.log("MarketingDialogManager", "preloadMarketing ")
        // The lifecycle hook is only needed once something can be cached, so registration waits
        // until the first preload.
        if (!callbackRegistered) {
            callbackRegistered = true
            registerLifecycleCallbacks()
        }
        // Web dialogs cache a whole view; any other bean can at most warm the image cache, and a
        // bean with neither a web flag nor an image does nothing here.
        if (marketingBean.isWebDialog) {
            val marketingTask = MarketingItem(marketingBean, marketingBean.identifyId)
            // Outside a BaseActivity the task keeps the activity key, so onActivityDestroyed drops it.
            if (activity is BaseActivity<*, *>) {
                marketingTask.pageUrl = activity.getActivityPageId()
            } else {
                marketingTask.pageUrl = ActivityUtil.getActivityKey(activity)
            }
            // The view uses the activity as its context and is bound to the built URL now, so
            // getWebViewComp can hand it out ready-made.
            val webViewComp = WebViewComp(activity)
            webViewComp.bindData(buildWebUrl(marketingBean.action ?: ""))
            marketingTask.webView = webViewComp
            // A second preload with the same marketingId replaces the earlier task and its view.
            marketingTaskMap[marketingTask.marketingId] = marketingTask
            AppLogger.log(
                "MarketingDialogManager",
                "preloadMarketing  marketingTaskMap" + marketingTaskMap.size
            )
        } else if (!marketingBean.image.isNullOrEmpty()) {
            // The application context is used so the preload does not hold on to the activity.
            preloadImage(
                AppModule.application, marketingBean.image
            )
        }
    }

    /**
     * Returns silently for a null, finishing or destroyed activity. type defaults to 0, so only an
     * explicit 1 selects the login dialog.
     */
    fun showOperation(
        activity: Activity?,
        marketingBean: OperationBean,
        node: SourceNode? = null,
        layout: FrameLayout? = null,
        type: Int? = 0,
        close: (() -> Unit)? = null,
        dismissBlock: (() -> Unit)? = null
    ) {
        if (activity == null) {
            return
        }
        if (activity.isDestroyed || activity.isFinishing) {
            return
        }
        doShowOperationDialog(activity, marketingBean, node, layout, type, close, dismissBlock)
    }

    private fun doShowOperationDialog(
        activity: Activity,
        bean: OperationBean,
        node: SourceNode?,
        layout: FrameLayout?,
        type: Int?,
        close: (() -> Unit)?,
        dismissBlock: (() -> Unit)?
    ) {
        if (activity.isDestroyed || activity.isFinishing) {
            return
        }
        // type 1 wins over every bean flag. After that, the flags are tested in order and the
        // first true one decides, so a bean that is both a coupon dialog and a book opens the
        // coupon dialog.
        if (type == 1) {
            val startAction = ElvoTecMR.router().gotoLoginDialog()
            // activityPageId is only set for BaseActivity hosts; other activities leave it at
            // whatever the start action defaults to.
            if (activity is BaseActivity<*, *>) {
                startAction.activityPageId = activity.getActivityPageId()
            }
            startAction.operationBean = bean
            startAction.rootFrameLayout = layout
            startAction.close = close
            // dismissBlock is hooked to the router's dismiss, while close is passed to the dialog
            // for its own use; each branch repeats this pattern.
            startAction.onDismiss {
                dismissBlock?.invoke()
            }.start()
        } else if (bean.isCouponDialog) {
            val startAction = ElvoTecMR.router().operationCouponDialog()
            if (activity is BaseActivity<*, *>) {
                startAction.activityPageId = activity.getActivityPageId()
            }
            startAction.operationBean = bean
            startAction.sourceNode = node
            startAction.rootFrameLayout = layout
            startAction.close = close
            startAction.onDismiss {
                dismissBlock?.invoke()
            }.start()
        } else if (bean.isGearPriceDialog) {
            val startAction = ElvoTecMR.router().operationGearPriceDialog()
            if (activity is BaseActivity<*, *>) {
                startAction.activityPageId = activity.getActivityPageId()
            }
            startAction.operationBean = bean
            startAction.sourceNode = node
            startAction.rootFrameLayout = layout
            startAction.close = close
            startAction.onDismiss {
                dismissBlock?.invoke()
            }.start()
        } else if (bean.isAdUnlock) {
            // Style 1 opens the timed unlock dialog and returns early. Any other style, or a null
            // advertInfoVo, falls through to the plain adUnlock dialog below.
            if (bean.advertInfoVo?.popWindowStyle == 1) {
                val startAction = AdMR.router().adUnlockTime()
                if (activity is BaseActivity<*, *>) {
                    startAction.activityPageId = activity.getActivityPageId()
                }
                startAction.operationBean = bean
                startAction.close = close
                startAction.onDismiss {
                    dismissBlock?.invoke()
                }.start()
                return
            }
            val startAction = AdMR.router().adUnlock()
            if (activity is BaseActivity<*, *>) {
                startAction.activityPageId = activity.getActivityPageId()
            }
            startAction.operationBean = bean
            startAction.close = close
            startAction.onDismiss {
                dismissBlock?.invoke()
            }.start()
        } else if (bean.isRechargeVip) {
            val startAction = ElvoTecMR.router().operationRechargeVipDialog()
            if (activity is BaseActivity<*, *>) {
                startAction.activityPageId = activity.getActivityPageId()
            }
            startAction.operationBean = bean
            startAction.rootFrameLayout = layout
            startAction.sourceNode = node
            startAction.close = close
            startAction.onDismiss {
                dismissBlock?.invoke()
            }.start()
        } else if (bean.isPushDialog) {
            val startAction = ElvoTecMR.router().pushPermissionGuide()
            if (activity is BaseActivity<*, *>) {
                startAction.activityPageId = activity.getActivityPageId()
            }
            startAction.operationBean = bean
            startAction.rootFrameLayout = layout
            startAction.sourceNode = node
            startAction.close = close
            startAction.onDismiss {
                dismissBlock?.invoke()
            }.start()
        } else if (bean.isAdFreeTime) {
            val startAction = ElvoTecMR.router().operationAdFreeTimeDialog()
            if (activity is BaseActivity<*, *>) {
                startAction.activityPageId = activity.getActivityPageId()
            }
            startAction.operationBean = bean
            startAction.rootFrameLayout = layout
            startAction.sourceNode = node
            startAction.close = close
            startAction.onDismiss {
                dismissBlock?.invoke()
            }.start()
        } else if (bean.isReadExit) {
            // Only a recommendation with style 1 opens the book-recommendation dialog. With no
            // recommendVo or another style, this branch starts nothing.
            if (bean.recommendVo != null) {
                if (bean.recommendVo?.recommendBookStyle == 1) {
                    val startAction = ElvoTecMR.router().operationReadExitBookRecDialog()
                    startAction.operationBean = bean
                    startAction.sourceNode = node
                    startAction.close = close
                    startAction.onDismiss {
                        dismissBlock?.invoke()
                    }.start()
                    return
                }
            }
        } else if (bean.isDirectAction) {
            // No dialog is opened here: the action is routed as a scheme straight away, and an
            // empty or null action does nothing.
            if (!bean.action.isNullOrEmpty()) {
                if (node != null) {
                    // The source node is recorded before routing, so it is in place when the route
                    // runs.
                    SourceTracker.record(node)
                }
                SchemeRouter.route(
                    bean.action
                )
            }
        } else if (bean.isHighlightsPreview) {
            // The highlights-preview and book dialogs receive no activityPageId or root layout,
            // unlike most other branches.
            val startAction = ElvoTecMR.router().operationHighLightsPreviewDialog()
            startAction.operationBean = bean
            startAction.sourceNode = node
            startAction.close = close
            startAction.onDismiss {
                dismissBlock?.invoke()
            }.start()
        } else if (bean.isBook) {
            val startAction = ElvoTecMR.router().operationBookDialog()
            startAction.operationBean = bean
            startAction.sourceNode = node
            startAction.close = close
            startAction.onDismiss {
                dismissBlock?.invoke()
            }.start()
        } else if (bean.isRechargeSingleGear) {
            val startAction = ElvoTecMR.router().operationRechargeSingleGearDialog()
            if (activity is BaseActivity<*, *>) {
                startAction.activityPageId = activity.getActivityPageId()
            }
            startAction.operationBean = bean
            startAction.sourceNode = node
            startAction.rootFrameLayout = layout
            startAction.close = close
            startAction.onDismiss {
                dismissBlock?.invoke()
            }.start()
        } else {
            // Fallback when no flag matched, so every bean that reaches this point and is not
            // read-exit or direct-action gets some dialog.
            val startAction = ElvoTecMR.router().operationDialog()
            if (activity is BaseActivity<*, *>) {
                startAction.activityPageId = activity.getActivityPageId()
            }
            startAction.operationBean = bean
            startAction.sourceNode = node
            startAction.close = close
            startAction.onDismiss {
                dismissBlock?.invoke()
            }.start()
        }
    }

    /**
     * Returns the view preloaded for this bean's identifyId if one exists; otherwise builds and
     * binds a new one with the given context. Either way the caller gets a non-null view.
     */
    fun getWebViewComp(context: Context, marketingBean: OperationBean): WebViewComp {
        AppLogger.log(
            "MarketingDialogManager",
            "getWebViewComp  ${marketingBean.identifyId}"
        );
        var webViewComp: WebViewComp? = null;
        // A preloaded web view is handed out once and then dropped from the cache
        val marketingTask = marketingTaskMap.remove(marketingBean.identifyId)
        if (marketingTask?.webView != null) {
            webViewComp = marketingTask.webView;
            AppLogger.log(
                "MarketingDialogManager",
                "getWebViewComp  webCache${marketingBean.identifyId}"
            );
        }
        // Reached when nothing was cached or the cached task had no view. A null action becomes an
        // empty string before the URL is built.
        if (webViewComp == null) {
            webViewComp = WebViewComp(context);
            webViewComp.bindData(buildWebUrl(marketingBean.action ?: ""));
        }
        return webViewComp
    }

    /**
     * Every web dialog URL, preloaded or built on demand, goes through the same WebUrlBuilder
     * call.
     */
    private fun buildWebUrl(url: String): String {
        return WebUrlBuilder.build(url)
    }

    /**
     * Accepts any BaseOperationBean and passes status 1 for an action. If OperationService.get()
     * returns null, nothing is reported.
     */
    fun reportOperationAction(operationBean: BaseOperationBean) {
        val service = OperationService.get()
        service?.report(operationBean.id, operationBean.activityId, 1)
    }

    /**
     * Same report call with status 0, which is how exposures are told apart from actions.
     */
    private fun reportOperationExposure(operationBean: OperationBean) {
        val service = OperationService.get()
        service?.report(operationBean.id, operationBean.activityId, 0)
    }

    /**
     * Event type 2 here becomes position action 1 in trackEvent; for example, a show with extra1
     * "abc" tracks action 1 with element content "abc".
     */
    private fun trackShow(bean: OperationBean, extra1: String?) {
        trackEvent(bean, 2, extra1)
    }

    /**
     * Event type 1 becomes position action 2, and no extras are sent.
     */
    private fun trackClick(bean: OperationBean) {
        trackEvent(bean, 1)
    }

    /**
     * Type 3 passes through unchanged, with extra1 as the element content.
     */
    private fun trackOperationStatus(bean: OperationBean, extra1: String?) {
        trackEvent(bean, 3, extra1)
    }

    /**
     * A click is both tracked as an event and reported to the service as an action.
     */
    fun trackAndReportClick(operationBean: OperationBean) {
        trackClick(operationBean)
        reportOperationAction(operationBean)
    }

    /**
     * A show is tracked as an event and reported to the service as an exposure; extra1 defaults to
     * null, so no element content is sent unless one is given.
     */
    fun reportOperationShow(operationBean: OperationBean, extra1: String? = null) {
        trackShow(operationBean, extra1 = extra1)
        reportOperationExposure(operationBean)
    }

    /**
     * The element content tells the two closings apart: true sends "x", false sends the other
     * literal label.
     */
    fun trackDialogState(operationBean: OperationBean, isCloseClick: Boolean) {
        if (isCloseClick) {
            trackOperationStatus(operationBean, "x")
        } else {
            trackOperationStatus(operationBean, "关闭")
        }
    }

    fun trackEvent(
        operationBean: OperationBean,
        eventType: Int,
        extra1: String? = null,
        extra2: String? = null,
        extra3: String? = null,
        extra4: String? = null,
        extra5: String? = null
    ) {
        // Common fields come from the bean. The extras below are added only when non-empty, so an
        // empty string is treated like null.
        // The position event counts 1 as a show and 2 as a click, the other way round from the
        // event types here; 3 (close) is the same in both.
        val positionAction = when (eventType) {
            2 -> 1
            1 -> 2
            else -> eventType
        }
        // Activity id, operation id, title, tactic, action URI, popup scene and activity type are
        // filled from the bean on every event, whatever the event type.
        val dzTrackEvents = TrackEvents.get().positionAction().setAction(positionAction)
            .setActivityId(operationBean.activityId).setOtypeId(operationBean.id).setTitle(operationBean.title)
            .applyTactic(operationBean.userTacticInfo).parseUri(operationBean.action)
            .setPtype(operationBean.popupScene).setOtypeType(operationBean.actTypeInfo)
        if (!extra1.isNullOrEmpty()) {
            dzTrackEvents.setEleContent(extra1)
        }
        if (!extra2.isNullOrEmpty()) {
            dzTrackEvents.setBookId(extra2)
        }
        if (!extra3.isNullOrEmpty()) {
            dzTrackEvents.setBookName(extra3)
        }
        if (!extra4.isNullOrEmpty()) {
            dzTrackEvents.setContentId(extra4)
        }
        if (!extra5.isNullOrEmpty()) {
            dzTrackEvents.setContentName(extra5)
        }
        // Sent only after all optional fields are set, so any extras are included in the same
        // event.
        dzTrackEvents.track()
    }
}
