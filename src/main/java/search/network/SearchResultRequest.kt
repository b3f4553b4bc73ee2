/*
 * Chainable request for search results: each setter stores one parameter on the request and
 * returns the same instance.
 */
package search.network

import params.putInt
import params.putString
import app.request2.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.search.data.SearchResultBean

class SearchResultRequest : BaseRequest<HttpResponseModel<SearchResultBean>>() {

    fun setKeyWord(keyWord: String): SearchResultRequest = this.apply { putString("keyWord", keyWord) }

    /**
     * The page and type values are stored as integers with no range check.
     */
    fun setPage(page: Int): SearchResultRequest = this.apply { putInt("page", page) }

    fun setType(type: Int): SearchResultRequest = this.apply { putInt("type", type) }
}
