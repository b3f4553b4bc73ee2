/*
 * Bridges recharge actions from web pages, under the "Recharge" handler name, to the app's payment
 * service. doPay deserializes the parameter into RechargePayInfo, marks it with h5Pay and starts
 * payment through RechargeProvider. Its callback answers the same JsResponse once a result
 * arrives. notifyPaySuccess instead posts a PayResult2 value into the shared pay-result flow on
 * the main thread and replies at once.
 */
package app.jsbridge

import android.os.Handler
import android.os.Looper
import com.dz.business.base.recharge.data.RechargePayInfo
import com.dz.business.base.recharge.data.RechargePayResultBean
import com.dz.business.base.ui.web.jsinterface.JsMethodHandler
import com.dz.business.base.ui.web.jsinterface.JsRequest
import com.dz.business.base.ui.web.jsinterface.JsResponse
import com.dz.foundation.base.utils.MapParamUtils
import com.dz.platform.pay.base.data.PayResult
import recharge.RechargePayCallback
import app.common.JsonUtil
import app.recharge5.PayResult2
import app.recharge5.PayResultSource
import app.recharge5.RechargeProvider

/**
 * 充值相关 JS 方法处理器
 */
class RechargeJsHandler : JsMethodHandler {

  override val name: String
    get() = "Recharge"

  override fun handle(jsInvokeRequest: JsRequest, jsInvokeResponse: JsResponse): Boolean {
    when (jsInvokeRequest.action) {
      "doPay" -> {
        doPay(jsInvokeRequest, jsInvokeResponse)
        return true
      }

      "notifyPaySuccess" -> {
        notifyPaySuccess(jsInvokeRequest, jsInvokeResponse)
        return true
      }

    }
    return false
  }

  fun notifyPaySuccess(request: JsRequest, response: JsResponse) {
    // LiveData values must be set on the main thread; JS calls arrive on the bridge thread.
    Handler(Looper.getMainLooper()).post {
      // When resultFlow is null, the posted block does nothing.
      PayResultSource.settings.resultFlow?.setValue(PayResult2(3))
    }
    response.successWithEmpty()
  }

  fun doPay(request: JsRequest, response: JsResponse) {
    val jsParam = request.jsonParam
    val payInfo = JsonUtil.toObj<RechargePayInfo>(jsParam)
    // No payment starts when parsing yields null or no provider service is found; h5Pay is set on
    // the parsed object before it is handed to startPay.
    if (payInfo != null) {
      payInfo.h5Pay = true
      val provider: RechargeProvider? = RechargeProvider.getService()
      provider?.startPay(request.activity, payInfo, RechargeResultCallback(response))
    }
  }

  class RechargeResultCallback(private val response: JsResponse) : RechargePayCallback {
    override fun onPayResult(result: RechargePayResultBean) {
      // Builds "status" from resultCode. It adds "payResult" only when the result is a PayResult
      // with an order result, and "msg" only when a message exists. For example, code 1 with
      // message "ok" and no order gives {"status":1,"msg":"ok"}.
      val bean = mutableMapOf<String, Any>()
      bean["status"] = result.resultCode
      val payResult = result.payResult
      if (payResult is PayResult) {
        val orderResult = payResult.orderResult
        if (orderResult != null) {
          bean["payResult"] = orderResult
        }
      }
      if (result.message != null) {
        bean["msg"] = result.message as String
      }
      val json = MapParamUtils.toJson(bean)
      response.success(json)
    }
  }

  companion object
}
