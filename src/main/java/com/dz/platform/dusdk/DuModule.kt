/*
 * Starts the DuSdkManager singleton when the agreement hook fires, whatever hasAgree is; the
 * creation and exit hooks are empty.
 */
package com.dz.platform.dusdk

import com.dz.foundation.base.module.LibModule
import dusdk.DuSdkManager

class DuModule : LibModule() {

    override fun onCreate() {

    }

    override fun onAgreeProtocol(hasAgree: Boolean) {
        DuSdkManager.instance.init()
    }

    override fun onAppExit() {

    }
}
