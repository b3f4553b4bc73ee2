/*
 * Builds the single-chapter load request from a LoadOneChapterParam, mapping its booleans to
 * string or int flags. A separate chained call adds an optional source.
 */
package app.reader.request

import params.putInt
import params.putString
import app.request2.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.LoadOneChapterBean
import com.dz.foundation.base.module.AppModule
import network.AppNetworkHelper

class LoadOneChapterRequest: BaseRequest<HttpResponseModel<LoadOneChapterBean>>() {

    fun setLoadParam(param: LoadOneChapterParam): LoadOneChapterRequest {
        putString("bookId", param.bookId)
        param.chapterId?.let {
            putString("chapterId", it)
        }
        putInt("offset", param.offset)

        param.autoPay?.let {
            // When autoPay is null, auWatch is omitted entirely; true sends "1" and false sends
            // "0".
            putString("auWatch", if (it) "1" else "0")
        }
        // confirmWatch is always sent. A null confirmPay counts as false and sends "0".
        putString("confirmWatch", if (param.confirmPay == true) "1" else "0")
        putString("preload", if (param.preload) "1" else "0")
        param.readWords?.let {
            putInt("readWords", it)
        }
        // Each noDd flag is read from AppNetworkHelper at call time and sent as 2 when it is true
        // and 1 when it is false.
        putInt("noDd100", AppNetworkHelper.isNoDd100(application = AppModule.application).let { if (it) 2 else 1 })
        putInt("noDd300", AppNetworkHelper.isNoDd300(application = AppModule.application).let { if (it) 2 else 1 })
        return this
    }

    fun setSource(source: String): LoadOneChapterRequest {
        putString("source", source)
        return this
    }
}
