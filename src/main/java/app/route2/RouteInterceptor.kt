/*
 * Sits in the router chain and decides, for each RouteIntent, whether to drop it, defer it, add
 * data to it or pass it on. When login is needed, a fixed set of account-related actions opens the
 * login page instead. Every other intent gets its click name recorded and, if it has none, a route
 * source taken from SourceTracker. "recharge" and "open_vip" wait for a login route to complete,
 * and reader intents without a shortTag wait for BridgeContract to supply one. A route continues
 * only when interceptCallback.onProceed is called, so any path that never calls it leaves the
 * route unopened.
 */
package app.route2

import app.event.callback.ResultCallback
import app.listener.ResultListener
import app.livedata.LiveDataProxyFactory
import app.login.LoginManager
import app.track.source.SourceTracker
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.reader.intent.ReaderIntent
import com.dz.business.track.utis.ElementClickUtils
import com.dz.foundation.router.RouteInterceptor as Interceptor
import com.dz.foundation.router.RouteIntent
import app.common.AppSession
import app.bridge.BridgeContract
import app.service.ServiceManager

/**
 * 路由拦截器：处理受限操作、补全路由来源，
 * 并对充值/会员和阅读器页面做额外处理。
 */
class RouteInterceptor : Interceptor {

    /**
     * 拦截器优先级。
     */
    override fun getPriority(): Int = 1

    /**
     * 拦截路由意图。拦截开启时，指定的操作改为打开登录页面；其余路由按操作处理后转发。
     *
     * 特殊操作：
     * <ul>
     *   <li>"recharge" / "open_vip" → 需要登录时先跳转登录页面</li>
     *   <li>"reader" → 通过短标记服务获取 shortTag</li>
     * </ul>
     *
     * @param routeIntent       路由意图
     * @param interceptCallback 用于继续路由的回调
     */
    override fun intercept(routeIntent: RouteIntent, interceptCallback: Interceptor.InterceptorCallback) {
        // 拦截开启时，以下操作改为打开登录页面
        // recharge and open_vip go on to interceptLogin, which resumes them after the login; the
        // login pages themselves pass.
        if (AppSession.helper.needsLogin() && ("welfare" == routeIntent.action || "account" == routeIntent.action ||
            "activity_center" == routeIntent.action || "feed_back" == routeIntent.action ||
            "online_service" == routeIntent.action || "coupon" == routeIntent.action ||
            "account_security" == routeIntent.action || "order_setting" == routeIntent.action ||
            "privacy_setting" == routeIntent.action || "batch_order" == routeIntent.action ||
            "single_order" == routeIntent.action || "batch_unlock" == routeIntent.action)
        ) {
            // Blocked actions never reach onProceed, so the route is dropped rather than deferred.
            LoginManager.Instance.current()?.openLoginPage()
            return
        }
        // 记录点击，并补全路由来源
        ElementClickUtils.recordClickName(routeIntent.action)
        // An existing routeSource is kept. consumeMatch is consulted only when the field is null
        // or empty, and a null match leaves it empty.
        if (routeIntent.routeSource.isNullOrEmpty()) {
            val sourceBean = SourceTracker.consumeMatch(routeIntent.action)
            if (sourceBean != null) {
                routeIntent.routeSource = sourceBean.toJson()
            }
        }

        // 执行特殊操作的各个拦截器
        when (routeIntent.action) {
            "recharge", "open_vip" -> interceptLogin(routeIntent, interceptCallback)
            "reader" -> interceptReader(routeIntent, interceptCallback)
            else -> {
                // 其他操作直接转发
                interceptCallback.onProceed(routeIntent)
                return
            }
        }
    }

    /**
     * 充值/vip拦截器
     *
     * 逻辑：
     * <ol>
     *   <li>如果需要登录，跳转到登录页面并注册回调</li>
     *   <li>登录成功后继续路由</li>
     *   <li>如果不需要登录，则继续路由</li>
     * </ol>
     */
    fun interceptLogin(intent: RouteIntent, interceptorCallback: Interceptor.InterceptorCallback) {
        // When login is not needed, the route proceeds at once without opening the login page.
        if (AppSession.helper.needsLogin()) {
            val callback = object : ResultListener {
                override fun onResult(code: Int, msg: String) {
                    // A result with no following onComplete never calls onProceed, so the recharge
                    // or vip route does not continue. removeByTag clears entries under this
                    // class's TAG.
                    LiveDataProxyFactory.removeByTag(TAG)
                }
                override fun onComplete() {
                    // onProceed runs before removeByTag, so the deferred route resumes first and
                    // cleanup follows.
                    interceptorCallback.onProceed(intent)
                    LiveDataProxyFactory.removeByTag(TAG)
                }
            }
            val loginIntent = PersonalMR.Companion.instance().login()
            // The callback is registered under TAG before start(), so it is in place when the
            // login route begins.
            loginIntent.setRouteCallback(TAG, callback)
            loginIntent.start()
            return
        }
        interceptorCallback.onProceed(intent)
    }

    /**
     * 拦截阅读器页面导航，以获取 shortTag 并将信息与阅读器意图一起转发
     *
     * 逻辑：
     * <ol>
     *   <li>如果意图已携带 shortTag，请直接转发。</li>
     *   <li>使用回调调用阅读模块的 BridgeContract.fetchBookType()（1123）</li>
     *   <li>在回调中，设置 shortTag 参数并转发。</li>
     * </ol>
     */
    fun interceptReader(intent: RouteIntent, interceptorCallback: Interceptor.InterceptorCallback) {
        // Only a ReaderIntent carries shortTag and bookId. Any other intent with the "reader"
        // action is forwarded unchanged.
        if (intent is ReaderIntent) {
            // 如果 shortTag 已经存在，请直接转发。
            if (!intent.shortTag.isNullOrEmpty()) {
                interceptorCallback.onProceed(intent)
                return
            }
            // 尝试获取 shortTag
            val shortTagManager: BridgeContract? = ServiceManager.instance.getService(BridgeContract::class.java)
            // Without the bridge service, the reader opens without a shortTag rather than being
            // held back.
            if (shortTagManager == null) {
                interceptorCallback.onProceed(intent)
                return
            }
            // Routing waits on the bridge: if onResult is never called, onProceed is never called
            // either. The returned shortTag is written onto the intent exactly as given.
            shortTagManager.fetchBookType(intent.bookId, object : ResultCallback {
                    override fun onResult(shortTag: String) {
                        intent.shortTag = shortTag
                        interceptorCallback.onProceed(intent)
                    }
                }
            )
            return
        }
        interceptorCallback.onProceed(intent)
    }

    companion object {
        /**
         * The same tag both registers the login route callback and later removes it.
         */
        private const val TAG = "BridgeRouteInterceptor"
    }
}
