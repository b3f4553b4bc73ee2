/*
 * Declares three tagged request factories for book detail, collection detail and theme, and serves
 * one shared NetworkManager implementation.
 */
package app.book.api

import app.net.annotation.ApiTag
import com.dz.foundation.network.ApiService
import com.dz.foundation.network.NetworkManager

interface BookApi : ApiService {

    @ApiTag("1111") // Book Detail
    fun fetchBookDetail(): BookDetailRequest

    @ApiTag("1128") // Collection Detail
    fun fetchCollectionDetail(): CollectionDetailRequest

    @ApiTag("1127") // Theme
    fun fetchThemeConfig(): ThemeRequest


    companion object BookApiHolder {
        /**
         * Built on the first getApi call and reused after that; Kotlin's lazy is synchronized by
         * default.
         */
        private val LAZY_API = lazy {
            createApi()
        }

        private fun createApi(): BookApi {
            return NetworkManager.createApi(BookApi::class.java)
        }

        fun getApi(): BookApi {
            return LAZY_API.value
        }
    }
}
