/*
 * Declares a generic interface for outcomes that has no members.
 */
package app.stdlib

interface Outcome<R>
