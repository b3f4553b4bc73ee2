package ad

import app.service.ServiceManager

/**
 * The reward-ad service: plays a reward video and calls onReward once it has been watched to the end. The ad SDK's
 * module registers it; without one, get() is null.
 */
interface AdManager {

    fun startRewardAd(onReward: (() -> Unit)? = null)

    companion object {
        fun get(): AdManager? = ServiceManager.getService<AdManager?>(AdManager::class.java)
    }
}
