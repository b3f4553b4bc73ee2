package sender

import event.put
import trackevent.PositionTE

/**
 * Puts one keyed value on an event before it is reported, e.g. the launch source code on the
 * app-launch event.
 */
object TrackEventSender {
    fun <T : PositionTE> send(builder: T, keyDesc: String, channelId: Any?): T = builder.put(keyDesc, channelId)
}
