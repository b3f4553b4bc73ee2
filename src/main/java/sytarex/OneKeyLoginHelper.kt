/*
 * Wraps the one-key login SDK singleton as a process-wide helper. init runs SDK setup, then
 * fetchPhoneInfo asks for phone info, caches whether it succeeded (code 1022) and reports that
 * through resultCallback. openLoginAuth shows the authorization page and forwards its callbacks to
 * the registered AllListener. release detaches listeners and the page config. All state is plain
 * vars with no locking.
 */
package sytarex

import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.listener.ActionListener
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.Logger

object OneKeyLoginHelper {
    /**
     * Set only when SDK init reports code 1022; once set, init skips SDK setup and goes straight
     * to fetchPhoneInfo.
     */
    private var initDone = false
    /**
     * Blocks overlapping init calls and is cleared only when a phone-info result is delivered, so
     * a second init before then returns without any callback.
     */
    private var initStarted = false
    /**
     * Once true, fetchPhoneInfo answers from loginSuccess without asking the SDK again; nothing
     * here resets it, release included.
     */
    private var phoneInfoFetched = false
    private var loginSuccess = false
    /**
     * Receives loginSuccess at the end of each init or fetchPhoneInfo round, so it must be set
     * before init for the result to be seen.
     */
    var resultCallback: ((Boolean) -> Unit)? = null
    private var uiConfig: ShanYanUIConfig? = null

    interface AllListener : ActionListener, OpenLoginAuthListener, OneKeyLoginListener

    private var actionListener : AllListener? = null

    /**
     * The SDK lambda reads actionListener at each event, so replacing or releasing the field
     * changes or stops forwarding without registering again; returns this for chaining.
     */
    fun setActionListener(listener : AllListener): OneKeyLoginHelper {
        actionListener = listener
        OneKeyLoginManager.getInstance().setActionListener { action, code, result ->
            actionListener?.ActionListner(action, code, result)
        }
        return this
    }

    fun setLoadingVisible(visible: Boolean) {
        OneKeyLoginManager.getInstance().setLoadingVisibility(visible)
    }

    fun openLoginAuth(config : ShanYanUIConfig ? = null) {
        uiConfig = config
        // With a null config no theme is set here, but the null is still stored.
        config?.let {
            OneKeyLoginManager.getInstance().setAuthThemeConfig(it,null)
        }
        OneKeyLoginManager.getInstance().openLoginAuth(false,
            OpenLoginAuthListener { code, result ->
                Logger.log("login_shanyan", "拉起授权页结果，code:${code}，结果:${result}")
                actionListener?.getOpenLoginAuthStatus(code, result)

            }, OneKeyLoginListener { code, result ->
                Logger.log("login_shanyan", "一键登录状态，code:${code}，结果:${result}")
                actionListener?.getOneKeyLoginStatus(code, result)
            })
    }


    fun init(appId: String) {
        if(initStarted) return
        if(initDone) {
            fetchPhoneInfo()
            return
        }
        initStarted = true
        OneKeyLoginManager.getInstance().init(AppModule.application, appId
        ) { code, result ->
            Logger.log("login_shanyan", "初始化结果，code:${code}，结果:${result}")
            // Only code 1022 counts as initialized. Phone info is requested either way, and a
            // later init initializes again.
            if (code == 1022) {
                initDone = true
            }
            fetchPhoneInfo()
        }
    }
    /**
     * Both paths clear initStarted, so a later init can run again.
     */
    fun fetchPhoneInfo() {
        if (phoneInfoFetched) {
            // 已获取过，直接回调缓存的结果
            initStarted = false
            resultCallback?.invoke(loginSuccess)
            return
        }
        // For example, code 1022 gives loginSuccess true; any other code gives false but still
        // marks phone info as fetched, so later calls replay false.
        OneKeyLoginManager.getInstance().getPhoneInfo { code, result ->
                initStarted = false
                phoneInfoFetched = true
                loginSuccess = code == 1022
                resultCallback?.invoke(loginSuccess)
            }
    }
    /**
     * The init flags and the cached phone result stay as they are, so a later init replays the
     * cached result.
     */
    fun release() {
        actionListener = null
        OneKeyLoginManager.getInstance().removeAllListener()
        OneKeyLoginManager.getInstance().unregisterOnClickPrivacyListener()
        OneKeyLoginManager.getInstance().finishAuthActivity() // 若授权页面还在，顺便关掉
        uiConfig?.remove()
        uiConfig?.customViews?.clear()
        uiConfig = null
    }
}
