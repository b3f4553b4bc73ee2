package trackevent

import com.dz.business.track.tracker.Tracker
import org.json.JSONObject

/**
 * Base of every tracking event: a name (given by the events interface that creates it) and the
 * properties put on it. track() hands the event to the Tracker, which sends it to the sensors SDK.
 */
open class PositionTE {

    private var eventName: String? = null

    /** The properties put on this event, in the order they were put. */
    val params: HashMap<String, Any?> = LinkedHashMap()

    fun setEventName(name: String?): PositionTE {
        eventName = name
        return this
    }

    fun getEventName(): String? = eventName

    fun eventName(): String = eventName ?: ""

    /** The non-null properties, as sent. */
    fun getProperties(): JSONObject {
        val json = JSONObject()
        params.forEach { (k, v) -> if (v != null) json.put(k, v) }
        return json
    }

    /** The non-null properties as a map, for events that build their own body. */
    fun extraParams(): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        params.forEach { (k, v) -> if (v != null) map[k] = v }
        return map
    }

    open fun toJson(): JSONObject = getProperties()

    open fun track() {
        Tracker.trackToSensor(this)
    }

    /** Same as track(); some events (e.g. ColumnShowTE) add a once-per-key check here. */
    open fun report() {
        track()
    }

    fun send() {
        track()
    }
}
