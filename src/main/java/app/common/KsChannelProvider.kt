/*
 * Reads a channel key from the Provider service, splits it on underscores into a channel id and a
 * book id, and stores them in app preferences and the session. applyChannelInfo is the entry
 * point: it calls getChannelInfo, then saves whichever of the two parts is present. getChannelInfo
 * returns null when the service is missing, when the key is null or empty, or when anything
 * throws.
 */
package app.common

import android.text.TextUtils
import prefs.AppPrefs
import app.service2.Provider
import com.dz.foundation.base.utils.Logger

/**
 * 此工具类从 ksfb 框架获取广告渠道信息，
 * 并更新本地偏好设置。（渠道跟踪）
 */
class KsChannelProvider {

    companion object {
        /**
         * 从广告框架中获取KS渠道信息，渠道键格式为 channelId_bookId。
         *
         * @return channelInfo，未获取到或失败时返回 null
         */
        fun getChannelInfo(): ChannelInfo? {
            try {
                Logger.log(Companion.TAG, "getKsPackageInfo:start")
                // Attempt: 从ksfb框架获取渠道
                val ksService = Provider.getInstance() ?: run {
                    Logger.log(TAG, "getTTPackageInfo:ksfbMS 未引入")
                    return null
                }
                // Get ks渠道键
                val ksKey = ksService.getName()
                if (ksKey.isNullOrEmpty()) {
                    Logger.log(TAG, "ksfbMS.getChannel 未获取到渠道信息")
                    return null
                }
                // Valid format: channelId_bookId
                if (!TextUtils.isEmpty(ksKey)) {
                    val channelInfo = ChannelInfo()
                    // For a key such as "12_34_56", split gives three parts: channelId becomes
                    // "12", bookId becomes "34", and the rest is ignored. A key with no underscore
                    // yields only a channelId.
                    val s = ksKey.split("_")
                    Logger.log(Companion.TAG, "ks key length:" + s.size)
                    if (s.isNotEmpty()) {
                        val channelId = s[0]
                        Logger.log(TAG, "channelId:$channelId")
                        channelInfo.channelId = channelId
                    }
                    if (s.size >= 2) {
                        val bookId = s[1]
                        Logger.log(TAG, "bookId:$bookId")
                        channelInfo.bookId = bookId
                    }
                    return channelInfo
                }
            } catch (e: Exception) {
                // An exception from the service call or the parsing is printed and then falls
                // through to the null result below.
                e.printStackTrace()
            }
            return null
        }
        /**
         * 获取广告渠道信息并保存到本机
         *
         * 流程：
         * <ol>
         *   <li>调用 {@link #getChannelInfo()} 获取信息</li>
         *   <li>保存 channelId 到偏好设置</li>
         *   <li>更新框架的会话 channelId</li>
         *   <li>保存 bookId 到偏好设置</li>
         * </ol>
         */
        fun applyChannelInfo() {
            val channelInfo = getChannelInfo()
            if (channelInfo != null) {
                channelInfo.channelId?.let {
                    AppPrefs.ReadSettings.saveChannelId(it)
                    // After the preference write, the same channel id is also passed to
                    // AppSession.saveDeviceId with the flag set to true.
                    AppSession.saveDeviceId(it, true)
                }
                // bookId is saved on its own, so a key with no underscore leaves any previously
                // stored bookId as it was.
                channelInfo.bookId?.let { AppPrefs.ReadSettings.saveBookId(it) }
            }
        }

        private const val TAG = "kschannels"
    }
    /**
     * 广告渠道信息容器。
     */
    class ChannelInfo {
        /** 渠道标识 */
        var channelId: String? = null

        /** 图书标识 */
        var bookId: String? = null
    }

}
