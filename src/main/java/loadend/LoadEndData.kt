/*
 * Carries a load-end status; the brand flag defaults true, bgColor null.
 */
package loadend

data class LoadEndData(
    val status: Int,

    val showAppBrandWhenNoMoreData: Boolean = true,
    val bgColor: Int? = null
)
