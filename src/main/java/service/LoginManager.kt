package service

import listener.InitCallback

/**
 * Launch service offered by the splash module: the launcher and hot-splash screens, the init
 * request, and the switch-service-mode dialog.
 */
interface LoginManager {

    /** The launcher activity class. */
    fun targetClass(): Class<*>

    /** The class name of the hot-splash activity. */
    fun hotSplashName(): String

    /** Runs the init request and reports its result to callback. */
    fun registerCallback(callback: InitCallback)

    fun showServiceModeDialog()
}
