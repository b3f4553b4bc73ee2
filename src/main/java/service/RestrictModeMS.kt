package service

import app.service.ServiceManager

/**
 * The restricted (basic) mode's service: told when an action that the mode forbids is tried.
 */
interface RestrictModeMS {

    /** Sharing was tried while the app runs in restricted mode. */
    fun onShareRestricted()

    companion object {
        fun get(): RestrictModeMS? = ServiceManager.getService<RestrictModeMS?>(RestrictModeMS::class.java)
    }
}
