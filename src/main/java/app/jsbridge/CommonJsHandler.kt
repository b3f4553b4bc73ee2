/*
 * Dispatches actions arriving under the "Common" handler name to methods that act on the app and,
 * for most actions, answer through the JsResponse. handle matches the action string and returns
 * true once a method has run, or false for any other action. The methods keep no state of their
 * own. They read the request's JSON text, activity, dialog or component, and call app-wide
 * singletons such as the source tracker, scheme router, shelf data source and market helpers.
 */
package app.jsbridge

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.dz.business.base.elvotec.MarketingDialogManager
import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.base.ui.web.jsinterface.JsMethodHandler
import com.dz.business.base.ui.web.jsinterface.JsRequest
import com.dz.business.base.ui.web.jsinterface.JsResponse
import com.dz.business.track.trace.SourceNode
import com.dz.business.web.ui.page.WebActivity
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.ActivityStack
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.base.utils.MarketUtils
import com.dz.platform.common.router.SchemeRouter
import com.dz.platform.common.toast.ToastUtils
import app.common.JsonUtil
import app.shelf.ShelfDataSource
import app.track.source.SourceTracker
import app.install.AppNetworkHelper
import org.json.JSONObject

/**
 * 通用功能JS处理器：Toast、弹窗控制等
 */
class CommonJsHandler : JsMethodHandler {

  override val name: String get() = "Common"

  /**
   * Both "closePage" and "closeContainerPage" route to closePage, so the two actions finish the
   * same activity.
   */
  override fun handle(jsInvokeRequest: JsRequest, jsInvokeResponse: JsResponse): Boolean {
    when (jsInvokeRequest.action) {
      "toMarketScore" -> {
        openMarketScore(jsInvokeRequest, jsInvokeResponse)
        return true
      }
      "deepLink" -> {
        openDeepLink(jsInvokeRequest, jsInvokeResponse)
        return true
      }
      "closePage" -> {
        closePage(jsInvokeRequest, jsInvokeResponse)
        return true
      }
      "showToast" -> {
        showToast(jsInvokeRequest, jsInvokeResponse)
        return true
      }
      "isAInst" -> {
        isAppInstalled(jsInvokeRequest, jsInvokeResponse)
        return true
      }
      "isWInst" -> {
        isWeChatInstalled(jsInvokeRequest, jsInvokeResponse)
        return true
      }
      "putSource" -> {
        putSource(jsInvokeRequest, jsInvokeResponse)
        return true
      }
      "getSource" -> {
        getSource(jsInvokeRequest, jsInvokeResponse)
        return true
      }
      "showMarketingDialog" -> {
        showMarketingDialog(jsInvokeRequest, jsInvokeResponse)
        return true
      }
      "closeDialog" -> {
        closeWebDialog(jsInvokeRequest,jsInvokeResponse)
        return true
      }
      "closeContainerPage" -> {
        closePage(jsInvokeRequest,jsInvokeResponse)
        return true
      }
      "readyToShow" -> {
        markReadyToShow(jsInvokeRequest,jsInvokeResponse)
        return true
      }
      "onShelfBookAdd" -> {
        onShelfBookAdd(jsInvokeRequest,jsInvokeResponse)
        return true
      }
    }
    return false
  }

  fun putSource(request: JsRequest, response: JsResponse) {
    // SourceNode.fromJson may return null, and only a parsed node is recorded, but the caller gets
    // an empty success either way.
    val sourceNode = SourceNode.fromJson(request.jsonParam)
    sourceNode?.let { SourceTracker.record(it) }
    response.successWithEmpty()
  }

  fun openDeepLink(request: JsRequest, response: JsResponse) {
    // The "uri" field goes to SchemeRouter unchanged; optString yields an empty string when the
    // field is absent.
    val obj = JSONObject(request.jsonParam)
    var url = obj.optString("uri")
    SchemeRouter.routeUrl(url)
    response.successWithEmpty()
  }

  fun closePage(jsInvokeRequest: JsRequest, response: JsResponse) {
    // Nothing happens when the request carries no activity.
    jsInvokeRequest.activity?.finish()
  }

  fun showToast(request: JsRequest, response: JsResponse) {
    if (!TextUtils.isEmpty(request.jsonParam)) {
      val obj = JSONObject(request.jsonParam)
      val msg = obj.optString("msg")

      // Both the raw parameter and "msg" must be non-empty; for example {"msg":""} shows no toast.
      if (!TextUtils.isEmpty(msg)) {
        ToastUtils.showNonEmpty(msg)
        response.successWithEmpty()
      }
    }

  }

  fun closeWebDialog(request: JsRequest, response: JsResponse) {
    // The "scene" integer stays 0 when the parameter is empty, lacks the field or is not valid
    // JSON, because the catch below swallows parse errors.
    var isOpenBanner = 0
    try {
      if (!request.jsonParam.isNullOrEmpty()) {
        val json = JSONObject(request.jsonParam)
        isOpenBanner = json.optInt("scene", 0)
      }
    } catch (_: Throwable) {

    }

    request.dialog?.dismissWebDialog(isOpenBanner)

  }


  fun getSource(request: JsRequest, response: JsResponse) {
    // A WebActivity supplies its route source, with null turned into "". Otherwise the dialog's
    // source is used, which is null without a dialog. For example "shelf" yields
    // {"source":"shelf"}, while an empty or null source yields an empty success.
    val source = if (request.activity is WebActivity) {
      (request.activity as WebActivity).getRouteSource() ?: ""
    } else {
      request.dialog?.source
    }

    if (!TextUtils.isEmpty(source)) {
      val byJsonObj = JSONObject().apply { put("source", source) }.toString()
      response.success(byJsonObj)
    } else {
      response.successWithEmpty()
    }
  }

  fun markReadyToShow(request: JsRequest, response: JsResponse) {
    Logger.d("DzJsBridge", "doInvoke readyToShow")
    request.component.onReadyToShow()
    response.successWithEmpty()
  }

  fun onShelfBookAdd(request: JsRequest, response: JsResponse) {
    // The refresh is only posted, so the success reply can reach the page before the shelf value
    // is reset.
    refreshBookShelf()
    response.successWithEmpty()
  }

  private fun refreshBookShelf() {
    // LiveData values must be set on the main thread; JS calls arrive on the bridge thread.
    Handler(Looper.getMainLooper()).post {
      // Setting null on the sort-order LiveData notifies its active observers; the value itself
      // carries nothing.
      ShelfDataSource.instance().observeSortOrder().setValue(null)
    }
  }

  fun isAppInstalled(request: JsRequest, response: JsResponse) {
    // Replies {"install":1} when the helper finds the app, otherwise {"install":0}, without
    // reading the request parameters.
    val installed = AppNetworkHelper.isAppInstalled(AppModule.application)
    val jsonStr: String = JSONObject().apply { this.put("install", if (installed) 1 else 0) }.toString()
    response.success(jsonStr)
  }

  fun isWeChatInstalled(request: JsRequest, response: JsResponse) {
    val installed = AppNetworkHelper.isWeChatInstalled(AppModule.application)
    val jsonStr: String = JSONObject().apply { this.put("install", if (installed) 1 else 0) }.toString()
    response.success(jsonStr)
  }


  fun openMarketScore(request: JsRequest, response: JsResponse) {
    // Market apps found by MarketUtils take priority. Only when none are found is a plain VIEW
    // intent for the URI tried, and if nothing resolves it a toast is shown.
    val json = JSONObject(request.jsonParam)
    val uri = json.optString("uri")

    if (uri.isNullOrEmpty()) {
      return
    }

    val context = AppModule.application
    val marketApps = MarketUtils.getMarketApps(context)
    if (!marketApps.isNullOrEmpty()) {
      MarketUtils.openInMarket(context, uri, marketApps)
      return
    }

    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse(uri)
    // NEW_TASK is needed because the application context, not an activity, starts the intent.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.addCategory(Intent.CATEGORY_DEFAULT)
    if (intent.resolveActivity(context.packageManager) != null) {
      context.startActivity(intent)
    } else {
      ToastUtils.showNonEmpty("没有发现已安装的应用商店")
    }

  }

  fun showMarketingDialog(request: JsRequest, response: JsResponse) {
    val jsonParam = request.jsonParam
    val operationBean = JsonUtil.toObj<OperationBean>(jsonParam)

    if (operationBean != null) {
      // The dialog is attached to ActivityStack's top activity, not to the request's own activity.
      val topActivity = ActivityStack.topActivity()
      MarketingDialogManager.show(topActivity, operationBean)
    }
  }

  companion object
}
