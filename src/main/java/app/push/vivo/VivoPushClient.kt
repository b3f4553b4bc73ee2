/*
 * Registers with the Vivo push service and reports either the registration id or an error string
 * to a stored RegisterCallback. initialize sets up the client, then turns push on, and the
 * resulting state flows into onTurnOnResult, which asks for the reg id. The callback should be set
 * before results arrive, because every result goes through the nullable field and is dropped when
 * that field is null.
 */
package app.push.vivo

import android.content.Context
import com.vivo.push.PushClient
import com.vivo.push.PushConfig
import com.vivo.push.listener.IPushQueryActionListener
import com.vivo.push.util.VivoPushException
import push.PushRegistrar
import push.RegisterCallback

class VivoPushClient : PushRegistrar {

    private var registerCallback: RegisterCallback? = null


    fun onTurnOnResult(context: Context, client: VivoPushClient, state: Int) {
        // Only state 0 goes on to query the reg id. Other states are reported as an error.
        if (state == 0) {
            // The reg id comes back asynchronously, and each outcome ends in exactly one callback
            // call.
            PushClient.getInstance(context).getRegId(object : IPushQueryActionListener {
                override fun onSuccess(regId: String?) {
                    // A null or empty id counts as a failure, so onSuccess only ever receives a
                    // non-empty id.
                    if (!regId.isNullOrEmpty()) {
                        client.registerCallback?.onSuccess("vivo", regId)
                    } else {
                        client.registerCallback?.onError("vivo", "获取pushId失败")
                    }
                }

                override fun onFail(reason: Any) {
                    // The failure reason is turned into an integer code that is appended to the
                    // error message.
                    reportRegIdError((reason as Number).toInt())
                }

                fun reportRegIdError(code: Int) {
                    client.registerCallback?.onError("vivo", "获取pushId失败, " + code)
                }
            })
        } else {
            client.registerCallback?.onError("vivo", "获取pushId失败, " + state)
        }
    }

    override fun setRegisterCallback(registerCallback: RegisterCallback) {
        this.registerCallback = registerCallback
    }

    @Throws(VivoPushException::class)
    override fun initialize(context: Context) {
        // The client is initialized with this config before turnOnPush is called on it.
        val pushConfig = PushConfig.Builder().agreePrivacyStatement(true).build()
        PushClient.getInstance(context).initialize(pushConfig)
        // client is this instance, so onTurnOnResult reports to the callback set on this
        // registrar.
        val client = this
        PushClient.getInstance(context).turnOnPush { onTurnOnResult(context, client, it) }
    }

    /**
     * 判断 ROM 是否支持
     */
    override fun isSupported(context: Context): Boolean =
        PushClient.getInstance(context).isSupport
}
