package event

import trackevent.EventHelper
import trackevent.PositionTE

/** Puts one property on this event (see EventHelper.put). */
fun <T : PositionTE> T.put(key: String, value: Any?): T = EventHelper.put(this, key, value)
