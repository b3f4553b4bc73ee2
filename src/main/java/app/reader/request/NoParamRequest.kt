/*
 * A request with no setters, whose response payload is typed Any.
 */
package app.reader.request

import app.request2.BaseRequest
import com.dz.business.base.network.HttpResponseModel

class NoParamRequest: BaseRequest<HttpResponseModel<Any>>() {
}
