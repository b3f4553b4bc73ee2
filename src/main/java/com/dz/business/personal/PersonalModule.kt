/*
 * Wires the personal-center feature into the app when the module is created. Each route name that
 * PersonalMR supplies is mapped through ReaderSettings.addRoute to the activity or dialog class
 * that opens for it. Afterwards, two service interfaces are bound in ServiceManager to their
 * implementation classes. Route names and targets are fixed in code, and nothing is read from
 * state or input. The protocol-consent and exit hooks do no work, so all effects happen once, in
 * onCreate.
 */
package com.dz.business.personal

import com.dz.business.base.personal.PersonalMR
import com.dz.business.personal.ui.component.CommonConfirmDialogComp
import com.dz.business.personal.ui.component.ExitAccountDialogComp
import com.dz.business.personal.ui.component.PermissionGuideDialogComp
import com.dz.business.personal.ui.dialog.CommonTipsDialog
import com.dz.business.personal.ui.dialog.LogoutConfirmDialog
import com.dz.business.personal.ui.dialog.TelephoneNumDialogComp
import com.dz.business.personal.ui.page.AboutUsActivity
import com.dz.business.personal.ui.page.AccountSecurityActivity
import com.dz.business.personal.ui.page.ActivityCenterActivity
import com.dz.business.personal.ui.page.AutoRenewalActivity
import com.dz.business.personal.ui.page.AutomaticPurchaseActivity
import com.dz.business.personal.ui.page.CouponActivity
import com.dz.business.personal.ui.page.CouponRoleDialog
import com.dz.business.personal.ui.page.FeedbackActivity
import com.dz.business.personal.ui.page.FreeReadTimerActivity
import com.dz.business.personal.ui.page.KdConsumeRecordsActivity
import com.dz.business.personal.ui.page.KdObtainRecordsActivity
import com.dz.business.personal.ui.page.LoginBindUidActivity
import com.dz.business.personal.ui.page.LoginEntranceActivity
import com.dz.business.personal.ui.page.LoginMainActivity
import com.dz.business.personal.ui.page.LoginPhoneCodeActivity
import com.dz.business.personal.ui.page.LogoutNoticeActivity
import com.dz.business.personal.ui.page.LogoutSuccessActivity
import com.dz.business.personal.ui.page.MessageNotificationActivity
import com.dz.business.personal.ui.page.MyAccountActivity
import com.dz.business.personal.ui.page.OnlineServiceActivity
import com.dz.business.personal.ui.page.OrderSettingActivity
import com.dz.business.personal.ui.page.PrivacySettingActivity
import com.dz.business.personal.ui.page.ReadPreferActivity
import com.dz.business.personal.ui.page.RechargeRecordsActivity
import com.dz.business.personal.ui.page.SettingActivity
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.router.ReaderSettings
import app.res2.PersonalModuleImpl
import app.service.ServiceManager
import app.user.UserProvider
import app.module.ActivityModuleImpl
import user.account.LoginPageService

class PersonalModule : LibModule() {
    /**
     * Left empty, so consent has no effect on the routes or services this module sets up.
     */
    override fun onAgreeProtocol(agree: Boolean) {
    }

    override fun onCreate() {
        // The with block makes the PersonalMR instance the receiver, so each bare call such as
        // feedback() or setting() returns that route's name from PersonalMR.
        with(PersonalMR.getInstance()) {
            ReaderSettings.addRoute(feedback(), FeedbackActivity::class.java)
            ReaderSettings.addRoute(aboutUs(), AboutUsActivity::class.java)
            ReaderSettings.addRoute(activityCenter(), ActivityCenterActivity::class.java)
            ReaderSettings.addRoute(orderSetting(), OrderSettingActivity::class.java)
            ReaderSettings.addRoute(readPrefer(), ReadPreferActivity::class.java)
            ReaderSettings.addRoute(automaticPurchase(), AutomaticPurchaseActivity::class.java)
            ReaderSettings.addRoute(kdConsumeRecords(), KdConsumeRecordsActivity::class.java)//订单明细
            // The kdGrantRecords route opens KdObtainRecordsActivity; the route and class names
            // differ, so search by class when tracing this screen.
            ReaderSettings.addRoute(kdGrantRecords(), KdObtainRecordsActivity::class.java)//赠送记录

            ReaderSettings.addRoute(setting(), SettingActivity::class.java)
            //个人-隐私设置-profile
            ReaderSettings.addRoute(privacySetting(), PrivacySettingActivity::class.java)
            //登录页面
            ReaderSettings.addRoute(login(), LoginEntranceActivity::class.java)
            ReaderSettings.addRoute(onlineService(), OnlineServiceActivity::class.java)

            //--社交--登录绑定手机号--start
            ReaderSettings.addRoute(loginMain(), LoginMainActivity::class.java)
            // loginMain, loginVerifyCode and bindUid form one login flow, and each step has its
            // own route, so each page can be opened by name on its own.
            ReaderSettings.addRoute(loginVerifyCode(), LoginPhoneCodeActivity::class.java)
            ReaderSettings.addRoute(bindUid(), LoginBindUidActivity::class.java)
            //--社交--登录绑定手机号--end

            //个人 -- 账号与安全 -- profile
            ReaderSettings.addRoute(accountSecurity(), AccountSecurityActivity::class.java)
            //个人 -- 账号注销
            ReaderSettings.addRoute(logoutNotice(), LogoutNoticeActivity::class.java)
            // A dialog class goes through the same addRoute call as the activities, so a route
            // target may be a dialog; the logout flow here mixes a notice page, a confirm dialog
            // and a success page.
            ReaderSettings.addRoute(logoutConfirm(), LogoutConfirmDialog::class.java)
            ReaderSettings.addRoute(logoutSuccess(), LogoutSuccessActivity::class.java)
            //跳转到我的金币
            ReaderSettings.addRoute(goToMyAccount(), MyAccountActivity::class.java)
            //书币记录
            ReaderSettings.addRoute(kdRechargeRecords(), RechargeRecordsActivity::class.java)
            //优惠券列表
            ReaderSettings.addRoute(coupon(), CouponActivity::class.java)
            //优惠券弹窗
            ReaderSettings.addRoute(couponRole(), CouponRoleDialog::class.java)
            //通用提示弹窗
            ReaderSettings.addRoute(commonTips(), CommonTipsDialog::class.java)
            // TelephoneNumDialogComp, like the other Comp and Dialog classes below, is registered
            // as a routable target alongside the activities.
            ReaderSettings.addRoute(telephoneNumDialog(), TelephoneNumDialogComp::class.java)
            //通用二次确认弹窗 -- profile
            ReaderSettings.addRoute(commonConfirm(), CommonConfirmDialogComp::class.java)
            //退出登录弹窗 -- profile
            ReaderSettings.addRoute(exitAccount(), ExitAccountDialogComp::class.java)
            // The permission guide dialog has its own route, separate from the generic confirm and
            // tips dialogs above.
            ReaderSettings.addRoute(permissionDialog(), PermissionGuideDialogComp::class.java)
            //自动续订
            ReaderSettings.addRoute(renewal(), AutoRenewalActivity::class.java)
            //免费阅读时长明细
            ReaderSettings.addRoute(freeReadTimer(), FreeReadTimerActivity::class.java)
            //消息通知
            ReaderSettings.addRoute(messageNotification(), MessageNotificationActivity::class.java)

        }

        //注册service
        ServiceManager.register(UserProvider::class.java, PersonalModuleImpl::class.java)
        // LoginPageService is served by ActivityModuleImpl, not by PersonalModuleImpl, which backs
        // UserProvider on the line above.
        ServiceManager.register(LoginPageService::class.java, ActivityModuleImpl::class.java)
    }

    /**
     * Empty, so routes and service bindings are not removed when the app exits.
     */
    override fun onAppExit() {
    }
}
