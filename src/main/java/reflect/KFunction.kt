package reflect

/**
 * Represents a function.
 */
interface KFunction<out R> : Function<R>, KCallable<R> {

    /**
     * Returns `true` if this function has been marked with the `suspend` modifier.
     */
    override val isSuspend: Boolean

    /**
     * Returns `true` if this function has been marked with the `infix` modifier.
     */
    public val isInfix: Boolean

    /**
     * Returns `true` if this function has been marked with the `inline` modifier.
     */
    public val isInline: Boolean

    /**
     * Returns `true` if this function has been marked with the `operator` modifier.
     */
    public val isOperator: Boolean

    /**
     * Returns `true` if this function has been marked with the `external` modifier.
     */
    public val isExternal: Boolean
}
