/*
 * Decides where the app lands after the splash ad ends and reports that outcome through
 * TrackEvents. handleLanding stores the deeplink and landing config in fields. It then tries
 * handleOcpcResult, handleDeeplink and handleLandingConfig in that order, stops at the first that
 * returns true, and otherwise falls back to openShelf. routeScheme and resolveTabName read the
 * stored landingConfig to fill the start-page fields of each report. Each handleLanding call
 * overwrites both fields, so the other public methods see whatever the last call stored.
 */
package com.dz.business.main.util

import android.net.Uri
import android.text.TextUtils
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.reader.intent.ReaderIntent
import com.dz.business.base.splash.data.LandingConfig
import com.dz.business.base.utils.OCPCManager
import com.dz.business.repository.entity.BookEntity
import com.dz.foundation.base.utils.Logger
import com.dz.platform.common.router.SchemeRouter
import app.common.JsonUtil
import app.resources.MigrationState
import settings.ReadSettings
import app.track.TrackEvents

class LandingHandler {

    /**
     * Set only by handleLanding and null until then; while null, resolveTabName returns null and
     * the start-page fields of reports are null.
     */
    private var landingConfig: LandingConfig? = null
    private var deeplink: String? = null

    /**
     * 处理闪屏广告结束跳转行为
     */
    fun handleLanding(deeplink: String?, landingConfig: LandingConfig?) {
        // Both fields must be stored before the handlers run, because each handler reads them
        // instead of taking parameters.
        this.landingConfig = landingConfig
        this.deeplink = deeplink

        // 1 ocpc 结果优先级最高
        if (handleOcpcResult()) {
            return
        }
        // 2 deeplink 行为
        if (handleDeeplink()) {
            return
        }
        // 3 landing 配置
        if (handleLandingConfig()) {
            return
        }
        openShelf()
    }

    /**
     * 打开书架
     */
    fun openShelf() {
        // Only reports a "shelf" launch result, tagged with the stored launch source (MigrationState).
        TrackEvents.pushAction()
            .launchResult()
            .launchFrom(MigrationState.userId)
            .launchResult("shelf")
            .report()
    }

    /**
     * 处理 ocpc 结果逻辑
     */
    fun handleOcpcResult(): Boolean {
        // Only bookDealType 1 counts as handled, and this method only reports a "reader" result
        // from "ocpc"; any other value, or no last result, returns false so the deeplink is tried
        // next.
        val result = OCPCManager.lastResult
        if (result?.bookDealType == 1) {
            TrackEvents.pushAction()
                .launchResult()
                .startPageSet(landingConfig?.showPage?.toString())
                .startPageResult(resolveTabName())
                .launchFrom("ocpc")
                .launchResult("reader")
                .report()
            return true
        }
        return false
    }

    /**
     * 处理启动闪屏返回的requestDeeplink
     */
    fun handleDeeplink(): Boolean {
        // A null or empty deeplink is not handled, which passes control on to the landing config.
        if (deeplink.isNullOrEmpty()) return false
        Logger.log("OcpcManager", "handleDeeplink=$deeplink")
        val ocpcManager = OCPCManager
        Logger.log("OcpcManager", "requestDeeplink=${ocpcManager.launchPullType}")
        // When the request deeplink matches launchPullType, the deeplink stored on OCPCManager is
        // routed instead. If that stored value is empty, this returns false so the landing config
        // is tried next.
        if (deeplink == ocpcManager.launchPullType) {
            val responseDeeplinkSave = ocpcManager.deeplink
            Logger.log("OcpcManager", "responseDeeplink=${ocpcManager.deeplink}")
            if (!responseDeeplinkSave.isNullOrEmpty()) {
                routeScheme(responseDeeplinkSave)
                return true
            }
            return false
        }
        // Any other non-empty deeplink is routed as given and counts as handled.
        deeplink?.let { routeScheme(it) }
        return true
    }

    /**
     * 处理landing页配置逻辑
     */
    fun handleLandingConfig(): Boolean {
        // With no config nothing is handled, so handleLanding falls back to openShelf.
        if (landingConfig == null) {
            return false
        }
        // showPage 2 reports store and 1 reports shelf, with no routing here; 4 uses the config's
        // action; 3 follows the saved landingTab; any other value, including null, reports store.
        when (landingConfig?.showPage) {
            2 -> {
                reportLanding(landingConfig!!, "store")
                return true
            }

            1 -> {
                reportLanding(landingConfig!!, "shelf")
                return true
            }

            4 -> {
                if (TextUtils.isEmpty(landingConfig?.action)) {
                    reportLanding(landingConfig!!, "store")
                } else {
                    // For a non-empty action, the reported result is the action extracted from the
                    // scheme; the full action URL is routed after the report.
                    val action: String = SchemeRouter.extractAction(landingConfig!!.action)!!
                    reportLanding(landingConfig!!, action)
                    SchemeRouter.routeUrl(landingConfig?.action)
                }
                return true
            }

            3 -> {
                val settings = ReadSettings
                // With landingTab "reader", the saved book JSON is parsed into a BookEntity and
                // the reader opens at its chapter and position; empty or unparsable JSON returns
                // false, so openShelf runs.
                if (TextUtils.equals(settings.landingTab, "reader")) {
                    if (!TextUtils.isEmpty(settings.landingBookJson)) {
                        val jsonParam = settings.landingBookJson
                        val entity = JsonUtil.parseJson<BookEntity>(jsonParam, BookEntity::class.java)
                        if (entity != null) {
                            val intent: ReaderIntent = ReaderMR.instance().reader()
                            intent.bookId = entity.bid
                            intent.chapterId = entity.cur_cid
                            intent.currentPos = entity.cur_pos
                            intent.routeSource = entity.source
                            intent.shortTag = entity.short_tag?.toString()
                            intent.start()
                            reportLanding(landingConfig!!, "reader")
                            return true
                        }
                    }
                    return false
                } else if (TextUtils.equals(settings.landingTab, "store")) {
                    reportLanding(landingConfig!!, "store")
                    return true
                } else if (TextUtils.equals(settings.landingTab, "shelf")) {
                    reportLanding(landingConfig!!, "shelf")
                    return true
                }
                // Any landingTab other than reader, store or shelf is not handled.
                return false
            }
            else -> {
                reportLanding(landingConfig!!, "store")
                return true
            }
        }
    }

    /**
     * deeplink 启动
     */
    fun routeScheme(url: String) {
        // An action that cannot be extracted from the URL is reported as "store".
        var action: String = SchemeRouter.extractAction(url).orEmpty()
        if (action.isEmpty()) {
            action = "store"
        }
        var launchFrom: String = MigrationState.userId

        val uri = Uri.parse(url)
        // A launchFrom=splash query parameter in the URL replaces the default launch source in the
        // report.
        val fromStr = uri.getQueryParameter("launchFrom")
        if (TextUtils.equals(fromStr, "splash")) {
            launchFrom = "splash"
        }
        TrackEvents.pushAction()
            .launchResult()
            .startPageSet(landingConfig?.showPage?.toString())
            .startPageResult(resolveTabName())
            .launchFrom(launchFrom)
            .launchResult(action)
            .report()

        // The report is sent before the URL is routed.
        SchemeRouter.routeUrl(url)
    }

    /**
     * Mirrors the showPage choice of handleLandingConfig, for tracking only: it names a tab only
     * for fixed-tab cases. It gives null with no config, for showPage 4 with a non-empty action,
     * for showPage 3 with "reader" or an unknown tab, and for any other showPage.
     */
    fun resolveTabName(): String? {
        if (landingConfig == null) return null
        when (landingConfig?.showPage) {
            2 -> {
                return "store"
            }

            1 -> {
                return "shelf"
            }

            4 -> {
                if (TextUtils.isEmpty(landingConfig?.action)) {
                    return "store"
                }
            }

            3 -> {
                val settings = ReadSettings
                if (TextUtils.equals(settings.landingTab, "store")) {
                    return "store"
                } else if (TextUtils.equals(settings.landingTab, "shelf")) {
                    return "shelf"
                }
            }
            else -> {}
        }

        return null
    }

    /**
     * 上报闪屏广告结果
     */
    fun reportLanding(config: LandingConfig, actionResult: String) {
        // Landing reports always use "landing" as the source and put the same result into both
        // startPageResult and launchResult.
        TrackEvents.pushAction()
            .launchResult()
            .startPageSet(config.showPage.toString())
            .startPageResult(actionResult)
            .launchFrom("landing")
            .launchResult(actionResult)
            .report()
    }
}
