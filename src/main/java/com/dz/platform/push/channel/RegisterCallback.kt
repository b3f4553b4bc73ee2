package com.dz.platform.push.channel

/** Hears the result of a push registration: the vendor [type] ("huawei", "xiaomi", …) and its token. */
interface RegisterCallback {
    fun onSuccess(type: String, token: String)

    fun onError(type: String, msg: String)
}
