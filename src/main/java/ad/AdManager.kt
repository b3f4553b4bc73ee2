package ad

import app.service.ServiceManager

/**
 * The reward-ad service: plays a reward video. The ad SDK's module registers it; without one, get() is null.
 */
interface AdManager {

    fun startRewardAd()

    companion object {
        fun get(): AdManager? = ServiceManager.getService<AdManager?>(AdManager::class.java)
    }
}
