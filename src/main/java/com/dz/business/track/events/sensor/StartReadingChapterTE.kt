/*
 * Chapter-start reading event that adds only an is_listening flag to the ReadingTE fields.
 */
package com.dz.business.track.events.sensor

import trackevent.EventHelper as TrackEventUtils

class StartReadingChapterTE : ReadingTE() {
  fun setListening(value: Boolean): StartReadingChapterTE {
    return TrackEventUtils.put(this, "is_listening", value)
  }
}
