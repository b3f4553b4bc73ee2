/*
 * Holds the options for loading one chapter, which LoadOneChapterRequest.setLoadParam turns into
 * request parameters.
 */
package app.reader.request

data class LoadOneChapterParam(
    var bookId: String = "",
    var chapterId: String? = null,
    var offset: Int = 0,
    var autoPay: Boolean? = null,
    var confirmPay: Boolean? = null,
    var preload: Boolean = false,
    var refreshOrderInfoRequest: Boolean = false,
    var readWords: Int? = null,
    var fromUser: Boolean = false,
    var isReload: Boolean = false
)
