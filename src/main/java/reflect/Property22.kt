package reflect

/**
 * A property with two receivers that can be read.
 */
interface Property22<D, E, out V> : PropertyBase<V>, (D, E) -> V {
    /**
     * Represents an immutable property accessor.
     */
    interface Getter2<D, E, out V> : PropertyBase.Accessor<V>, (D, E) -> V

    /**
     * The getter of this property.
     */
    public val getter: Getter2<D, E, V>

    /** Returns delegate for delegated props. */
    public fun getDelegate(first: D, second: E): Any?

}
