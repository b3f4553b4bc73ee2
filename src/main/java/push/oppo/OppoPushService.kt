/*
 * Implements OppoPushChannel on HeytapPushManager. register wraps the callback held at that moment
 * in a new OppoPushCallback. setRegisterCallback must therefore come first, because a callback set
 * later never reaches a registration already started.
 */
package push.oppo

import android.content.Context
import com.heytap.msp.push.HeytapPushManager
import push.OppoPushChannel
import push.PushUtils
import push.RegisterCallback

class OppoPushService : OppoPushChannel {

    private var callback: RegisterCallback? = null

    override fun setRegisterCallback(registerCallback: RegisterCallback) {
        this.callback = registerCallback
    }

    override fun register(context: Context) {
        // The SDK is initialised before register is called on it, each time register runs.
        HeytapPushManager.init(context, false)
        // The app key and secret are read through PushUtils.getMetaData under the keys
        // "OPPO_APPKEY" and "OPPO_APPSECRET".
        HeytapPushManager.register(
            context,
            PushUtils.getMetaData(context, "OPPO_APPKEY"),
            PushUtils.getMetaData(context, "OPPO_APPSECRET"),
            OppoPushCallback(callback)
        )
    }

    override fun isSupported(context: Context): Boolean {
        // Delegates entirely to the SDK's own support check.
        return HeytapPushManager.isSupportPush(context)
    }

}
