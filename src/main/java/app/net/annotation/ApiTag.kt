/*
 * Function annotation kept at runtime that tags the API methods here with codes such as "1111".
 */
package app.net.annotation

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ApiTag(
    val value: String = ""
)
