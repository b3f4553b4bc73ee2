package config

/**
 * A feature switch the VIP channel reads: while it is off, a refreshed VIP channel tells the app
 * through AppEventCenter.vipChannelRefreshed(). Off unless set.
 */
object FeatureConfig {
    @JvmStatic
    var enabled: Boolean = false

    @JvmStatic
    fun isEnabled(): Boolean = enabled
}
