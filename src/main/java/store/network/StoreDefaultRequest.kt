/*
 * Builds the 1103 default store request from caller arguments plus values read from
 * AppPrefs.ReadSettings; every method returns this so calls chain. The apply methods read
 * preferences at the moment they are called, so calling them just before sending picks up the
 * latest settings.
 */
package store.network

import app.request2.BaseRequest
import params.putInt
import params.putString
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.store.data.StoreData
import prefs.AppPrefs

/**
 * 书城默认首页请求（1103）。
 *
 * 字段：rankTagCode (可空) / channelId (必填) / lastChannelName (非空才写) /
 * personalize (on|off) / sex / needChannel (1|0)。
 */
class StoreDefaultRequest : BaseRequest<HttpResponseModel<StoreData>>() {

    fun setRankTagCode(rankTagCode: String?) = apply {
        if (!rankTagCode.isNullOrEmpty()) {
            putString("rankTagCode", rankTagCode)
        }
    }

    fun setChannelId(channelId: String) = apply {
        putString("channelId", channelId)
    }

    fun applyLastChannelName() = apply {
        val channelName = AppPrefs.ReadSettings.getLastChannelName()
        if (!channelName.isNullOrEmpty()) {
            putString("lastChannelName", channelName)
        }
    }

    fun applyPersonalize() = apply {
        // Any stored value other than "1" sends "off", so "0" or an empty string both give off.
        val value = if (AppPrefs.ReadSettings.getPersonalize() == "1") "on" else "off"
        putString("personalize", value)
    }

    fun applySex() = apply {
        val sex = AppPrefs.ReadSettings.getSex()
        // Only 1 or 2 is sent; 0 or any other value leaves sex out of the request.
        if (sex == 1 || sex == 2) {
            putInt("sex", sex)
        }
    }

    fun setNeedChannel(needChannel: Boolean) = apply {
        // Sent as the string "1" or "0", not as an int.
        putString("needChannel", if (needChannel) "1" else "0")
    }
}
