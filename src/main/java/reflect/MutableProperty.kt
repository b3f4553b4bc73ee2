package reflect

/**
 * A property without receiver that can be read and written.
 */
interface MutableProperty<V> : Property0<V>, Property2<V> {
    /**
     * Describes the mutable property accessor.
     */
    val setter: Setter<V>

    /**
     * Represents the mutable property accessor.
     */
    interface Setter<V> : KFunction<Unit>, (V) -> Unit
}
