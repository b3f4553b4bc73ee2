/*
 * Handles taps on vivo push notifications. When skipType equals 3, the skip content is parsed as
 * an intent URI and launched. If that content is missing or cannot be parsed, control falls back
 * to PushUtils.handleFallback.
 */
package com.dz.platform.push.vivo

import android.content.Context
import android.content.Intent
import android.util.Log
import com.dz.platform.push.channel.PushUtils
import com.vivo.push.model.UPSNotificationMessage
import com.vivo.push.sdk.OpenClientPushMessageReceiver
import java.net.URISyntaxException

class VivoPushReceiver : OpenClientPushMessageReceiver() {
    override fun onNotificationMessageClicked(context: Context, upsNotificationMessage: UPSNotificationMessage) {
        val skipContent = upsNotificationMessage.skipContent
        val skipType = upsNotificationMessage.skipType
        Log.d("PushMessageReceiver", "skipContent" + skipContent)
        // Any other skip type does nothing here, and the fallback is not called either.
        if (skipType == 3) {
            if (skipContent == null) {
                PushUtils.handleFallback(context)
                return
            }
            try {
                val intent = Intent.parseUri(skipContent, Intent.URI_INTENT_SCHEME)
                // A receiver context is not an activity, so NEW_TASK is needed; assigning the
                // field also replaces any flags that came from the URI.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            } catch (e: URISyntaxException) {
                e.printStackTrace()
                PushUtils.handleFallback(context)
            }
        }
    }
}
