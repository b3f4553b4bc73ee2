/*
 * Runs HTTP requests that a web page describes under the "Network" handler name, and returns the
 * raw response text to it. sendRequest parses the JSON parameter into JSNetWorkRequestParam and
 * copies the call number onto a fresh JsNetworkRequest. It then attaches either a body or query
 * parameters, registers success and error callbacks and executes the request. The callbacks live
 * in the companion and use only the JsResponse passed to them.
 */
package app.jsbridge

import android.text.TextUtils
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.ui.web.jsinterface.JsMethodHandler
import com.dz.business.base.ui.web.jsinterface.JsRequest
import com.dz.business.base.ui.web.jsinterface.JsResponse
import com.dz.business.web.data.JSNetWorkRequestParam
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.base.utils.MapParamUtils
import com.dz.foundation.network.buildRequest
import com.dz.foundation.network.withErrorHandler
import com.dz.foundation.network.requester.RequestException
import com.dz.business.web.network.JsNetworkRequest

/**
 * 网络请求JS方法处理器：转发 H5 发起的请求
 */
class NetworkJsHandler : JsMethodHandler {

  override val name: String get() = "Network"

  override fun handle(jsInvokeRequest: JsRequest, jsInvokeResponse: JsResponse): Boolean {
    if (jsInvokeRequest.action == "request") {
      sendRequest(jsInvokeRequest, jsInvokeResponse)
      return true
    }
    return false
  }

  fun sendRequest(request: JsRequest, response: JsResponse) {
    val param = JSNetWorkRequestParam()
    val jsonParam = request.jsonParam
    val jsParam = param.parseJson(jsonParam)

    if (jsParam == null) {
      return
    }

    val host = JsNetworkRequest.create()
    val callNo = jsParam.callNo
    if (callNo != null) {
      host.callNo = callNo
    }
    // Only a method exactly equal to "get" sends query parameters; any other value, including
    // "GET" or null, sends the body string.
    if (!TextUtils.equals(jsParam.method, "get")) {
      host.setBody(jsParam.getBodyStr())
    } else {
      host.setQueryParams(jsParam.queryParams)
    }

    host.buildRequest { model: HttpResponseModel<Any> ->
      handleRequestSuccess(response, model)
    }.withErrorHandler { e: RequestException ->
      handleRequestError(response, e)
    }
    host.execute()
  }

  companion object {
    /**
     * The whole model is serialized only for the debug log; the page receives originResponse, the
     * unparsed server text.
     */
    fun handleRequestSuccess(response: JsResponse, it: HttpResponseModel<*>) {
      val models = MapParamUtils.toJson(it)
      Logger.d("tag", models)
      val originResponse = it.originResponse
      Logger.d("tag", originResponse ?: "")
      response.success(it.originResponse)
    }

    fun handleRequestError(response: JsResponse, it: RequestException) {
      response.error(it.message)
    }
  }
}
