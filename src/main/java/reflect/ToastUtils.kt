package reflect

/**
 * The classifier side of a [KClass] (the name [KClass] gives its first supertype).
 */
interface ToastUtils
