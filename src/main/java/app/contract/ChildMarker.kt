/*
 * Marker interface with no members that is both a SubMarker and a Marker.
 */
package app.contract

interface ChildMarker : SubMarker
