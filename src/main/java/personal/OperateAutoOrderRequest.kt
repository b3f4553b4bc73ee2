/*
 * Builds the auto-order operation for a book: withBook puts bookId and a type that getType maps
 * inversely from auto, so true gives 0 and false gives 1.
 */
package personal

import params.putInt
import params.putString
import app.request2.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.data.OperateAutoOrderBean

class OperateAutoOrderRequest : BaseRequest<HttpResponseModel<OperateAutoOrderBean>>() {
    private fun getType(auto: Boolean): Int {
        return if (auto) 0 else 1
    }

    fun withBook(bookId: String, auto: Boolean): OperateAutoOrderRequest {
        putString("bookId", bookId)
        putInt("type", getType(auto))
        return this
    }
}
