/*
 * Forwards analytics events from web pages, under the "Log" handler name, to the app's trackers.
 * trackToSensor passes the event name and its eventParam object straight to Tracker. trackHivePv
 * builds a page-view event with the given pType and copies the extParam entries into it before
 * sending.
 */
package app.jsbridge

import app.track.TrackEvents
import com.dz.business.base.ui.web.jsinterface.JsMethodHandler
import com.dz.business.base.ui.web.jsinterface.JsRequest
import com.dz.business.base.ui.web.jsinterface.JsResponse
import com.dz.business.track.tracker.Tracker
import org.json.JSONObject

/**
 * 日志上报JS方法处理器：Hive 和 Sensor
 */
class LogJsHandler : JsMethodHandler {

  override val name: String get() = "Log"

  override fun handle(jsInvokeRequest: JsRequest, jsInvokeResponse: JsResponse): Boolean {
    when (jsInvokeRequest.action) {
      "trackToSensor" -> {
        trackEvent(jsInvokeRequest, jsInvokeResponse)
        return true
      }
      "trackHivePv" -> {
        trackHivePv(jsInvokeRequest, jsInvokeResponse)
        return true
      }
    }
    return false
  }

  fun trackEvent(request: JsRequest, response: JsResponse) {
    // JSONObject throws on text that is not a JSON object; missing fields become "" or null.
    val obj = JSONObject(request.jsonParam)

    val event = obj.optString("event")
    val eventParam = obj.optJSONObject("eventParam")

    Tracker.trackToSensor(event, eventParam)
    response.successWithEmpty()
  }

  fun trackHivePv(request: JsRequest, response: JsResponse) {
    val obj = JSONObject(request.jsonParam)
    val pType = obj.optString("pType")

    val extParam = obj.optJSONObject("extParam")

    val builder = TrackEvents.instance.hivePageView().withPType(pType)
    if (extParam != null) {
      val iterator = extParam.keys()
      while (iterator.hasNext()) {
        val key = iterator.next()
        // Each extParam value is stored in its string form, so {"n":5} becomes "5" in the
        // page-view params.
        val value = extParam.optString(key)
        builder.params[key] = value
      }

    }
    builder.send()

    response.successWithEmpty()
  }

  companion object
}
