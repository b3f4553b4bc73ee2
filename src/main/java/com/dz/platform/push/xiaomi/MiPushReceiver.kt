/*
 * Receives Xiaomi push callbacks. A notification tap launches the intent URI stored in the message
 * extras under "intent", and falls back to PushUtils.handleFallback when that entry is absent or
 * malformed. The result of a register command becomes a success or error call on the callback that
 * MiPushProvider stored in the companion.
 */
package com.dz.platform.push.xiaomi

import android.content.Context
import android.content.Intent
import android.util.Log
import com.dz.platform.push.channel.PushUtils
import com.dz.platform.push.channel.RegisterCallback
import com.xiaomi.mipush.sdk.MiPushClient
import com.xiaomi.mipush.sdk.MiPushCommandMessage
import com.xiaomi.mipush.sdk.MiPushMessage
import com.xiaomi.mipush.sdk.PushMessageReceiver
import java.net.URISyntaxException

class MiPushReceiver : PushMessageReceiver() {
    override fun onNotificationMessageClicked(context: Context, miPushMessage: MiPushMessage) {
        // A missing key runs the fallback and returns from the whole method, not only from run.
        val uri = miPushMessage.extra["intent"] ?: run {
            PushUtils.handleFallback(context)
            return
        }
        try {
            // If parsing fails, the fallback runs; the flags are set only on a successfully parsed
            // intent.
            val intent = Intent.parseUri(uri, Intent.URI_INTENT_SCHEME)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        } catch (e: URISyntaxException) {
            e.printStackTrace()
            PushUtils.handleFallback(context)
        }
    }

    override fun onCommandResult(context: Context, message: MiPushCommandMessage) {
        Log.d("PUSH_MI", "收到响应：$message")
        val command = message.command
        val extra = message.commandArguments
        // The token is the first command argument; a null or empty argument list gives null.
        val token = if (extra != null && extra.size > 0) extra[0] else null
        // Results of other commands are only logged.
        if (MiPushClient.COMMAND_REGISTER == command) { //注册
            // Success needs result code 0 and a non-empty token; for example, code 0 with no
            // arguments still reports an error ending in 0.
            if (message.resultCode == 0L && !token.isNullOrEmpty()) {
                registerCallback?.onSuccess("xiaomi", token)
            } else {
                registerCallback?.onError("xiaomi","获取pushId失败: " + message.resultCode)
            }
        }
    }

    companion object {
        /**
         * Held in the companion because the system creates receiver instances, so MiPushProvider
         * cannot hand the callback to a particular instance.
         */
        private var registerCallback:RegisterCallback? = null
        fun setRegisterCallback(callback: RegisterCallback?){
            registerCallback = callback
        }
    }
}
