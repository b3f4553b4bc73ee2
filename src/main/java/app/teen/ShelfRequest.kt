/*
 * Request with no parameters of its own, typed to ShelfBean responses.
 */
package app.teen

import app.request2.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.teenager.data.ShelfBean

class ShelfRequest : BaseRequest<HttpResponseModel<ShelfBean>>()
