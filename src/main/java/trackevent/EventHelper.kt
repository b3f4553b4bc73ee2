package trackevent

/**
 * Puts one property on an event and returns the event, so the typed setters can chain.
 */
object EventHelper {
    fun <T : PositionTE> put(event: T, key: String, value: Any?): T {
        event.params[key] = value
        return event
    }
}
