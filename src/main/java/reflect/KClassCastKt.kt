package reflect

/**
 * Casts [value] to this class, throwing [ClassCastException] if it is not an instance of it.
 */
public inline fun <T : Any> KClass<T>.cast(value: Any?): T {
    // T is erased, so the cast below checks nothing. This isInstance test is what rejects a wrong
    // value.
    if (!isInstance(value))
        throw ClassCastException("Value cannot be cast to $qualifiedName")
    return value as T
}
