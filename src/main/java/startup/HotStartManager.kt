package startup

import prefs.AppPrefs

/**
 * Holds how long the app must have been in the background before a hot start shows the splash
 * again; the interval is kept in AppPrefs in milliseconds, where HotSplashChecker reads it.
 */
class HotStartManager private constructor() {

    companion object {
        val instance: HotStartManager by lazy { HotStartManager() }
    }

    /** Sets the interval from seconds, e.g. 30 gives 30000 ms. */
    fun setInterval(seconds: Int) {
        AppPrefs.setHotSplashInterval(seconds * 1000L)
    }
}
