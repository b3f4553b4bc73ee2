/*
 * Inspects each HttpResponseModel returned by a DataRequest and writes its shared fields into
 * preferences. The logout code is the only case that returns true: it starts the logout route and
 * skips everything else. On every other path the handler saves chid, mchid, the chid change date
 * and the attribution time, then reports the user id and the free-read end date. It also clears a
 * pending token that matches an expired one, and for two login codes starts an init whose callback
 * may reissue the original request.
 */
package app.route2

import android.text.TextUtils
import listener.InitCallback
import app.login.LoginManager
import app.marketing.OperationModule
import prefs.AppPrefs
import app.request.RequestHandler
import app.user.UserProvider
import com.dz.business.base.data.bean.UserInfo
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.splash.data.InitBean
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.network.DataRequest
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.toast.ToastUtils
import user.account.LoginStateService

/**
 * HTTP 响应拦截器。处理响应中的公共字段，
 * 并管理登录状态。
 */
class HttpInterceptor : RequestHandler {

    companion object {
        private const val TAG = "HttpInterceptor"
    }

    /**
     * 重新初始化请求的回调。
     */
    class InitRequestCallback(
        private val responseModel: HttpResponseModel<*>,
        private val dataRequest: DataRequest<*>
    ) : InitCallback {
        override fun onSuccess(initBean: InitBean) {
            // Retry original request after successful re-init
            if (responseModel.code == 9) {
                dataRequest.fetch()
            }
        }
        /**
         * Init failures are ignored, so the original request is not reissued.
         */
        override fun onError(e: RequestException) {
        }
    }

    /**
     * 拦截响应数据。它：
     *
     * <ol>
     *   <li>检查退出登录代码</li>
     *   <li>保存 chid、mchid、changeChidDate 和 attributeTime</li>
     *   <li>上报用户信息</li>
     *   <li>检测令牌过期并触发重新登录</li>
     *   <li>对特定代码请求重新初始化</li>
     * </ol>
     *
     * @return 仅在退出登录时返回 true
     */
    override fun handleResult(dataRequest: DataRequest<*>, result: Any?, param: RequestHandler.RequestListener?): Boolean {
        // Null results and results that are not an HttpResponseModel pass through untouched,
        // returning false.
        if (result == null || result !is HttpResponseModel<*>) {
            return false
        }
        Logger.log(TAG," isExpire=${result.isExpire}")
        // Logout
        if (result.code == HttpResponseModel.Companion.logoutCode()) {
            PersonalMR.Companion.instance().logoutSuccess().start()
            // None of the fields below are saved for a logout response.
            return true
        }

        // --- Login information extraction ---

        // 保存chid
        result.chid?.takeIf { it.isNotEmpty() }?.let { chid ->
            AppPrefs.ReadSettings.saveChid(chid)
            LoginStateService.Instance.current()?.saveToken(chid)
        }

        // 保存mchid
        result.mchid?.takeIf { it.isNotEmpty() }?.let { mchid ->
            AppPrefs.ReadSettings.saveLastMchid(AppPrefs.ReadSettings.getMchid())
            // The previous mchid was copied to the last-mchid slot just above, so this overwrite
            // keeps one prior value. A repeated mchid leaves both slots equal.
            AppPrefs.ReadSettings.saveMchid(mchid)
        }

        // 保存 changeChidDate（仅在值变化时）
        result.changeChidDate?.let { chidDate ->
            val chidDateLong = chidDate.toLong()
            val lastDate = AppPrefs.ReadSettings.getChangeChidDate()
            // Comparing first skips the preference write when the server resends the same date.
            if (lastDate != chidDateLong) {
                AppPrefs.ReadSettings.saveChangeChidDate(chidDateLong)
            }
        }

        // 保存归因时间
        result.attributeTime?.let { attrTime ->
            AppPrefs.ReadSettings.saveAttributeTime(attrTime.toLong())
        }
        // --- Reporting ---
        OperationModule.instance?.controller?.report(result.userId.orEmpty(), result.freeReadEndDate?.toLongOrNull())

        // --- Token expiry handling ---
        // Check if this is a token expiry (if yes, trigger re-login)
        // Condition: isExpire==1
        if (result.isExpire != null && result.isExpire == 1) {
            // This runs whenever isExpire is 1, whatever the response code is.
            handleExpiredLogin(result.expireToken, result.userInfoVo)
        }

        // --- Re-init for specific error codes ---
        // 对特定代码，若本地值为空则请求重新初始化。
        if (result.code == HttpResponseModel.Companion.loginCodeA() || result.code == HttpResponseModel.Companion.loginCodeB()) {
            val initToken = AppPrefs.ReadSettings.getInitToken()
            // The init is requested only when no init token is stored, so a stored token
            // suppresses it even for these two codes.
            if (initToken.isNullOrEmpty()) {
                requestInit(InitRequestCallback(result, dataRequest))
            }
        }
        return false
    }

    /**
     * Expire登录处理
     *
     * 流程：
     * <ol>
     *   <li>检查过期令牌</li>
     *   <li>匹配待处理token</li>
     *   <li>立即清除过期token</li>
     *   <li>更新用户信息</li>
     *   <li>显示“登录已过期”提示</li>
     * </ol>
     */
    fun handleExpiredLogin(expireToken: String?, userInfo: UserInfo?) {
        // Both tokens must be non-empty and equal. For example, a pending "abc" with expireToken
        // "abc" goes on, while a null expireToken or "abd" returns at once and leaves the pending
        // token in place.
        val pendingToken = AppPrefs.ReadSettings.getPendingToken()
        // Skip if no pending token or mismatch
        if (pendingToken.isNullOrEmpty() ||
            expireToken.isNullOrEmpty() ||
            !TextUtils.equals(AppPrefs.ReadSettings.getPendingToken(), expireToken)
        ) {
            return
        }
        // Clear the expired token immediately
        AppPrefs.ReadSettings.setPendingToken("")
        // Update user info
        userInfo?.let { UserProvider.instance()?.updateUserInfo(it) }
        // Show expiry notification
        ToastUtils.showNonEmpty("登录已过期请重新登录")
    }

    /**
     * Re-init请求
     */
    fun requestInit(callback: InitCallback) {
        // If LoginManager has no current instance, no init starts and the callback is never
        // invoked.
        LoginManager.Instance.current()?.startInit(callback)
    }
}
