/*
 * Declares the operations module router: each method is bound by @RouteAction to a route key in
 * the companion and returns the intent for that dialog. Most routes share OperationIntent,
 * including the recharge, coupon, exit-reading and login dialogs, so the route key alone tells
 * them apart. The share, policy-tips and widget-permission routes have their own intent types. The
 * router is fetched from RouterCore when the companion is first initialized and is returned by
 * every accessor.
 */
package com.dz.business.base.elvotec

import com.dz.business.base.elvotec.intent.OperationIntent
import com.dz.business.base.elvotec.intent.PolicyTipsDialogIntent
import com.dz.business.base.elvotec.intent.ShareIntent
import com.dz.business.base.elvotec.intent.WidgetPermissionDialogIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.RouterCore
import routing.RouteAction

interface ElvoTecMR : IModuleRouter {
    companion object {
        /* Other names callers reach the same router by. */
        fun common(): ElvoTecMR = getInstance()
        fun get(): ElvoTecMR = getInstance()
        fun instance(): ElvoTecMR = getInstance()
        fun router(): ElvoTecMR = getInstance()

        fun getInstance(): ElvoTecMR {
            return router
        }

        private val router: ElvoTecMR =
            RouterCore.getInstance().of(ElvoTecMR::class.java) as ElvoTecMR

        /* 公共弹窗：充值弹窗 */
        const val OPERATION_DIALOG = "operation_dialog"
        /**
         * These are further recharge and operation dialog keys, and each one is bound to exactly
         * one method below.
         */
        const val OPERATION_BOOK_DIALOG = "operation_book_dialog"
        const val OPERATION_GEAR_PRICE_DIALOG = "operation_gear_price_dialog"
        const val OPERATION_RECHARGE_VIP_DIALOG = "operation_recharge_vip_dialog"
        const val OPERATION_RECHARGE_SINGLE_GEAR_DIALOG = "operation_recharge_single_gear_dialog"
        const val OPERATION_RECHARGE_SINGLE_GEAR_DIALOG2 = "operation_recharge_single_gear_dialog2"
        const val OPERATION_AD_FREE_TIME = "operation_ad_free_time"
        const val OPERATION_COUPON_DIALOG = "operation_coupon_dialog"
        const val OPERATION_FUTURE_IAA_DIALOG = "operation_future_iaa_dialog"
        const val OPERATION_HIGHLIGHTS_PREVIEW = "operation_highlights_preview"
        const val OPERATION_PUSH_PERMISSION_GUIDE_DIALOG =
            "operation_push_Permission_Guide_dialog"
        const val OPERATION_AGAIN_AD_REWARD_DIALOG = "operation_again_ad_reward_dialog"

        /* 公共弹窗：通用分享弹窗 */
        const val SHARE_DIALOG = "share_dialog"

        /**
         * 登录弹窗
         */
        const val GOTO_LOGIN_DIALOG = "goto_login_dialog"
        /**
         * Policy-tips, widget-permission and exit-reading recommendation keys; the last one is
         * bound to the first method of the interface.
         */
        const val POLICY_TIPS = "policy_tips_dialog"
        const val WIDGET_PERMISSION = "widget_permission"
        const val READ_EXIT_BOOK_REC = "read_exit_book_rec"
    }


    /**
     * 退出阅读页的推荐阅读弹窗
     */
    @RouteAction(READ_EXIT_BOOK_REC)
    fun operationReadExitBookRecDialog(): OperationIntent

    /**
     * 公共操作弹窗：通用充值引导弹窗
     */
    @RouteAction(OPERATION_DIALOG)
    fun operationDialog(): OperationIntent


    /**
     * 公共操作弹窗：书籍详情弹窗
     */
    @RouteAction(OPERATION_BOOK_DIALOG)
    fun operationBookDialog(): OperationIntent

    /**
     * 公共操作弹窗：档位价格弹窗
     */
    @RouteAction(OPERATION_GEAR_PRICE_DIALOG)
    fun operationGearPriceDialog(): OperationIntent

    /**
     * 公共操作弹窗：vip引导弹窗
     */
    @RouteAction(OPERATION_RECHARGE_VIP_DIALOG)
    fun operationRechargeVipDialog(): OperationIntent


    /**
     * 公共操作弹窗：单档位充值弹窗
     */
    @RouteAction(OPERATION_RECHARGE_SINGLE_GEAR_DIALOG)
    fun operationRechargeSingleGearDialog(): OperationIntent

    /**
     * 公共操作弹窗：单档位充值弹窗2
     */
    @RouteAction(OPERATION_RECHARGE_SINGLE_GEAR_DIALOG2)
    fun operationRechargeSingleGearDialog2(): OperationIntent

    /**
     * 公共操作弹窗: 解锁广告权益弹窗
     */
    @RouteAction(OPERATION_AD_FREE_TIME)
    fun operationAdFreeTimeDialog(): OperationIntent

    /**
     * Coupon dialog route, returning the shared OperationIntent like the recharge dialogs above.
     */
    @RouteAction(OPERATION_COUPON_DIALOG)
    fun operationCouponDialog(): OperationIntent

    /**
     * 退出阅读弹窗：未来的IAA弹窗
     */
    @RouteAction(OPERATION_FUTURE_IAA_DIALOG)
    fun operationFutureIaaDialog(): OperationIntent

    /**
     * 退出阅读弹窗：推广剧情
     */
    @RouteAction(OPERATION_HIGHLIGHTS_PREVIEW)
    fun operationHighLightsPreviewDialog(): OperationIntent


    /**
     * 退出阅读弹窗：推送权限引导
     */
    @RouteAction(OPERATION_PUSH_PERMISSION_GUIDE_DIALOG)
    fun pushPermissionGuide(): OperationIntent

    /**
     * 再次广告奖励弹窗
     */
    @RouteAction(OPERATION_AGAIN_AD_REWARD_DIALOG)
    fun operationAgainAdRewardDialog(): OperationIntent


    /* 公共弹窗：通用分享弹窗 */
    @RouteAction(SHARE_DIALOG)
    fun shareDialog(): ShareIntent

    /**
     * The login dialog is also an OperationIntent, not a separate intent type.
     */
    @RouteAction(GOTO_LOGIN_DIALOG)
    fun gotoLoginDialog(): OperationIntent

    /**
     * Returns its own PolicyTipsDialogIntent rather than OperationIntent.
     */
    @RouteAction(POLICY_TIPS)
    fun policyTips(): PolicyTipsDialogIntent

    /**
     * Widget permission dialog, with its own WidgetPermissionDialogIntent.
     */
    @RouteAction(WIDGET_PERMISSION)
    fun widgetPermission(): WidgetPermissionDialogIntent
}
