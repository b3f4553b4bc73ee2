/*
 * Adapts results from the HeyTap push SDK to a RegisterCallback, always tagging the channel as
 * "oppo". A successful registration passes on the regId. A failed registration and the general
 * error callback both log the code and msg and report an error with them. The remaining status
 * callbacks only log under "PUSH_OPPO". When the callback is null, only the logging happens.
 */
package push.oppo

import com.dz.foundation.base.utils.Logger
import com.heytap.msp.push.callback.ICallBackResultService
import push.RegisterCallback

internal class OppoPushCallback(private val callback: RegisterCallback?) :
    ICallBackResultService {
    override fun onSetPushTime(code: Int, msg: String?) {
        Logger.i("PUSH_OPPO", "onSetPushTime $code $msg")
    }

    /**
     * Forwards regId tagged "oppo" when code is 0 and regId is not empty, else reports an error;
     * msg and taskData are not passed on.
     */
    override fun onRegister(code: Int, regId: String?, msg: String?, taskData: String?) {
        // Code 0 with an empty regId still counts as a failure, for example code 0 with regId "".
        if (code == 0 && !regId.isNullOrEmpty()) {
            callback?.onSuccess("oppo", regId)
        } else {
            Logger.e("PUSH_OPPO", "onRegister code:$code, msg:$msg")
            callback?.onError("oppo", "出现异常：code:$code, msg:$msg")
        }
    }

    /**
     * Only the code is logged; msg and taskData are dropped.
     */
    override fun onUnRegister(code: Int, msg: String?, taskData: String?) {
        Logger.i("PUSH_OPPO", "onUnRegister $code")
    }

    override fun onGetPushStatus(code: Int, status: Int) {
        Logger.i("PUSH_OPPO", "onGetPushStatus $code $status")
    }

    override fun onGetNotificationStatus(code: Int, status: Int) {
        Logger.i("PUSH_OPPO", "onGetNotificationStatus $code $status")
    }

    /**
     * extraMsg and extraData are dropped, and the message has the same format as a registration
     * failure, so the receiver cannot tell the two apart.
     */
    override fun onError(code: Int, msg: String?, extraMsg: String?, extraData: String?) {
        Logger.e("PUSH_OPPO", "onError code:$code, msg:$msg")
        callback?.onError("oppo", "出现异常：code:$code, msg:$msg")
    }

}
