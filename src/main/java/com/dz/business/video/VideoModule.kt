/*
 * Hooks video into the module lifecycle: on creation it registers NoOpPlayerCallback under
 * PlayerError with ServiceManager, and it initializes the player helper only once the user agrees
 * to the protocol.
 */
package com.dz.business.video

import app.player.VideoPlayerUtil
import app.res3.NoOpPlayerCallback
import app.service.ServiceManager
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.module.LibModule
import playerapi.PlayerError

class VideoModule : LibModule() {

    override fun onCreate() {
        ServiceManager.instance.register(PlayerError::class.java, NoOpPlayerCallback::class.java)
    }

    override fun onAgreeProtocol(isAgree: Boolean) {
        if (isAgree) {
            VideoPlayerUtil.helper.init(AppModule.getApplication())
        }
    }

    override fun onAppExit() {

    }
}
