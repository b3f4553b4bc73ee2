package reflect

/**
 * Represents a property.
 */
interface PropertyBase<out V> : KCallable<V> {
    /**
     * Returns `true` if this property has been declared as a const.
     */
    val isConst: Boolean

    /**
     * Returns `true` if this property has been declared as lateinit.
     */
    val isLateinit: Boolean

    /**
     * Represents an accessor of a property.
     */
    interface Accessor<out V> : KFunction<V>
}
