/*
 * Recharge-result event, open for subclassing, whose setters store result, error, order and
 * product fields. Source type and verify count take nullable Int values. setSource parses a source
 * string and, when parsing yields a node, writes its fields through SourceTE.applyNode.
 */
package com.dz.business.track.events.sensor

import com.dz.business.track.trace.SourceNode
import trackevent.EventHelper as TrackEventUtils

open class RechargeResultTE : SourceTE() {
  fun setResult(value: String?): RechargeResultTE{
    return TrackEventUtils.put(this, "result", value)
  }
  fun setErrorDesc(value: String?): RechargeResultTE{
    return TrackEventUtils.put(this, "error_desc", value)
  }
  fun setRechargeType(value: String?): RechargeResultTE{
    return TrackEventUtils.put(this, "recharge_type", value)
  }
  fun setSourceType(value: Int?): RechargeResultTE{
    return TrackEventUtils.put(this, "source_type", value)
  }
  fun setOrderId(value: String?): RechargeResultTE{
    return TrackEventUtils.put(this, "order_id", value)
  }
  fun setVerifyCount(value: Int?): RechargeResultTE{
    return TrackEventUtils.put(this, "verify_count", value)
  }
  fun setProductId(value: String?): RechargeResultTE{
    return TrackEventUtils.put(this, "product_id", value)
  }
  /**
   * Unlike the other setters, this one returns this directly. A source that fails to parse adds no
   * keys.
   */
  fun setSource(source: String) : RechargeResultTE{
    SourceNode.parse(source)?.apply {
      applyNode(this)
    }
    return this
  }

}
