/*
 * Builds the push-more request with bookId and a push flag.
 */
package app.reader.request

import params.putInt
import params.putString
import app.request2.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.PushMoreBean
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.ChapterEndActionListener

class PushMoreRequest: BaseRequest<HttpResponseModel<PushMoreBean>>() {

    fun setPushParams(bookId: String): PushMoreRequest {
        putString("bookId", bookId)

        // push is 1 when ChapterEndActionListener.isEnabled reports true for the application and 2
        // otherwise. The check runs each time the setter is called.
        putInt(
            "push",
            if (ChapterEndActionListener.isEnabled(application = AppModule.application)
            ) 1 else 2
        )
        return this
    }
}
