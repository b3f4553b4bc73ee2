package reflect

/**
 * Base of properties that can be written through a setter.
 */
interface Property0<out V> : PropertyBase<V> {
    /**
     * Base of the setter accessors.
     */
    interface Getter0<out V> : KFunction<V>
}
