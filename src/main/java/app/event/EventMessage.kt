/*
 * Carries only an event name, passed on as an EventPayload.
 */
package app.event

class EventMessage(val eventName: String) : EventPayload
