package reflect

/**
 * A property with two receivers that can be read and written.
 */
interface MutableProperty2<D, E, V> : Property0<V>, Property22<D, E, V> {
    /**
     * Represents an mutable property accessor.
     */
    interface Setter2<D, E, V> : KFunction<Unit>, (D, E, V) -> Unit

    /**
     * Describes the mutable property accessor.
     */
    val setter: Setter2<D, E, V>
}
