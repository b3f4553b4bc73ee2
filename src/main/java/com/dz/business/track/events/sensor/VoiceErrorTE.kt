/*
 * Voice-reading error event that adds a string error message and error code on top of all
 * VoiceReadingTE and ReadingTE fields.
 */
package com.dz.business.track.events.sensor

import trackevent.EventHelper as TrackEventUtils

class VoiceErrorTE : VoiceReadingTE() {
  fun setErrorMsg(value: String): VoiceErrorTE {
    return TrackEventUtils.put(this, "error_msg", value)
  }

  fun setErrorCode(value: String): VoiceErrorTE {
    return TrackEventUtils.put(this, "error_code", value)
  }
}
