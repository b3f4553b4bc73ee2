package com.dz.platform.push.channel

import android.content.Context

/** One vendor's push service: registers the device and reports its token to the callback. */
interface PushChannel {
    fun setRegisterCallback(registerCallback: RegisterCallback)

    fun register(context: Context)

    /** True when this device has the vendor's push service. */
    fun isSupported(context: Context): Boolean
}

/** Huawei (HMS) push. */
interface HmsPushChannel : PushChannel

/** Xiaomi push. */
interface MiPushChannel : PushChannel

/** OPPO (Heytap) push. */
interface OppoPushChannel : PushChannel
