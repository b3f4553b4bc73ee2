/*
 * Marker interface with no members that is a ChildMarker, so also a SubMarker and a Marker.
 */
package app.contract

interface LeafMarker : ChildMarker
