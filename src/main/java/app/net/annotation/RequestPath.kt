/*
 * Function annotation kept at runtime that takes a required path string with no default.
 */
package app.net.annotation

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class RequestPath(
    val value: String
)
