package app.trackbase

/**
 * Marks an interface of tracking events whose methods ServiceLocator answers with a fresh event
 * named by the method's PageTag.
 */
interface TrackEventBase
