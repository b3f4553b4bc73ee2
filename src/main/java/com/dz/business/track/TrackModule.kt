/*
 * Hooks tracking into the library module lifecycle. Creation registers RequestTrackingListener for
 * UserService, initializes AppInfo and installs the click listener, while the tracker starts only
 * after the user grants the protocol.
 */
package com.dz.business.track

import app.service.ServiceManager
import com.dz.business.track.tracker.Tracker
import com.dz.business.track.utis.ElementClickUtils
import com.dz.foundation.base.module.LibModule
import info.AppInfo
import track.view.RequestTrackingListener
import user.account.UserService

class TrackModule : LibModule() {
    override fun onAppExit() {
    }

    override fun onAgreeProtocol(isGrantByUser: Boolean) {
        if (isGrantByUser) {
            Tracker.start()
        }
    }

    override fun onCreate() {
        ServiceManager.register(UserService::class.java, RequestTrackingListener::class.java)
        AppInfo.initialize()
        ElementClickUtils.registerClickListener()
    }
}
