/*
 * Handles a debug mode that is entered through a deep link, applies the debug settings it
 * receives, and reports details about the app and device. The first call to handleDeepLink with
 * the matching URL starts DebugConfigLoader.load with a DebugInfoListener. The listener routes the
 * loaded content two ways: onSuccess treats it as a JSON command for handleDebugCommand, and
 * onFailure parses it as a DebugBean for setDebugConfig. Both sendAppBaseInfo and the
 * "showAppInfo" command build a text report with buildAppInfo and pass it to
 * DebugConfigLoader.log. Shared state lives in the deepLinkHandled flag and in AppPrefs, SplashKV
 * and KVDataStore, which setDebugConfig overwrites.
 */
package com.dz.business.splash.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.text.TextUtils
import android.util.Log
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.DeviceUtils
import com.dz.foundation.base.utils.Logger
import app.common.AppConfig
import app.common.AppSession
import app.common.JsonUtil
import com.dz.foundation.base.utils.KVDataStore
import data.migration.MigrationRepository
import prefs.AppPrefs
import app.request2.DomainManager
import app.splash.data.SplashKV
import java.io.ByteArrayInputStream
import java.io.Serializable
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.sqrt
import org.json.JSONObject
import info.AppInfo
import trackdata.CommonTrackData

object DebugModeUtil {

    // The debug deep link is only handled once per process
    var deepLinkHandled = false

    @SuppressLint("SuspiciousIndentation")
    fun setDebugConfig(bean: DebugBean?) {
        if (bean == null) {
            return
        }
        val imei = bean.imei
        val channel = bean.channel
        val style = bean.style
        val host = bean.host
        val oldHost = DomainManager.domain
        sendAppBaseInfo()
        if (!TextUtils.isEmpty(host) && !TextUtils.equals(oldHost, host)) {
            bean.resetUser = true
        }
        if (bean.resetUser) {
            // The cache clear runs as an IO task, so it may finish after the synchronous KV and
            // preference resets below have already run.
            TaskManager.ioTask {
                MigrationRepository.clearCache()
            }
            KVDataStore.clearAll()
            AppPrefs.loginState = false
            SplashKV.agreePrivacyPolicy = false
            AppPrefs.token = ""
            AppPrefs.phone = ""
            AppPrefs.isLoggedIn = false
        }
        if (!TextUtils.isEmpty(imei)) {
            // imei is known to be non-empty here, so the elvis fallback only satisfies the
            // nullable type.
            AppPrefs.imei = imei ?: ""
        }

        if (!TextUtils.isEmpty(style)) {
        }
        if (!TextUtils.isEmpty(channel)) {
            AppSession.saveDeviceId(channel, true)
        }

        if (!TextUtils.isEmpty(host)) {
            // The comparison at the top of the method uses DomainManager.domain, not the
            // previously stored testHost.
            AppPrefs.testHost = host ?: ""
            Logger.d("debugJson", "setDebugConfig testHost= ${AppPrefs.testHost}")
        }
        // The debug flag and logging are turned on for every non-null bean, even one whose fields
        // are all empty.
        AppPrefs.isDebugMode = true
        Logger.setEnabled(true)
    }

    /**
     * Returns null when the package lookup fails, or when the key is absent from the manifest
     * metadata.
     */
    fun readMetaData(context: Context, key: String?): String? {
        try {
            val packageManager = context.packageManager
            val applicationInfo = packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            )
            return applicationInfo.metaData.getString(key)
        } catch (_: PackageManager.NameNotFoundException) {
        }
        return null
    }

    fun getGitCode(context: Context): String? {
        return getMetaDataOrEmpty(context, "GIT_CODE")
    }

    /**
     * Maps both null and empty metadata to "", so callers get "" rather than null despite the
     * nullable return type.
     */
    fun getMetaDataOrEmpty(context: Context, key: String?): String? {
        var result = readMetaData(context, key)
        if (TextUtils.isEmpty(result)) {
            result = ""
        }
        return result
    }

    /**
     * Returns "_unknown_" if the lookup fails, and null if the manifest declares no shared user
     * ID.
     */
    fun getSharedUserId(context: Context): String? {
        val packageName = context.packageName
        try {
            val info = context.packageManager.getPackageInfo(packageName, 0)
            return info.sharedUserId
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return "_unknown_"
    }

    /**
     * Only the first signing certificate is read. Null is returned if the X.509 factory is
     * unavailable, the package lookup fails, the certificate cannot be parsed, or the signatures
     * array is null (the resulting NullPointerException is caught). Otherwise the result is three
     * labelled lines, trimmed of whitespace and control characters at both ends.
     */
    fun getSignatureInfo(context: Context): String? {
        var signFactory: CertificateFactory? = null
        try {
            signFactory = CertificateFactory.getInstance("X.509")
        } catch (e: CertificateException) {
            e.printStackTrace()
        }

        val packageManager = context.packageManager
        val packInfo: PackageInfo
        try {
            packInfo = packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
            signFactory?.let {
                try {
                    val signs = packInfo.signatures
                    val sign = signs!![0]
                    val cert: X509Certificate =
                        it.generateCertificate(ByteArrayInputStream(sign.toByteArray())) as X509Certificate
                    val sb = StringBuilder()
                    sb.append("issuerDN:").append(cert.issuerDN)
                    sb.append("\nsignNumber:").append(cert.serialNumber)
                    sb.append("\nsignName:").append(cert.sigAlgName)
                    return sb.toString().trim { c -> c <= ' ' }
                } catch (e: CertificateException) {
                    e.printStackTrace()
                    return null
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                    return null
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Expects a JSON object with an "action" field. "showAppInfo" resends the report, and
     * "open_book" with an "extra" object logs its bookId. Any other action is ignored, and
     * malformed JSON is caught and printed.
     */
    fun handleDebugCommand(command: String) {
        try {
            val cJSON = JSONObject(command)
            val packageName = cJSON.optString("packageName", "")
            val action = cJSON.optString("action")
            val extra = cJSON.optJSONObject("extra")
            if ("showAppInfo" == action) {
                sendAppBaseInfo()
            }
            if ("open_book" == action && extra != null) {
                Log.d("DebugSetUtil", "open_book=" + extra.optString("bookId"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The flag is set before the URL is checked, so an empty or non-matching first URL still uses
     * up the only chance in this process.
     */
    fun handleDeepLink(url: String?) {
        if (deepLinkHandled) {
            return
        }
        deepLinkHandled = true
        if (TextUtils.isEmpty(url)) {
            return
        }
        if (url != null && url.startsWith("dz://android?from=dzDebug3688")) {
            // 启动获取config逻辑
            DebugConfigLoader.load(AppModule.getApplication(), DebugInfoListener())
        }
    }

    /**
     * Any exception from building or sending the report is printed and swallowed, so callers such
     * as setDebugConfig keep going.
     */
    fun sendAppBaseInfo() {
        try {
            Logger.d("debugJson", "sendAppBaseInfo ")
            val context = AppModule.getApplication()
            val appInfoStr = buildAppInfo(context)
            Logger.d("debugJson", "sendAppBaseInfo = $appInfoStr")

            DebugConfigLoader.log(context, "appBaseInfo", appInfoStr)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Collects user, app, device, git and signature details into a readable report
    fun buildAppInfo(context: Context): String {
        // System display metrics are used, not the metrics of the given context.
        val displayMetrics = Resources.getSystem().displayMetrics
        val userId = AppPrefs.userId
        val style = AppConfig.getStyle()
        val userChannel = CommonTrackData.getChid()
        val packageChannel = AppInfo.apkChannel()
        val packageName = context.packageName
        val appVersionName = AppModule.getAppVersionName()
        val appVersionCode = AppModule.getAppVersionCode(context)
        val buildTime = formatTime(AppConfig.getBuildTime(), "yyyy-MM-dd HH:mm")
        val sharedUserId = getSharedUserId(context)
        val installTime = formatTime(CommonTrackData.getInstallTime(), "yyyy-MM-dd HH:mm")
        val brand = DeviceUtils.getBrand()
        val model = DeviceUtils.getModel()
        val widthPixels = displayMetrics.widthPixels
        val heightPixels = displayMetrics.heightPixels
        // Approximates the diagonal in inches by dividing the pixel diagonal by densityDpi and
        // truncating. For example, 1080x2400 at 440 dpi gives sqrt(6926400) ≈ 2631.8, and 2631.8 /
        // 440 ≈ 5.98, which becomes 5.
        val screenSize =
            (sqrt((widthPixels * widthPixels + heightPixels * heightPixels).toDouble()) / displayMetrics.densityDpi).toInt()
        return "USER:$userId\np:47\n\u5f53\u524d\u6837\u5f0f:$style\n\u5f53\u524d\u7528\u6237\u6e20\u9053:$userChannel" +
            "\n\u5b89\u88c5\u5305\u6e20\u9053:$packageChannel\n\u250f\u2501\u2501app info\u2501\u2501\u2501\nPKNA:" +
            "$packageName\nVER:$appVersionName[$appVersionCode]\nBUILD:$buildTime\nUID:$sharedUserId" +
            "\nise:$installTime\n\u250f\u2501\u2501phone info\u2501\u2501\u2501\n[$brand]$model\n" +
            "${DeviceUtils.getOsVersion()},${widthPixels}x$heightPixels,${displayMetrics.density}, " +
            "${displayMetrics.densityDpi}, $screenSize\nOAID:${AppPrefs.oaid}" +
            "\n\u250f\u2501\u2501Git info\u2501\u2501\u2501\n${GitInfoUtil.getGitInfo(context)}" +
            "\n\u250f\u2501\u2501sign info\u2501\u2501\u2501\n${getSignatureInfo(context)}\n---Base gitCode:${getGitCode(context)}" +
            "---"
    }

    /**
     * time is read as milliseconds since the epoch and formatted in the default locale and time
     * zone. An invalid pattern is logged and yields "".
     */
    fun formatTime(time: Long, format: String): String {
        val date = Date(time)
        var temp = ""
        try {
            temp = SimpleDateFormat(format).format(date)
        } catch (e: Exception) {
            Logger.e(e)
        }
        return temp
    }

    class DebugInfoListener : DebugConfigLoader.ConfigCallback {
        /**
         * Null content is ignored; any other content is handled as a command string.
         */
        override fun onSuccess(content: String?) {
            content?.let {
                DebugModeUtil.handleDebugCommand(it)
            }
        }

        override fun onFailure(content: String?) {
            Logger.d("debugJson", "onDebugInfo   debugJson=$content")
            // If parsing yields null, setDebugConfig returns at once and no setting changes.
            val debugBean = JsonUtil.parseJson<DebugBean>(content, DebugBean::class.java)
            DebugModeUtil.setDebugConfig(debugBean)
        }
    }

    /**
     * Carries the debug settings parsed from JSON. resetUser defaults to false but is forced to
     * true by setDebugConfig when host names a new domain.
     */
    class DebugBean : Serializable {
        var host: String? = null
        var channel: String? = null
        var imei: String? = null
        var style: String? = null
        var ad_host_key: String? = null
        var net_protocol: String? = null
        var resetUser = false
        var encrypt = true
    }

}
