/*
 * Registers StyleBaseConfig with the shared ServiceManager as the class behind ColorProvider when
 * the module is created; the protocol and exit hooks do nothing.
 */
package com.dz.business.styles.common

import app.common.ColorProvider
import app.resources4.StyleBaseConfig
import app.service.ServiceManager
import com.dz.foundation.base.module.LibModule

class StyleCommonModule: LibModule() {
    override fun onCreate() {
        ServiceManager.instance.register(
            ColorProvider::class.java,
            StyleBaseConfig::class.java
        )
    }

    override fun onAgreeProtocol(agree: Boolean) {
    }

    override fun onAppExit() {
    }
}
