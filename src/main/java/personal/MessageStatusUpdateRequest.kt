/*
 * Builds the message status update: withStatus puts the key, with null turned into an empty
 * string, and puts status 1 when read is true and 2 when false.
 */
package personal

import params.putInt
import params.putString
import app.request2.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.data.MessageStatusResp

class MessageStatusUpdateRequest : BaseRequest<HttpResponseModel<MessageStatusResp>>() {
    fun withStatus(key: String?, read: Boolean): MessageStatusUpdateRequest {
        var key = key
        if (key == null) {
            key = ""
        }
        putString("key", key)
        putInt("status", if (read) 1 else 2)
        return this
    }
}
