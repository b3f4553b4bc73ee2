/*
 * Builds the batch order request, adding bookId and chapterId as string parameters in one chained
 * call.
 */
package app.reader.request

import params.putString
import app.request2.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.BatchOrderBean

class BatchOrderRequest : BaseRequest<HttpResponseModel<BatchOrderBean>>() {
    
    /**
     * 设置批量下单请求参数
     *
     * @param bookId 书籍ID
     * @param chapterId 章节ID
     * @return 返回自身用于链式调用
     */
    fun setBatchOrderParams(
        bookId: String,
        chapterId: String
    ): BatchOrderRequest {
        putString("bookId", bookId)
        // Both values are sent as given, even when empty, unlike the optional chapterId in the
        // batch load request.
        putString("chapterId", chapterId)
        return this
    }
}
