/*
 * Defines an infix to that builds a Pair, as in 1 to "a".
 */
package app.stdlib

inline infix fun <A,B> A.to(that:B):Pair<A,B> = Pair(this,that)
