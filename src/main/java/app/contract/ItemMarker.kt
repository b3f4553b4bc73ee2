/*
 * Marker interface with no members that extends Marker directly.
 */
package app.contract

interface ItemMarker : Marker
