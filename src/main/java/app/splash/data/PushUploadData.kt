package app.splash.data

/**
 * Carries one optional status code, which may be null.
 */
data class PushUploadData(
    val status: Int?,
)
