package page

import app.service.ServiceManager

/**
 * The page that wants to hear when the user leaves the app (saved as the last page left), if a
 * module registered one.
 */
interface PageRefresher {
    fun onLeave()

    companion object {
        fun current(): PageRefresher? = ServiceManager.getService(PageRefresher::class.java)
    }
}
