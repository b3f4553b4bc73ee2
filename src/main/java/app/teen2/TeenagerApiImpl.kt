/*
 * Singleton that forwards both style values to TeenagerApi.api, giving null when no service was
 * found.
 */
package app.teen2

object TeenagerApiImpl : TeenagerApi {
    override val confirmButtonTextColor: Int?
        get() = TeenagerApi.api?.confirmButtonTextColor
    override val confirmButtonBackground: Int?
        get() = TeenagerApi.api?.confirmButtonBackground

}
