package app.teen2

/**
 * Forwards each property to TeenagerApi.api and gives null when that is absent.
 */
object TeenagerApiImpl : TeenagerApi {
    override val minorLimit: Int?
        get() = TeenagerApi.api?.minorLimit
    override val confirmButtonBackground: Int?
        get() = TeenagerApi.api?.confirmButtonBackground

}
