/*
 * Singleton whose string form is the same text Kotlin's Unit prints.
 */
package app.stdlib

object UnitValue{
    override fun toString(): String = "kotlin.Unit"
}
