package com.dz.platform.login.wechat

import android.app.Activity
import android.os.Bundle

/**
 * The page WeChat returns to after sign-in (the app's WXEntryActivity extends it). It keeps the
 * WeChat app id the server's login config gives; with no WeChat SDK in the build, it just closes.
 */
open class BaseWXEnTryActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }

    companion object {
        @Volatile
        var appId: String? = null
            private set

        /** Keeps the WeChat app id for sign-in. */
        @JvmStatic
        fun init(appId: String) {
            this.appId = appId
        }

        @JvmStatic
        fun registerAppId(appId: String) = init(appId)
    }
}
