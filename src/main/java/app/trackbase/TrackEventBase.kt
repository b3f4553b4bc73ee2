package app.trackbase

/**
 * Marks an interface of tracking events whose methods the service locator answers with a fresh event
 * named by the method's PageTag.
 */
interface TrackEventBase
