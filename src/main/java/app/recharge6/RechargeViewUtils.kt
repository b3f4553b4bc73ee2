package app.recharge6

import com.dz.business.track.trace.SourceNode

/** Helpers for recharge views embedded in other screens. */
object RechargeViewUtils {
    /**
     * Hands the screen's source node and scene to [view], so the orders it places and the
     * events it reports name where the pay started.
     */
    @JvmStatic
    fun track(view: RechargeView, sourceNode: SourceNode?, scene: Int) {
        view.setRechargePageRequestData(sceneNode = sourceNode, extraMap = mapOf("scene" to scene))
    }
}
