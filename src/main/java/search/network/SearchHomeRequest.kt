/*
 * Parameterless request whose response wraps a SearchHomeBean.
 */
package search.network

import app.request2.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.search.data.SearchHomeBean

class SearchHomeRequest : BaseRequest<HttpResponseModel<SearchHomeBean>>()
