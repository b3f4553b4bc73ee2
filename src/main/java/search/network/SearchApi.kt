/*
 * Declares the search endpoints: home, result and associate. Each endpoint is tagged with an
 * ApiTag code and returns a request builder.
 */
package search.network

import app.net.annotation.ApiTag
import com.dz.foundation.network.ApiService
import com.dz.foundation.network.NetworkManager

interface SearchApi : ApiService {

    /**
     * Each endpoint carries a distinct ApiTag code.
     */
    @ApiTag("1201")
    fun getSearchHome(): SearchHomeRequest

    @ApiTag("1203")
    fun getSearchResult(): SearchResultRequest

    @ApiTag("1202")
    fun getSearchAssociate(): SearchAssociateRequest

    companion object {
        /**
         * Builds the implementation by passing this interface's class to NetworkManager.createApi.
         */
        fun get(): SearchApi = NetworkManager.createApi(SearchApi::class.java)
    }
}
