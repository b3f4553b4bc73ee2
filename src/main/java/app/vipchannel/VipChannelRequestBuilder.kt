/*
 * Fills the VIP channel request's parameters through chained calls, each adding a parameter with
 * putInt or putString and returning the same builder. Sex and personalize are read from stored
 * settings. Module id and page flag are skipped when null or empty, while channelId and
 * needChannel are always added.
 */
package app.vipchannel

import prefs.AppPrefs
import app.request2.BaseRequest
import params.putInt
import params.putString
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.vipchannel.data.VipChannelData

class VipChannelRequestBuilder : BaseRequest<HttpResponseModel<VipChannelData>>() {

    fun withSex(): VipChannelRequestBuilder {
        val sex = AppPrefs.ReadSettings.getSex()
        // only the values 1 and 2 are sent
        if (sex == 1 || sex == 2) {
            putInt("sex", sex)
        }
        return this
    }

    fun withChannelId(channelId: String): VipChannelRequestBuilder {
        putString("channelId", channelId)
        return this
    }

    fun withModuleId(moduleId: String?): VipChannelRequestBuilder {
        if (!moduleId.isNullOrEmpty()) {
            putString("moduleId", moduleId)
        }
        return this
    }

    fun withPageFlag(pageFlag: String?): VipChannelRequestBuilder {
        if (!pageFlag.isNullOrEmpty()) {
            putString("pageFlag", pageFlag)
        }
        return this
    }

    fun withPersonalize(): VipChannelRequestBuilder {
        // Any stored value other than "1" sends "off".
        putString("personalize", if (AppPrefs.ReadSettings.getPersonalize() == "1") "on" else "off")
        return this
    }

    fun withNeedChannel(needChannel: Boolean): VipChannelRequestBuilder {
        // Sent as "1" or "0" rather than as "true" or "false".
        putString("needChannel", if (needChannel) "1" else "0")
        return this
    }
}
