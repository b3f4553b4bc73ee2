package reflect

/**
 * Represents a callable entity: a function or a property.
 */
interface KCallable<out R> : Annotated {
    /**
     * Returns `true` if this callable has been marked with the `suspend` modifier.
     */
    val isSuspend: Boolean
}
