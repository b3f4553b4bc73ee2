/*
 * Builds the catalog request. bookId is always sent, and each of the five optional arguments is
 * added only when it is present.
 */
package app.reader.request

import params.putInt
import params.putString
import app.request2.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.CatalogInfoBaseBean

class CatalogInfoRequest : BaseRequest<HttpResponseModel<CatalogInfoBaseBean>>() {

    fun setCatalogParams(
        bookId: String,
        chapterIndex: Int?,
        currentChapterId: String?,
        userChapterId: String?,
        chapterNum: Int?,
        listenBook: Int?,
    ): CatalogInfoRequest {
        putString("bookId", bookId)
        // The Int arguments are skipped only when null, so a chapterIndex, chapterNum or
        // listenBook of 0 is still sent.
        chapterIndex?.let {
            putInt("chapterIndex", chapterIndex)
        }
        // The id strings are skipped when null or empty; for example, a currentChapterId of ""
        // sends no key.
        if (!currentChapterId.isNullOrEmpty()) {
            putString("currentChapterId", currentChapterId)
        }
        if (!userChapterId.isNullOrEmpty()) {
            putString("userChapterId", userChapterId)
        }
        chapterNum?.let {
            putInt("chapterNum", chapterNum)
        }

        listenBook?.let {
            putInt("listenBook", listenBook)
        }

        return this
    }
}
