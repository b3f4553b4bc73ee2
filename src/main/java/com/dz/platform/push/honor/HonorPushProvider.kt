/*
 * Honor push channel. isSupported checks whether the device supports Honor push and, if it does,
 * initializes the client. register then reports a token to the RegisterCallback: either the one
 * HonorDzMessageService cached, or one fetched from HonorPushClient. The callback has to be set
 * before register; if none is set, every outcome is dropped.
 */
package com.dz.platform.push.honor

import android.content.Context
import com.dz.foundation.base.utils.Logger
import com.dz.platform.push.channel.PushChannel
import com.dz.platform.push.channel.RegisterCallback
import com.hihonor.push.sdk.HonorPushCallback
import com.hihonor.push.sdk.HonorPushClient

class HonorPushProvider : PushChannel {
    private var callback: RegisterCallback? = null

    companion object {
        /**
         * Shared by all instances; it is written by HonorDzMessageService.onNewToken and read by
         * register.
         */
        private var token: String? = null

        fun setToken(token: String?) {
            this.token = token
        }
    }

    fun requestToken(context: Context) {
        HonorPushClient.getInstance()
            .getPushToken(object : HonorPushCallback<String?> {
                override fun onSuccess(result: String?) {
                    // A null result and an empty result are both reported as failure, with the
                    // same message.
                    if (!result.isNullOrEmpty()) {
                        callback?.onSuccess("honor", result)
                    } else {
                        callback?.onError("honor", "获取pushId失败")
                    }
                }

                override fun onFailure(errorCode: Int, errorString: String) {
                    Logger.log("push配置信息", "honor push getToken error : $errorString")
                    callback?.onError("honor", "获取pushId失败:$errorString")
                }
            })
    }

    override fun setRegisterCallback(registerCallback: RegisterCallback) {
        this.callback = registerCallback
    }

    override fun register(context: Context) {
        if (token.isNullOrEmpty()) {
            requestToken(context)
        }else{
            // A cached token is reported at once on the caller's thread; only the fetch path waits
            // on the SDK callback.
            callback?.onSuccess("honor", token!!)
        }
    }

    override fun isSupported(context: Context): Boolean {
        val isTrue = HonorPushClient.getInstance().checkSupportHonorPush(context)
        if (isTrue) {
            //获取token
            HonorPushClient.getInstance().init(context, true)
        }
        return isTrue
    }
}
