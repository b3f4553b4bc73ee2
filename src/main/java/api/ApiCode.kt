package api

/** The server api code of a request method (POSTed to "<portal>/<code>"); NetworkManager reads it like ApiTag. */
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER)
@Retention(AnnotationRetention.RUNTIME)
annotation class ApiCode(val value: String = "")
