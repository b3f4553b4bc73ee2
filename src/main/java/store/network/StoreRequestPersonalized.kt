/*
 * Builds the 1119 personalized store request from caller values and AppPrefs.ReadSettings; every
 * method returns this for chaining. The sex and personalize values come from preferences read when
 * applySex or applyPersonalize runs. channelId is put unconditionally, while moduleId, pageFlag
 * and rankTagCode are skipped when null or empty.
 */
package store.network

import app.request2.BaseRequest
import params.putInt
import params.putString
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.store.data.StoreData
import prefs.AppPrefs

/**
 * 个性化首页请求（1119）。
 *
 * 字段：sex / channelId / moduleId / pageFlag / rankTagCode /
 * personalize (on|off) / needChannel (1|0)。
 */
class StoreRequestPersonalized : BaseRequest<HttpResponseModel<StoreData>>() {

    fun applySex() = apply {
        val sex = AppPrefs.ReadSettings.getSex()
        // A stored value outside 1 and 2, such as 0, omits sex entirely.
        if (sex == 1 || sex == 2) {
            putInt("sex", sex)
        }
    }

    fun setChannelId(channelId: String) = apply {
        putString("channelId", channelId)
    }

    fun setModuleId(moduleId: String?) = apply {
        if (!moduleId.isNullOrEmpty()) {
            putString("moduleId", moduleId)
        }
    }

    fun setPageFlag(pageFlag: String?) = apply {
        if (!pageFlag.isNullOrEmpty()) {
            putString("pageFlag", pageFlag)
        }
    }

    fun setRankTagCode(rankTagCode: String?) = apply {
        if (!rankTagCode.isNullOrEmpty()) {
            putString("rankTagCode", rankTagCode)
        }
    }

    fun applyPersonalize() = apply {
        // Only a stored "1" maps to "on"; every other value sends "off".
        val value = if (AppPrefs.ReadSettings.getPersonalize() == "1") "on" else "off"
        putString("personalize", value)
    }

    fun setNeedChannel(needChannel: Boolean) = apply {
        putString("needChannel", if (needChannel) "1" else "0")
    }
}
