package routing

/**
 * Names the router action of a module-router method. RouterCore reads it at run time; a method
 * without it routes under its own name.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
@MustBeDocumented
annotation class RouteAction(val value: String)
