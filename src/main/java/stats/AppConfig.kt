package stats

import prefs.AppPrefs

/**
 * App usage records kept across launches.
 */
object AppConfig {

    val instance: AppConfig
        get() = this

    /** Records now as the time the app was last left (an activity paused). */
    fun recordExit() {
        AppPrefs.setLastExitTime(System.currentTimeMillis())
    }
}
