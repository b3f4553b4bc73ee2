package reflect

/**
 * A property without receiver that can be read.
 */
interface Property2<out V> : () -> V, PropertyBase<V> {
    /**
     * Represents the property getter.
     */
    interface Getter2<out V> : PropertyBase.Accessor<V>, () -> V

    /**
     * The getter of this property.
     */
    public val getter: Getter2<V>

    /** Property delegate for delegated props. */
    public val delegate: Any?
}
