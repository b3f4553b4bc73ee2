/*
 * Huawei HMS push channel. isSupported compares HMS availability with ConnectionResult.SUCCESS.
 * register either reports the token cached by HwMessageService or starts a TokenThread, which
 * reads the app id from metadata and asks HmsInstanceId for a token. Results go to the
 * RegisterCallback set beforehand and are dropped if there is none. On the fetch path the callback
 * runs on that background thread, not on the caller's thread.
 */
package com.dz.platform.push.huawei

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.dz.platform.push.channel.HmsPushChannel
import com.dz.platform.push.channel.PushUtils
import com.dz.platform.push.channel.RegisterCallback
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.api.ConnectionResult
import com.huawei.hms.api.HuaweiApiAvailability
import com.huawei.hms.api.HuaweiMobileServicesUtil
import com.huawei.hms.common.ApiException

internal class HuaweiPushProvider : HmsPushChannel {
    private var callback: RegisterCallback? = null

    companion object {
        /**
         * Shared across instances and filled only from HwMessageService.onNewToken with non-empty
         * values.
         */
        private var token: String? = null

        fun setToken(token:String?){
            this.token = token
        }
    }

    /**
     * Nested, not inner, so it receives the provider explicitly, and it reads the provider's
     * private callback through that reference.
     */
    class TokenThread(private val context: Context, private val provider: HuaweiPushProvider) : Thread() {
        override fun run() {
            try {
                val appId = PushUtils.getMetaData(context, "HWPUSH_APPID", "appid=")
                Log.e("PUSH_HUAWEI", "HWPUSH_APPID====：$appId")
                val token = HmsInstanceId.getInstance(context).getToken(appId, "HCM")
                Log.d("PUSH_HUAWEI", "华为推送获取token:" + token)
                // Both a null token and an empty token count as failure.
                if (TextUtils.isEmpty(token)) {
                    provider.callback?.onError("huawei", "获取pushId失败")
                } else {
                    provider.callback?.onSuccess("huawei", token!!)
                }
            } catch (e: ApiException) {
                e.printStackTrace()
                Log.e("PUSH_HUAWEI", "华为推送获取token失败：" + e.message)
                provider.callback?.onError("huawei", "获取pushId失败")
            }
        }
    }

    private fun requestToken(context: Context) {
        TokenThread(context, this).start()
    }

    override fun setRegisterCallback(registerCallback: RegisterCallback) {
        callback = registerCallback
    }

    override fun register(context: Context) {
        if (token.isNullOrEmpty()) {
            requestToken(context)
        }else{
            callback?.onSuccess("huawei", token!!)
        }
    }

    override fun isSupported(context: Context): Boolean {
        return HuaweiMobileServicesUtil.isHuaweiMobileServicesAvailable(context, HuaweiApiAvailability.getServicesVersionCode()) == ConnectionResult.SUCCESS
    }
}
