package ads

/**
 * The screens an ad countdown keeps running on (splash and home); on any other screen it pauses.
 * Names are the activities' class names, compared with the resumed activity's class name.
 */
class AdActivityConfig private constructor() {

    fun getSplashActivityName(): String = "com.dz.business.splash.ui.SplashActivity"

    fun getHomeActivityName(): String = "com.dz.business.main.ui.MainActivity"

    companion object {
        private val instance = AdActivityConfig()

        fun getInstance(): AdActivityConfig? = instance
    }
}
