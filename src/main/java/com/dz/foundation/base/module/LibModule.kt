package com.dz.foundation.base.module

import android.app.Application

/**
 * One module of the app: the Application creates each one, and ModuleManager starts them in
 * priority order (lowest first) and hands them the protocol and exit events.
 */
abstract class LibModule {

    /** The app, for modules that set things up with it. */
    val application: Application
        get() = AppModule.getApplication()

    open fun getPriority(): Int = 10

    abstract fun onCreate()

    open fun onAgreeProtocol(agree: Boolean) {}

    open fun onAppExit() {}
}
