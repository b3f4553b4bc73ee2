/*
 * Builds the shelf-status request. setBookId adds bookId as a string parameter and returns the
 * same request so calls can be chained.
 */
package app.reader.request

import params.putString
import app.request2.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.GetAddShelfStatusBean

/**
 * 获取加入书架状态
 */
class AddShelfStatusRequest : BaseRequest<HttpResponseModel<GetAddShelfStatusBean>>() {
    fun setBookId(bookId: String): AddShelfStatusRequest {
        putString("bookId", bookId)
        return this
    }
}
