// Stand-in for the ad SDK's reward-video service: no ad SDK is built here. It shows nothing and counts every reward
// video as watched to the end; it unlocks and grants nothing itself.
package ad

import android.os.Handler
import android.os.Looper

class RewardAdStandIn : AdManager {

    override fun startRewardAd(onReward: (() -> Unit)?) {
        onReward ?: return
        Handler(Looper.getMainLooper()).post { onReward() }
    }
}
