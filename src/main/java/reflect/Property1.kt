package reflect

/**
 * A property with one receiver that can be read.
 */
interface Property1<in T, out V> : PropertyBase<V>, (T) -> V {
    /**
     * Represents the property getter.
     */
    interface Getter1<in T, out V> : PropertyBase.Accessor<V>, (T) -> V

    /**
     * The getter of this property.
     */
    public val getter: Getter1<T, V>

    /** Returns delegate for delegated props. */
    public fun getDelegate(receiver: T): Any?

}
