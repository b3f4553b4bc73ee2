package util

/** True when this class is [parent] or extends/implements it. */
fun Class<*>?.isSubclassOf(parent: Class<*>): Boolean = this != null && parent.isAssignableFrom(this)
