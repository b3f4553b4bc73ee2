/*
 * Reads a key from Keyed.service, splits it on underscores into a channel id and a book id, and
 * caches the result in channelInfo so later calls return the same object. applyChannelInfo
 * persists whichever parts are present and force-writes the channel id as the device id. A missing
 * service, an empty or null key, or an exception yields null, and nothing is cached then, so the
 * next call tries again.
 */
package app.common

import android.text.TextUtils
import com.dz.foundation.base.utils.Logger
import prefs.AppPrefs
import provider.Keyed

class TtChannelHolder {

    companion object Companion {
        var channelInfo: ChannelInfo? = null

        fun parseChannelInfo(): ChannelInfo? {
            try {
                //防止二次执行
                if (channelInfo != null) {
                    return channelInfo
                }
                //tt的渠道信息
                val humeMs = Keyed.service
                if (humeMs != null) {
                    val rawKey: String? = humeMs.key()
                    val key: String = rawKey ?: ""
                    Logger.d("ttHumeSdk", "tt key:$key")
                    if (!TextUtils.isEmpty(key)) {
                        // For example, the key "123_456" gives channelId "123" and bookId "456".
                        // The key "123" gives only a channel id, and any parts after the second
                        // are ignored.
                        val channelInfo = ChannelInfo()
                        // 格式：渠道id_书籍id
                        val keyArr: Array<String?> =
                            key.split("_").toTypedArray<String?>()
                        Logger.d("ttHumeSdk", "tt key length:" + keyArr.size)

                        //渠道id
                        if (keyArr.size >= 1) {
                            val channelId = keyArr[0]
                            Logger.d("ttHumeSdk", "channelId:$channelId")
                            channelInfo.channelId = channelId
                        }

                        //书籍id
                        if (keyArr.size >= 2) {
                            val bookId = keyArr[1]
                            Logger.d("ttHumeSdk", "bookId:$bookId")
                            channelInfo.bookId = bookId
                        }

                        this.channelInfo = channelInfo
                        return channelInfo
                    }
                } else {
                    Logger.d("ttHumeSdk", "getTTPackageInfo:humeMS 未引入")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        //记录渠道信息
        fun applyChannelInfo(): Unit {
            val channelInfo = parseChannelInfo()
            if (channelInfo != null) {
                // Because the write is forced through AppSession.saveDeviceId, the channel id
                // replaces any device id saved earlier.
                channelInfo.channelId?.let {
                    val channelId = it
                    AppPrefs.ReadSettings.setChannelId(channelId)
                    //同时设置deviceID
                    AppSession.saveDeviceId(channelId, true)
                }
                channelInfo.bookId?.let {
                    AppPrefs.ReadSettings.setBookId(it)
                }
            }
        }

    }

    class ChannelInfo() {
        var channelId: String?=null
        var bookId: String?=null

    }
}
