/*
 * Declares the personal-centre module's navigation targets as an interface. Each method is tagged
 * with @RouteAction naming one of the companion's string constants. Its return type is the intent
 * class that carries that page's or dialog's parameters. Callers get an implementation through the
 * companion's get or its aliases. On first use it asks RouterCore for a module proxy of this
 * interface and then reuses that proxy. Dialog targets return DialogRouteIntent or its subclasses,
 * and pages return RouteIntent or its subclasses.
 */
package com.dz.business.base.personal

import com.dz.business.base.personal.intent.CommonConfirmIntent
import com.dz.business.base.personal.intent.CommonTipsIntent
import com.dz.business.base.personal.intent.CouponRoleIntent
import com.dz.business.base.personal.intent.FeedbackIntent
import com.dz.business.base.personal.intent.LoginBindIntent
import com.dz.business.base.personal.intent.LoginIntent
import com.dz.business.base.personal.intent.LoginMainIntent
import com.dz.business.base.personal.intent.LoginVerifyCodeIntent
import com.dz.business.base.personal.intent.LogoutConfirmIntent
import com.dz.business.base.personal.intent.PermissionDialogIntent
import com.dz.business.base.personal.intent.ReadPreferIntent
import com.dz.business.base.personal.intent.SettingIntent
import com.dz.business.base.web.intent.WebViewIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.router.RouterCore
import com.dz.platform.common.router.DialogRouteIntent
import routing.RouteAction

/**
 * 个人中心模块路由：登录、设置、钱包记录、卡券和通用提示弹窗。
 */
interface PersonalMR : IModuleRouter {

    companion object {
        const val FEEDBACK = "feedback"
        /**
         * About us, order setting, automatic purchase, setting and privacy setting all open with
         * SettingIntent, so they share its cancel-text and push-switch fields.
         */
        const val ABOUT_US = "about_us"
        const val ACTIVITY_CENTER = "activity_center"
        const val ORDER_SETTING = "order_setting"
        const val READ_PREFER = "read_prefer"
        const val AUTOMATIC_PURCHASE = "automatic_purchase"
        /**
         * The three record routes return a plain RouteIntent and carry no extra parameters.
         */
        const val KD_CONSUME_RECORDS = "kd_consume_records"
        const val KD_GRANT_RECORDS = "kd_grant_records"
        const val KD_RECHARGE_RECORDS = "kd_recharge_records"
        const val SETTING = "setting"
        const val PRIVACY_SETTING = "privacy_setting"
        /**
         * Login returns LoginIntent and login_main a subclass of it, so both accept the same guide
         * flag and ResultListener callback.
         */
        const val LOGIN = "login"
        const val LOGIN_MAIN = "login_main"
        const val LOGIN_VERIFY_CODE = "login_verify_code"
        const val BIND_UID = "bind_uid"
        const val ONLINE_SERVICE = "online_service"
        const val ACCOUNT_SECURITY = "account_security"
        const val LOGOUT_NOTICE = "logout_notice"
        const val LOGOUT_CONFIRM = "logout_confirm"
        const val LOGOUT_SUCCESS = "logout_success"
        const val MY_ACCOUNT = "my_account"
        const val COUPON = "coupon"
        const val COUPON_ROLE = "coupon_role"
        const val COMMON_TIPS = "common_tips"
        /**
         * Returns the same CommonTipsIntent type as common_tips; only the route key differs.
         */
        const val TELEPHONE_NUM_DIALOG = "telephone_num_dialog"
        const val COMMON_CONFIRM = "common_confirm"
        /**
         * Returns a bare DialogRouteIntent, so this dialog takes no parameters beyond the base
         * type.
         */
        const val EXIT_ACCOUNT = "exit_account"
        const val PERMISSION_DIALOG = "permission_dialog"
        const val RENEWAL = "renewal"
        const val FREE_READ_TIMER = "free_read_timer"
        const val MESSAGE_NOTIFICATION = "message_notification"

        /**
         * Built once on first use; Kotlin's default lazy is synchronized, so every caller shares
         * one proxy.
         */
        private val lazyRouter: Lazy<PersonalMR> = lazy {
            // Passes this interface's class so the router core can build a proxy for its annotated
            // methods.
            RouterCore.getInstance().createModuleProxy(PersonalMR::class.java)
        }

        /**
         * Reading value runs the initializer on the first call and returns the cached proxy
         * afterwards.
         */
        fun get(): PersonalMR = lazyRouter.value

        /**
         * The aliases below all delegate to get, so every name yields the same proxy.
         */
        fun getInstance(): PersonalMR = get()

        fun instance(): PersonalMR = get()

        fun router(): PersonalMR = get()

        fun getModule(): PersonalMR = get()

        /**
         * Same proxy as [get], as a property.
         */
        @get:JvmName("instanceValue")
        val instance: PersonalMR
            get() = get()
    }

    /* 意见反馈 */
    @RouteAction(FEEDBACK)
    fun feedback(): FeedbackIntent

    /* 关于我们 */
    @RouteAction(ABOUT_US)
    fun aboutUs(): SettingIntent

    /* 活动中心 */
    @RouteAction(ACTIVITY_CENTER)
    fun activityCenter(): RouteIntent

    /* 订阅设置 */
    @RouteAction(ORDER_SETTING)
    fun orderSetting(): SettingIntent

    /* 阅读偏好 */
    @RouteAction(READ_PREFER)
    fun readPrefer(): ReadPreferIntent

    /* 自动购买 */
    @RouteAction(AUTOMATIC_PURCHASE)
    fun automaticPurchase(): SettingIntent

    /* 订单明细 */
    @RouteAction(KD_CONSUME_RECORDS)
    fun kdConsumeRecords(): RouteIntent

    /* 赠送记录 */
    @RouteAction(KD_GRANT_RECORDS)
    fun kdGrantRecords(): RouteIntent

    /* 充值记录 */
    @RouteAction(KD_RECHARGE_RECORDS)
    fun kdRechargeRecords(): RouteIntent

    /* 设置 */
    @RouteAction(SETTING)
    fun setting(): SettingIntent

    /* 隐私设置 */
    @RouteAction(PRIVACY_SETTING)
    fun privacySetting(): SettingIntent

    /* 登录入口 */
    @RouteAction(LOGIN)
    fun login(): LoginIntent

    /* 手机号登录 */
    @RouteAction(LOGIN_MAIN)
    fun loginMain(): LoginMainIntent

    /* 验证码输入 */
    @RouteAction(LOGIN_VERIFY_CODE)
    fun loginVerifyCode(): LoginVerifyCodeIntent

    /* 账号绑定 */
    @RouteAction(BIND_UID)
    fun bindUid(): LoginBindIntent

    /* 在线客服 */
    @RouteAction(ONLINE_SERVICE)
    fun onlineService(): WebViewIntent

    /* 账号与安全 */
    @RouteAction(ACCOUNT_SECURITY)
    fun accountSecurity(): RouteIntent

    /* 注销须知 */
    @RouteAction(LOGOUT_NOTICE)
    fun logoutNotice(): RouteIntent

    /* 注销确认弹窗 */
    @RouteAction(LOGOUT_CONFIRM)
    fun logoutConfirm(): LogoutConfirmIntent

    /* 注销成功 */
    @RouteAction(LOGOUT_SUCCESS)
    fun logoutSuccess(): RouteIntent

    /* 我的账户 */
    @RouteAction(MY_ACCOUNT)
    fun goToMyAccount(): RouteIntent

    /* 卡券 */
    @RouteAction(COUPON)
    fun coupon(): RouteIntent

    /* 卡券规则弹窗 */
    @RouteAction(COUPON_ROLE)
    fun couponRole(): CouponRoleIntent

    /* 通用提示弹窗 */
    @RouteAction(COMMON_TIPS)
    fun commonTips(): CommonTipsIntent

    /* 客服电话弹窗 */
    @RouteAction(TELEPHONE_NUM_DIALOG)
    fun telephoneNumDialog(): CommonTipsIntent

    /* 通用确认弹窗 */
    @RouteAction(COMMON_CONFIRM)
    fun commonConfirm(): CommonConfirmIntent

    /* 退出登录弹窗 */
    @RouteAction(EXIT_ACCOUNT)
    fun exitAccount(): DialogRouteIntent

    /* 权限说明弹窗 */
    @RouteAction(PERMISSION_DIALOG)
    fun permissionDialog(): PermissionDialogIntent

    /* 自动续费管理 */
    @RouteAction(RENEWAL)
    fun renewal(): RouteIntent

    /* 免费阅读时长 */
    @RouteAction(FREE_READ_TIMER)
    fun freeReadTimer(): RouteIntent

    /* 消息通知设置 */
    @RouteAction(MESSAGE_NOTIFICATION)
    fun messageNotification(): RouteIntent
}
