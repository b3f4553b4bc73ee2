package com.dz.platform.push.channel

import android.content.Context

/** A push client that initializes itself (vivo): after initialize it reports the token to the callback. */
interface PushRegistrar {
    fun setRegisterCallback(registerCallback: RegisterCallback)

    fun initialize(context: Context)

    fun isSupported(context: Context): Boolean
}
