/*
 * Push-notification event whose setters each store one non-null string (content, action, job id,
 * title, type) through TrackEventUtils.put for chaining. Unlike PositionActionTE, the action is
 * stored as given, with no code mapping.
 */
package com.dz.business.track.events.sensor

import trackevent.PositionTE
import trackevent.EventHelper as TrackEventUtils

class PushActionTE : PositionTE() {
    companion object

    fun setPushContent(value: String): PushActionTE {
        return TrackEventUtils.put(this, "push_content", value)
    }

    fun setAction(value: String): PushActionTE {
        return TrackEventUtils.put(this, "action", value)
    }

    fun setJobId(value: String): PushActionTE {
        return TrackEventUtils.put(this, "job_id", value)
    }

    fun setPushTitle(value: String): PushActionTE {
        return TrackEventUtils.put(this, "push_title", value)
    }

  fun setPushType(value: String): PushActionTE {
    return TrackEventUtils.put(this, "push_type", value)
  }
}
