/*
 * Immutable holder of a determine string and a nullable agreement flag that defaults to false.
 */
package app.teenager.data

data class TeenagerModeCompData(
    val determine: String,
    val isShowAgreement: Boolean? = false
)
