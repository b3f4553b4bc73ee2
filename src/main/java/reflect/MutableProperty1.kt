package reflect

/**
 * A property with one receiver that can be read and written.
 */
interface MutableProperty1<T, V> : Property0<V>, Property1<T, V> {
    /**
     * Represents an mutable property accessor.
     */
    interface Setter1<T, V> : KFunction<Unit>, (T, V) -> Unit

    /**
     * Describes the mutable property accessor.
     */
    val setter: Setter1<T, V>
}
