package rechargeview

import app.recharge6.RechargeView
import app.recharge6.RechargeViewUtils
import com.dz.business.track.trace.SourceNode

/** Hands the source node and scene to the recharge view, as RechargeViewUtils.track does. */
fun RechargeView.setTrackSource(sourceNode: SourceNode?, scene: Int) =
    RechargeViewUtils.track(this, sourceNode, scene)
