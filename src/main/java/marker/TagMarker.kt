/*
 * Declares an empty marker interface with no members; types opt in by implementing it.
 */
package marker

interface TagMarker
