/*
 * Declares no members, so implementing it only tags a type.
 */
package view.holder

interface ItemMarker
