/*
 * Returns fixed packaging values through static accessors that Java can call, plus the debug flag
 * from Logger and a device id read from system settings.
 */
package app.common

import android.provider.Settings
import app.resources.DrawableIds
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.Logger

/**
 * 打包配置：渠道、样式、构建信息与调试开关。
 */
object AppConfig {
    /** 打包渠道号。 */
    private const val CHANNEL_ID = "default"

    /** 打包样式。 */
    private const val STYLE = "style0"

    /** 构建时间（毫秒）。 */
    private const val BUILD_TIME = 0L

    /** 主题样式名，空时视为 style0。 */
    @JvmField
    var themeStyle: String? = STYLE

    /**
     * 打包时写入的服务器地址；没有时返回 null，由 DomainManager 取调试地址或默认域名。
     */
    @JvmStatic
    fun getConfigHost(): String? = null

    @JvmStatic
    fun isDebug(): Boolean = Logger.isDebug()

    @JvmStatic
    fun getChannelId(): String = CHANNEL_ID

    /**
     * Same value as getChannelId, since both return CHANNEL_ID.
     */
    @JvmStatic
    fun getDefaultChannel(): String = CHANNEL_ID

    @JvmStatic
    fun getStyle(): String = STYLE

    /**
     * Always 0, because BUILD_TIME is fixed at 0.
     */
    @JvmStatic
    fun getBuildTime(): Long = BUILD_TIME

    /** 听书开关：0 为提供听书。 */
    @JvmStatic
    fun getTtsSwitch(): Int = 0

    /** 快捷方式开关：本包不关闭快捷方式。 */
    @JvmStatic
    fun isShortcutDisabled(): Boolean = false

    /**
     * The notification channel is named after the app, taken from AppSession.
     */
    @JvmStatic
    fun getNotificationChannelName(): String = AppSession.getAppName()

    @JvmStatic
    fun getNotificationSmallIcon(): Int = DrawableIds.push

    /**
     * 设备唯一标识：取系统 ANDROID_ID，取不到时为空串。
     */
    @JvmStatic
    fun getUniqueId(): String {
        // Any throwable, including one from AppModule.getApplication(), gives an empty string
        // instead of propagating.
        return try {
            // orEmpty turns a null ANDROID_ID into an empty string.
            Settings.Secure.getString(
                AppModule.getApplication().contentResolver,
                Settings.Secure.ANDROID_ID
            ).orEmpty()
        } catch (e: Throwable) {
            ""
        }
    }
}
