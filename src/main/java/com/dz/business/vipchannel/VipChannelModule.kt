/*
 * Registers TabFragmentProvider with ServiceManager as the FragmentProvider implementation when
 * the module is created; the protocol-consent and app-exit hooks do nothing.
 */
package com.dz.business.vipchannel

import com.dz.foundation.base.module.LibModule
import app.fragment3.FragmentProvider
import app.resources2.TabFragmentProvider
import app.service.ServiceManager

class VipChannelModule : LibModule() {

    override fun onCreate() {
        ServiceManager
            .register(FragmentProvider::class.java, TabFragmentProvider::class.java)
    }

    override fun onAgreeProtocol(agree: Boolean) {
    }

    override fun onAppExit() {
    }
}
