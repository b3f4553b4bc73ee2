package app.event

/**
 * What an event carries. EventMessage carries only the event's name.
 */
interface EventPayload
