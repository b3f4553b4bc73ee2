/*
 * Declares an empty interface that adds no members to the types that implement it.
 */
package app.repository

interface Marker
