/*
 * Widget-add event recording one result string under "result". Its empty companion object gives
 * companion extensions a place on the class name.
 */
package com.dz.business.track.events.sensor

import trackevent.PositionTE
import trackevent.EventHelper as TrackEventUtils

class WidgetAddTE : PositionTE() {

  companion object

  fun setResult(result: String): WidgetAddTE {
    return TrackEventUtils.put(this, "result", result)
  }


}
