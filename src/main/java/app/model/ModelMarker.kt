/*
 * Empty open class that model types can extend as a marker.
 */
package app.model

open class ModelMarker
