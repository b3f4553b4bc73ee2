package trackutil

import trackevent.PositionTE

/** Puts extra properties on a tracking event. */
object TrackParamUtils {
    /** Puts [value] under [key]; a null value is not sent. */
    @JvmStatic
    fun putParam(event: PositionTE, key: String, value: Any?) {
        event.params[key] = value
    }
}
