package app.trackbase

/** The base tracking event, under the name the event interface uses. */
typealias PositionTE = trackevent.PositionTE
