/*
 * Tab-display event with a single field, the tab list string, stored under "tablist" as passed.
 */
package com.dz.business.track.events.sensor

import trackevent.PositionTE
import trackevent.EventHelper as TrackEventUtils

class TabsShowTE : PositionTE() {
  fun setTabList(value: String?): TabsShowTE {
    return TrackEventUtils.put(this, "tablist", value)
  }
}
