/*
 * Marker with no members that extends Marker; ChildMarker builds on it.
 */
package app.contract

interface SubMarker : Marker
