/*
 * Fills the OCPC report parameters on the request before it is sent. setOcpcParams adds device
 * identifiers, the request type and seconds, an optional hot-open flag, a launch deeplink and the
 * login tag. compensateRequest sends the previous state, the elapsed task time and the foreground
 * flag instead. Both add values through putInt and putString and return the same request for
 * chaining.
 */
package app.request2

import app.common.AppSession
import app.common.OaidManager
import params.putInt
import params.putString
import com.dz.business.base.data.bean.OCPCInfo
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.utils.OCPCManager
import user.account.LoginPageService

/**
 * OCPC 上报请求。
 */
class OcpcRequest : BaseRequest<HttpResponseModel<OCPCInfo>>() {
    fun setOcpcParams(
        requestType: Int,
        ocpcSeconds: Int,
        needHotOpenScreenOpera: Boolean?,
    ): OcpcRequest {
        putString("oaid", OaidManager.getOaid())
        putString("userAgent", AppSession.helper.getDefaultUserAgent())
        putInt("requestType", requestType)
        putInt("ocpcSeconds", ocpcSeconds)
        // A null value omits the key, so the server sees one of three cases: absent, 1 or 0.
        if (needHotOpenScreenOpera != null) {
            putInt("needHotOpenScreenOpera", if (needHotOpenScreenOpera) 1 else 0)
        }

        OCPCManager.run {
            val link = launchDeeplink
            // The deeplink is attached only while launchDeeplink is non-empty and the OCPC launch has
            // not been marked yet.
            if (link != null && link.isNotEmpty() && !isOcpcLaunched) {
                putString("deeplink", link)
            }
        }

        // anid is added only when a login page service exists and returns a non-null tag;
        // compensateRequest applies the same rule.
        LoginPageService.Instance.get()?.getLoginTag()?.let { t ->
            putString("anid", t)
        }
        return this
    }

    /**
     * 补偿上报：上次的状态、任务已执行的秒数以及是否回到前台（1/0），并带上设备参数。
     */
    fun compensateRequest(lastState: Int, taskExecuteTime: Int, intoForeground: Boolean): OcpcRequest {
        putString("oaid", OaidManager.getOaid())
        putString("userAgent", AppSession.helper.getDefaultUserAgent())
        putInt("lastState", lastState)
        putInt("taskExecuteTime", taskExecuteTime)
        putInt("intoForeground", if (intoForeground) 1 else 0)
        LoginPageService.Instance.get()?.getLoginTag()?.let { t ->
            putString("anid", t)
        }
        return this
    }
}
