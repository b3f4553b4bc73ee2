/*
 * Open base for voice-reading events that adds playback settings (action, voice type, speed, tone,
 * timing) and start and end time stamps to the reading fields. VoiceErrorTE extends it.
 */
package com.dz.business.track.events.sensor

import trackevent.EventHelper as TrackEventUtils

open class VoiceReadingTE : ReadingTE() {
  fun setAction(value: String): VoiceReadingTE {
    return TrackEventUtils.put(this, "action", value)
  }
  fun setVoiceType(value: String): VoiceReadingTE {
    return TrackEventUtils.put(this, "voice_type", value)
  }
  fun setSpeed(value: String): VoiceReadingTE {
    return TrackEventUtils.put(this, "speed", value)
  }
  fun setTiming(value: Int): VoiceReadingTE {
    return TrackEventUtils.put(this, "timing", value)
  }
  /**
   * The time setters take nullable Long values and pass null straight to put. timing instead takes
   * a non-null Int.
   */
  fun setEndTime(value: Long?): VoiceReadingTE {
    return TrackEventUtils.put(this, "end_time", value)
  }
  fun setTone(value: String): VoiceReadingTE {
    return TrackEventUtils.put(this, "tone", value)
  }
  fun setResEndTime(value: Long?): VoiceReadingTE {
    return TrackEventUtils.put(this, "res_end_time", value)
  }
  fun setApiEndTime(value: Long?): VoiceReadingTE {
    return TrackEventUtils.put(this, "api_end_time", value)
  }
  fun setStartTime(value: Long?): VoiceReadingTE {
    return TrackEventUtils.put(this, "start_time", value)
  }
}
