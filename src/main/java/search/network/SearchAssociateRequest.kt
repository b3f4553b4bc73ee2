/*
 * Request for search associations; setKeyWord stores the keyword under "keyWord" and returns the
 * same instance, so calls can be chained.
 */
package search.network

import params.putString
import app.request2.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.search.data.SearchAssociateBean

class SearchAssociateRequest : BaseRequest<HttpResponseModel<SearchAssociateBean>>() {

    fun setKeyWord(keyWord: String): SearchAssociateRequest = this.apply { putString("keyWord", keyWord) }
}
