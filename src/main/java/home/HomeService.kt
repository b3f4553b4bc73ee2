package home

import app.service.ServiceManager

/**
 * The home (main) page's service: which activity is the home and which column it shows.
 */
interface HomeService {

    fun getHomeActivityName(): String?

    fun getColumnId(): String?

    fun getColumnName(): String?

    companion object {
        fun get(): HomeService? = ServiceManager.getService<HomeService?>(HomeService::class.java)
    }
}
