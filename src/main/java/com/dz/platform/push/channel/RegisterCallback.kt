package com.dz.platform.push.channel

/** Hears the result of a push registration: the vendor [type] ("huawei", "xiaomi", …) and its token. */
interface RegisterCallback {
    fun onSuccess(type: String, token: String)

    /** Registration failed; the providers report it here, and it reaches onFailure. */
    fun onError(type: String, msg: String) = onFailure(type, msg)

    fun onFailure(type: String, msg: String) {}
}
