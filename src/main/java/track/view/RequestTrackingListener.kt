/*
 * Implements UserService mostly as an event sink: token and phone reads pass straight through to
 * UserStore, most other callbacks fill and send a TrackEvents action, and saveUserInfo forwards
 * the user id to Tracker.
 */
package track.view

import android.util.Log
import com.dz.business.base.data.bean.UserInfo
import com.dz.business.track.tracker.Tracker
import com.dz.business.track.utis.DialogNameMapper
import com.dz.business.track.utis.NetworkUtil
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.network.requester.RequestException
import app.track.TrackEvents
import user.account.UserService
import user.data.UserStore

class RequestTrackingListener : UserService {

    override fun getToken(): String {
        return UserStore.getToken()
    }

    override fun setToken(pType: String) {
        // Two events go out in this order: a page show carrying pType, then a popup show titled
        // with the dialog name mapped from the same pType.
        recordPType(pType)
        TrackEvents.pushAction().popupShow().title(DialogNameMapper.getDialogName(pType)).track()
    }

    override fun getPhone(): String {
        return UserStore.getPhone()
    }

    override fun setPhone(pType: String) {
        recordPType(pType)

    }

    /**
     * 记录ptype
     */
    fun recordPType(pType: String?) {
        TrackEvents.pushAction().pageShow().ptype(pType).track()
    }


    override fun onRequestFailed(e: RequestException) {
        e.run {
            // The response-code check comes first, and the HTTP-code check is used only when it
            // fails. A null cause yields the text "null" in the description, e.g. "null :url:"
            // followed by the request URL.
            if (isResponseCodeException()) {
                TrackEvents.pushAction().errorEvent().eType("business_error")
                    .errorCode(getErrorCode().toString())
                    .errorDesc(cause?.message + " :url:" + getDataRequest().getUrl()).track()
            } else {
                // For an HTTP code error with code 500 the description starts "响应码错误  code:500",
                // otherwise it starts with the network-error text; then it adds the cause message,
                // the current network type and the URL.
                val msg = (if (isHttpCodeException()) "响应码错误  code:" + getErrorCode() else "网络错误")
                val message = msg + " :msg:" + (cause?.message) + " :netType:" + NetworkUtil.getNetworkType(
                    AppModule.getApplication()
                ) + "：url:" + getDataRequest().getUrl()
                TrackEvents.pushAction().errorEvent().eType("net_error")
                    .errorCode(getErrorCode().toString()).errorDesc(message).track()
            }
        }
    }

    override fun setNickname(nickName: String?) {
        TrackEvents.pushAction().errorEvent().eType("oaid_success")
            .errorMsg(nickName).track()
    }

    override fun onError(code: Int, msg: String?) {
        TrackEvents.pushAction().errorEvent().eType("oaid_error")
            .errorCode(code.toString()).errorMsg(msg).track()
    }

    override fun onException(e: Exception, msg: String?) {
        // The full stack trace goes into params under "stack_trace" alongside the short exception
        // text in the description.
        TrackEvents.pushAction().errorEvent().eType("json_to_object_error")
            .errorDesc(e.toString()).also { it.params["stack_trace"] = Log.getStackTraceString(e) }.errorMsg(msg).track()
    }

    override fun saveUserInfo(userInfo: UserInfo) {
        userInfo.userId.toString().let {
            Tracker.setUserId(it)
        }
    }


}
