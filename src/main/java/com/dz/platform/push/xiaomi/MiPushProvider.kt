/*
 * Xiaomi push channel. isSupported asks MiPushClient whether MIUI push should be used. register,
 * in the main process only, hands the RegisterCallback to MiPushReceiver and starts registration
 * with the app id and key read from metadata. The token arrives later through
 * MiPushReceiver.onCommandResult, so setRegisterCallback must run before register.
 */
package com.dz.platform.push.xiaomi

import android.content.Context
import android.util.Log
import com.dz.foundation.base.utils.ProcessUtil
import com.dz.platform.push.channel.MiPushChannel
import com.dz.platform.push.channel.PushUtils
import com.dz.platform.push.channel.RegisterCallback
import com.xiaomi.mipush.sdk.Logger
import com.xiaomi.mipush.sdk.MiPushClient
import logging.LogSink

class MiPushProvider : MiPushChannel {
    /**
     * Sends SDK log output to Logcat under the PUSH_MI tag.
     */
    class MiLogger: LogSink {
        override fun log(content: String, t: Throwable) {
            Log.d("PUSH_MI", content, t)
        }

        override fun log(content: String) {
            Log.d("PUSH_MI", content)
        }

    }
    private var callback: RegisterCallback? = null
    fun isMainProcess(context: Context):Boolean{
        // The main process is the one whose name equals the package name; any other process skips
        // registration.
        return context.packageName == ProcessUtil.getProcessName(context)
    }

    override fun setRegisterCallback(registerCallback: RegisterCallback) {
        this.callback = registerCallback
    }

    override fun register(context: Context) {
        if (isMainProcess(context)){
            MiPushReceiver.setRegisterCallback(callback)
            //注册push服务，注册成功后会向MiPushReceiver发送广播
            MiPushClient.registerPush(context, PushUtils.getMetaData(context,"MIPUSH_APPID","XM_"),
                PushUtils.getMetaData(context,"MIPUSH_APPKEY","XM_"))
        }
        // The logger is installed in every process, including those that skip registration.
        Logger.setLogger(context, MiLogger())
    }

    override fun isSupported(context: Context): Boolean {
        return MiPushClient.shouldUseMIUIPush(context)
    }
}
