package player

import app.service.ServiceManager

/**
 * The video player of the home video tab, if a module registered one: told when the main shell
 * enters or leaves that tab so it can play or pause.
 */
interface VideoPlayerManager {
    fun onEnterVideoTab()

    fun onLeaveVideoTab()

    companion object {
        fun get(): VideoPlayerManager? = ServiceManager.getService(VideoPlayerManager::class.java)
    }
}
