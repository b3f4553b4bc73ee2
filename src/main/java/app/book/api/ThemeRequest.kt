/*
 * Builds the theme request from optional color, alpha and book id strings; each setter chains and
 * adds its key only for a non-empty value.
 */
package app.book.api

import params.putString
import app.request2.BaseRequest
import com.dz.business.base.network.HttpResponseModel

/**
 * API: 1127
 */
class ThemeRequest : BaseRequest<HttpResponseModel<Any>>() {

    /**
     * A null or empty input leaves the key out instead of sending an empty value.
     */
    fun setHexColor(hexColor: String?): ThemeRequest {
        if (!hexColor.isNullOrEmpty()) {
            putString("hexColor", hexColor)
        }
        return this
    }

    fun setHexAlpha(hexAlpha: String?): ThemeRequest {
        if (!hexAlpha.isNullOrEmpty()) {
            putString("hexAlpha", hexAlpha)
        }
        return this
    }


    fun setBookId(bookId: String?): ThemeRequest {
        if (!bookId.isNullOrEmpty()) {
            putString("bookId", bookId)
        }
        return this
    }
}
