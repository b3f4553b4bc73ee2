/*
 * Sends a phone verification-code request and reports its progress to whichever RequestCallback
 * view is bound through EventCallbacks. sendVerifyCode signals the view before the request starts.
 * It stores the response or the error message in observable state and calls onLoading(false) in
 * the finally step. Each view call is skipped when no view is bound. type is sent along with the
 * phone number, so it must be set before sending.
 */
package com.dz.business.personal.vm

import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.vm.ComponentVM
import com.dz.business.personal.data.VerCodeBean
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.network.DataRequests
import app.event.vm.EventCallbacks
import app.event.vm.EventHost
import app.event.vm.RequestCallback
import personal.PersonalApi
import state.ObservableState

class PhoneVerifyCodeVM() : ComponentVM(), EventHost<RequestCallback> {

  /** 加载中。 */
  val loading = ObservableState<Boolean>()

  /** 错误信息。 */
  val errorMessage = ObservableState<String>()

  /** 获取验证码的返回值。 */
  var verCodeResult = ObservableState<HttpResponseModel<VerCodeBean>>()

  /** 获取验证码类型 */
  var type = 0

  /**
   * 发送验证码请求。
   */
  fun sendVerifyCode(number: String) {
    getUiView()?.onRetry()
    DataRequests.onError(
      DataRequests.onSuccess(
        DataRequests.onFinally(
          PersonalApi.api
            .getVerCode()
            .withPhone(number, type)
        ) {
          getUiView()?.onLoading(false)
        }
      ) {
        Logger.d("login_ver_code", "获取验证码返回数据：${it.data}")
        verCodeResult.value = it
        getUiView()?.onRetry()
      }
    ) {
      errorMessage.value = it.message
      getUiView()?.onError(it, false)
    }.fetch()
  }


  /**
   * Kotlin runs this block after the property initializers above it, which is why loading can
   * already be assigned here.
   */
  init {
    loading.value = false
  }

  companion object {
        /**
         * Kept in the companion, so one value is shared by every instance and a change affects
         * them all.
         */
        var countdownMillis = 60000L
  }

  //------------------------ 实现 EventHost 接口 ------------------------
  fun getUiView(): RequestCallback? {
    return this.getPageView()
  }

  fun onViewAttached(owner: LifecycleOwner, uiView: RequestCallback) {
    bindView(owner, uiView)
  }

  fun getPageView() = EventCallbacks.getEventCallback(this)

  override fun bindView(owner: LifecycleOwner, pageView: RequestCallback) =
    EventCallbacks.observeEvent(this, owner, pageView)

  override fun bindEvents() {
    EventCallbacks.clearEventCallback(this)
  }
  //------------------------ 实现 EventHost 接口 END ------------------------
}
