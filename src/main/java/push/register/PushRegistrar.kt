/*
 * Registers the app with at most one vendor push channel per process. It tries OPPO, vivo, Xiaomi,
 * Huawei and Honor in that fixed order and stops at the first channel whose service exists and
 * reports support for the context. Each channel is looked up from ServiceManager by its class, and
 * the chosen one is given the caller's callback before registration starts. A shared registered
 * flag blocks every later call, even when no channel matched or an exception ended the first
 * attempt.
 */
package push.register

import android.content.Context
import android.util.Log
import app.service.ServiceManager
import push.channel.HmsPushChannel
import push.channel.HonorPushChannel
import push.channel.MiPushChannel
import push.channel.OppoPushChannel
import push.channel.RegisterCallback
import push.channel.VivoPushChannel

object PushRegistrar {
    private const val TAG = "PUSH"

    @JvmField
    var registered = false

    /**
     * Returns the object itself, giving Java callers a static getter for the singleton.
     */
    @JvmStatic
    val instance: PushRegistrar
        get() = this

    fun register(context: Context, registerCallback: RegisterCallback) {
        Log.d(TAG, "push register...")
        if (registered) return
        // The flag is set before any channel is tried, so an attempt that finds no supported
        // channel or throws is not retried by later calls.
        registered = true
        try {
            val serviceManager = ServiceManager

            // ========== 1. OPPO ==========
            val oppoPush = serviceManager.getService(OppoPushChannel::class.java)
            Log.d(TAG, "get oppoPush is : $oppoPush")
            if (oppoPush != null && oppoPush.isSupported(context)) {
                Log.d(TAG, "oppoPush is support!")
                // In every branch the callback is set before the channel is started, so it is
                // already attached when registration begins.
                oppoPush.setRegisterCallback(registerCallback)
                oppoPush.register(context)
                return
            }

            // ========== 2. VIVO ==========
            val vivoPush = serviceManager.getService(VivoPushChannel::class.java)
            Log.d(TAG, "get vivoPush is : $vivoPush")
            if (vivoPush != null && vivoPush.isSupported(context)) {
                Log.d(TAG, "vivoPush is support!")
                vivoPush.setRegisterCallback(registerCallback)
                // Unlike the other channels, vivo is started through initialize rather than
                // register.
                vivoPush.initialize(context)
                return
            }

            // ========== 3. 小米 ==========
            val miPush = serviceManager.getService(MiPushChannel::class.java)
            Log.d(TAG, "get miPush is : $miPush")
            if (miPush != null && miPush.isSupported(context)) {
                Log.d(TAG, "miPush is support!")
                miPush.setRegisterCallback(registerCallback)
                miPush.register(context)
                return
            }

            // ========== 4. 华为 ==========
            val hwPush = serviceManager.getService(HmsPushChannel::class.java)
            Log.d(TAG, "get hwPush is : $hwPush")
            if (hwPush != null && hwPush.isSupported(context)) {
                Log.d(TAG, "hwPush is support!")
                hwPush.setRegisterCallback(registerCallback)
                hwPush.register(context)
                return
            }

            // ========== 5. 荣耀 ==========
            val honorPush = serviceManager.getService(HonorPushChannel::class.java)
            Log.d(TAG, "get honorPush is : $honorPush")
            // Honor is the last option; when it is missing or unsupported, the method ends with no
            // channel registered.
            if (honorPush != null) {
                if (honorPush.isSupported(context)) {
                    Log.d(TAG, "honorPush is support!")
                    honorPush.setRegisterCallback(registerCallback)
                    honorPush.register(context)
                    return
                }
                Log.d(TAG, "honorPush is not support!")
            }
        } catch (e: Exception) {
            // Any exception from a lookup or a registration is printed and logged, then swallowed,
            // and registered stays true.
            e.printStackTrace()
            Log.d(TAG, "出现异常: ${e.message}")
        }
    }
}
