/*
 * Function annotation kept at runtime that holds a description string, empty by default.
 */
package app.net.annotation

@Target(
    AnnotationTarget.FUNCTION
)
@Retention(AnnotationRetention.RUNTIME)
annotation class ApiDescription(
    val value: String = ""
)
