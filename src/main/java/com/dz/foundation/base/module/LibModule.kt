package com.dz.foundation.base.module

/**
 * One module of the app: the Application creates each one, and ModuleManager starts them in
 * priority order (lowest first) and hands them the protocol and exit events.
 */
abstract class LibModule {

    open fun getPriority(): Int = 10

    abstract fun onCreate()

    open fun onAgreeProtocol(agree: Boolean) {}

    open fun onAppExit() {}
}
