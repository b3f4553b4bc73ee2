package com.dz.business.splash.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import app.resources.MigrationState
import push.PushInfo
import com.dz.business.base.data.bean.PressureApplicationVo
import com.dz.business.base.reader.intent.ReaderIntent
import com.dz.business.base.shelf.intent.EditBookMode
import com.dz.business.base.utils.OCPCManager
import com.dz.business.splash.ui.SplashActivity
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.base.utils.MapParamUtils
import com.dz.foundation.router.RouterCore
import com.dz.platform.common.router.SchemeRouter
import app.init.api.InitApi
import app.common.JsonUtil
import app.track.TrackEvents
import app.track.source.SourceTracker
import app.shelf.ShelfDataSource
import reader.ReaderState
import app.share2.ShareBridge
import org.json.JSONObject
import java.net.URLEncoder
import java.util.HashMap

class LaunchUtil {
    companion object {
        /**
         * Written by resolveLaunchFrom and read by getLaunchDeepLink; it stays empty until a
         * launch intent has been resolved.
         */
        private var deepLink = ""

        fun checkLaunch() {
            // This local shadows the companion field but holds the same value, read through
            // getLaunchDeepLink.
            val deepLink = getLaunchDeepLink()
            Logger.log("launchUtil", "checkLaunch launchDeepLink=$deepLink")
            if (shouldRoute(deepLink)) {
                SchemeRouter.routeUrl(deepLink)
                // After routing, the shelf's current mode is set to EditBookMode(false).
                ShelfDataSource.get().observeCurrentMode()
                    .setValue(EditBookMode(false))
            }
        }

        fun initLaunchFrom(activity: SplashActivity) {
            // The returned source string is kept in MigrationState.userId, which shouldRoute later
            // checks for "deeplink", and recordSource then maps it to a number.
            MigrationState.userId = resolveLaunchFrom(activity)
            recordSource(MigrationState.userId)
        }

        /**
         * Example: a push link ending in &launchFrom=push gives "push", and an intent with no data
         * but with sourceBounds gives "launcher". Any exception, including malformed push JSON
         * thrown from buildPushDeepLink, falls through to the final "other".
         */
        fun resolveLaunchFrom(activity: SplashActivity): String {
            try {
                // For vendor push intents, this call already tracks the push open before any
                // branch below runs.
                deepLink = Companion.getDeepLinkFromIntent(activity.intent)
                if (deepLink.isNotEmpty()) {
                    val launchFrom = Uri.parse(deepLink)
                        .getQueryParameter("launchFrom")
                    if (TextUtils.equals(launchFrom, "push")) {
                        // The push open was tracked while the link was built, so only
                        // notifyPushLaunch remains here.
                        notifyPushLaunch()
                        return "push"
                    } else if (TextUtils.equals(launchFrom, "widget")) {
                        handleWidgetLaunch(deepLink)
                        return "widget"
                    } else if (TextUtils.equals(launchFrom, "local_push")) {
                        handleLocalPush(deepLink)
                        return "local_push"
                    } else if (TextUtils.equals(launchFrom, "shortcut")) {
                        handleShortcut(deepLink, activity.intent.getStringExtra("shortcut_data"))
                        return "shortcut"
                    } else {
                        // Any non-empty link without a recognised launchFrom counts as "deeplink".
                        // This includes a raw URI that getDeepLinkFromIntent passed through
                        // unchanged.
                        OCPCManager.launchPullType = deepLink
                        return "deeplink"
                    }
                } else {
                    lateinit var finalLaunchFrom: String
                    // A non-null sourceBounds is taken as a launch from the launcher.
                    if (activity.intent.sourceBounds != null) {
                        finalLaunchFrom = "launcher"
                        return finalLaunchFrom
                    } else {
                        val referrerFrom = getReferrer(activity)
                        Logger.log("referrerFrom", referrerFrom.toString())
                        // getReferrer returns "" when reflection fails, and that is treated like
                        // null, so the launch falls through to "other".
                        if (!referrerFrom.isNullOrEmpty()) {
                            Logger.log("launchUtil", "referrerFrom $referrerFrom")
                            finalLaunchFrom = "third"
                            return finalLaunchFrom
                        }
                    }
                }
            } catch (ignored: Exception) {
            }
            return "other"
        }

        /**
         * Maps the source to MigrationState.versionCode: "push" gives 1 and "deeplink" gives 2.
         * "launcher", "widget" and "shortcut" give 0, and anything else, such as "third",
         * "local_push" or "other", gives 3.
         */
        fun recordSource(userId: String) {
            MigrationState.versionCode = (
                when (userId) {
                    "push" -> 1
                    "deeplink" -> 2
                    "launcher", "widget", "shortcut" -> 0
                    else -> 3
                }
            )
        }

        /**
         * Returns "" for a null intent or one without data. An openbook URI with a non-empty host
         * becomes a reader deep link built from its bookId and chapterId, either of which may be
         * null in the map. Other URIs are tried as vendor push intents.
         */
        fun getDeepLinkFromIntent(launchIntent: Intent?): String {
            Logger.log("launchUtil", "initDeeplLink")
            if (launchIntent == null) {
                Logger.log("launchUtil", "launchIntent==null")
                return ""
            }

            val uri = launchIntent.data

            if (uri == null) {
                return ""
            } else {
                val scheme: String = uri.scheme ?: ""
                val host: String = uri.host ?: ""

                var launchDeepLink: String = ""
                if ("openbook" == scheme && !TextUtils.isEmpty(host)) { // open book
                    val bookId = uri.getQueryParameter("bookId")
                    val chapterId = uri.getQueryParameter("chapterId")
                    SchemeRouter.buildDeepLink("reader", MapParamUtils.toJson(HashMap<String, Any?>().apply {
                        put("bookId", bookId)
                        put("chapterId", chapterId)
                    })).apply {
                        launchDeepLink = this
                    }
                } else {
                    launchDeepLink = resolvePushDeepLink(launchIntent)
                }

                // A URI that is neither openbook nor a recognised push keeps its own text as the
                // link.
                if (launchDeepLink.isEmpty()) {
                    launchDeepLink = uri.toString()
                }

                Logger.log("launchUtil", "initDeeplLink launchDeepLink=$launchDeepLink")
                return launchDeepLink
            }
        }

        fun getLaunchDeepLink(): String {
            Logger.log("launchUtil", "getLaunchDeepLink launchDeepLink=$deepLink")
            return deepLink
        }

        /**
         * Routing is skipped for the splash action and for a reader link whose bookId matches the
         * open book. A reader link to another book falls through to the checks below. After that,
         * a "deeplink" launch is never routed, and any other link is routed only while
         * MigrationState.ready is false.
         */
        fun shouldRoute(deepLink: String): Boolean {

            val action = SchemeRouter.extractAction(deepLink)

            if (TextUtils.equals(action, "splash")) {
                return false
            } else if (TextUtils.equals(action, "reader")) {
                val routeVo = SchemeRouter.parseUrl(deepLink)
                val intent =
                    RouterCore.getInstance().createIntent(action).withJsonParams(routeVo.jsonParam)
                // Only a ReaderIntent carries bookId; any other intent type skips the comparison.
                if (intent is ReaderIntent) {
                    // 如果路由的是阅读器页面，但是当前的正在展示的阅读页面，不需要跳转
                    val reader = ReaderState.current()?.currentBookId()
                    if (TextUtils.equals(intent.bookId, reader)) {
                        return false
                    }
                }
            }

            if (MigrationState.userId == "deeplink") {
                return false
            }

            return !MigrationState.ready
        }

        /**
         * Returns null when the field holds null, and "" when reflection fails; resolveLaunchFrom
         * treats both as no referrer.
         */
        fun getReferrer(activity: Activity): String? {
            try {
                // Activity.mReferrer is not public, so it is read via reflection
                val field =
                    Class.forName("android.app.Activity").getDeclaredField("mReferrer")
                field.isAccessible = true
                val obj = field[activity]
                return obj?.toString()
            } catch (e: Exception) {
                e.printStackTrace()
                return ""
            }
        }

        /**
         * Records the widget as the trace source, with channel id, channel name and content type
         * taken from the query; missing parameters become "".
         */
        fun handleWidgetLaunch(deeplink: String) {
            val uri = Uri.parse(deeplink)
            val action = uri.getQueryParameter("action") ?: ""
            val channelId = uri.getQueryParameter("channelId") ?: ""
            val channelName = uri.getQueryParameter("channelName") ?: ""
            SourceTracker.record(
                SourceNode().apply {
                    origin = "widget"
                    this.channelId = channelId
                    this.channelName = channelName
                    contentType = action
                }
            )
        }

        /**
         * The job status is sent here with type "0", while trackPushMessage sends "1" for vendor
         * push links.
         */
        fun handleLocalPush(deeplink: String) {
            Logger.log("本地push", "pushDeepLink: $deeplink")
            notifyPushLaunch()

            val uri = Uri.parse(deeplink)
            // A missing jobId is sent as "".
            val jobID = uri.getQueryParameter("jobId") ?: ""
            //提交追踪状态
            InitApi.getApi().fetchJobStatus().setJobAndType(jobID, "0").fetch()
        }

        fun notifyPushLaunch() {
            ShareBridge.getBean()?.setBadgeCount(22);
        }

        /**
         * When the JSON extra is present, it feeds a click event. A parse or tracking failure is
         * printed and swallowed, so the source record below still runs.
         */
        fun handleShortcut(deeplink: String, shortcutInfoData: String?) {
            Logger.log("shortcut点击", "intent:: ${shortcutInfoData}")
            if (!shortcutInfoData.isNullOrEmpty()) {
                try {
                    val pressureApplicationVo: PressureApplicationVo? =
                        JsonUtil.parseJson<PressureApplicationVo>(shortcutInfoData, PressureApplicationVo::class.java)
                    val positionAction = TrackEvents.pushAction().positionAction()
                    positionAction
                        .setAction(2)
                        .setActivityId(pressureApplicationVo?.operateId)
                        .applyTactic(pressureApplicationVo?.userTacticInfo)
                        .setTitle(pressureApplicationVo?.title)
                        .parseUri(deeplink)
                        .track()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // The action query parameter fills channel id, name and content type alike, and
            // becomes "" when absent.
            val uri = Uri.parse(deeplink)
            val action = uri.getQueryParameter("action") ?: ""
            SourceTracker.record(
                SourceNode().apply {
                    origin = "shortcut"
                    this.channelId = action
                    this.channelName = action
                    contentType = action
                }
            )
        }

        /**
         * The vendor comes from the "from" extra, falling back to the data URI's "from" parameter.
         * hms, honor and vivo carry the push JSON in the "param" extra, while oppo and xiaomi
         * carry it in the URI's "param" parameter. Any other vendor yields "".
         */
        fun resolvePushDeepLink(intent: Intent): String {
            Logger.log("push接收信息", "intent data = " + intent.data)
            val data = intent.data ?: return ""
            var from = intent.getStringExtra("from")
            if (TextUtils.isEmpty(from)) {
                from = data.getQueryParameter("from")
            }
            var pushDeepLink = ""
            if (TextUtils.equals(from, "hms")
                || TextUtils.equals(from, "honor")
                || TextUtils.equals(from, "vivo")
            ) {
                Logger.log(
                    "push接收信息 $from", "intent param = " + intent.getStringExtra("param")
                )
                pushDeepLink = buildPushDeepLink(intent.getStringExtra("param"))
            } else if (TextUtils.equals(from, "oppo") || TextUtils.equals(from, "xiaomi")) {
                Logger.log(
                    "push接收信息 $from", "data param = " + data.getQueryParameter("param")
                )
                pushDeepLink = buildPushDeepLink(data.getQueryParameter("param"))
            }
            Logger.log("push接收信息", "pushDeepLink = $pushDeepLink")
            return pushDeepLink
        }

        fun buildPushDeepLink(param: String?): String {
            if (param == null || param.length == 0) {
                return ""
            }

            val pushInfo = PushInfo()
            // JSONObject throws on invalid JSON and nothing here catches it; resolveLaunchFrom
            // turns that into "other".
            pushInfo.parseFrom(JSONObject(param), true)
            // Tracking runs as a side effect of building the link, so each push intent that
            // reaches this point is tracked during resolution.
            LaunchUtil.trackPushMessage(pushInfo)
            val type = pushInfo.getType()
            var push = pushInfo.param()
            return "dz://android?action=$type" +
                    (if (push.isNullOrEmpty()) {
                        ""
                    } else {
                        if (type == "web") {
                            "&param=$push"
                        } else {
                            "&param=${URLEncoder.encode(push, "utf-8")}"
                        }
                    }) + "&launchFrom=push"
        }

        /**
         * Sends a push-open event, then records the push type as the trace source's channel and
         * content type. It also reports the job status with type "1"; null ids and types become
         * "".
         */
        fun trackPushMessage(pushInfo: PushInfo) {
            TrackEvents.pushAction().pushOpen()
                .withPushId(pushInfo.pushId() ?: "")
                .track()

            SourceTracker.record(
                SourceNode().apply {
                    origin = "push"
                    channelId = pushInfo.getType() ?: ""
                    channelName = pushInfo.getType() ?: ""
                    contentType = pushInfo.getType() ?: ""
                }
            )

            val jobID = pushInfo.jobId()

            InitApi.getApi().fetchJobStatus().setJobAndType(jobID ?: "", "1").fetch()

        }


    }
}
