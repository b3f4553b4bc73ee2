/*
 * Account and security screen: initView shows the view groups for a logged-out user, a logged-in
 * user with a bound phone, or one without, and themes the two main buttons. Clicks route to login,
 * exit, logout notice, or a bind/change phone flow that first requests login config. A reload
 * event reruns initView, while exit and logout events close the page.
 */
package com.dz.business.personal.ui.page

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.common.AppSession
import app.common.CompositeThemeProvider
import app.common.commonPositiveBtnDrawable
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.ui.BaseActivity
import com.dz.business.personal.databinding.PersonalAccountSecurityActivityBinding
import com.dz.business.personal.vm.AccountSecurityVM
import com.dz.business.personal.vm.LoginConfigRequester
import com.dz.foundation.base.utils.DimenUtils
import sytarex.OneKeyLoginHelper
import personal.LoginConfigRequest
import settings.ReadSettings

/**
 * 账号和安全页面
 */
class AccountSecurityActivity :
    BaseActivity<PersonalAccountSecurityActivityBinding, AccountSecurityVM>() {

    override fun initView() {
        if (AppSession.helper.isLogin()) {
            //登录状态
            mViewBinding.groupIsLogin.visibility = View.VISIBLE
            mViewBinding.groupNonLogin.visibility = View.GONE

            val readingSettingsSp = ReadSettings
            // A stored phone number longer than eight characters counts as bound, and a shorter or
            // empty one shows the unbound group. For 13812345678, replaceRange(3, 7) masks indices
            // 3 to 6, giving 138****5678.
            if (readingSettingsSp.phoneNumber.length > 8) {
                mViewBinding.tvPhoneNumber.text =
                    readingSettingsSp.phoneNumber.replaceRange(3, 7, "****")
                mViewBinding.groupLoginHasBind.visibility = View.VISIBLE
                mViewBinding.groupLoginNoBind.visibility = View.GONE
            } else {
                mViewBinding.groupLoginHasBind.visibility = View.GONE
                mViewBinding.groupLoginNoBind.visibility = View.VISIBLE
            }
        } else {
            //未登录状态
            mViewBinding.groupIsLogin.visibility = View.GONE
            mViewBinding.groupNonLogin.visibility = View.VISIBLE
            mViewBinding.groupLoginHasBind.visibility = View.GONE
            mViewBinding.groupLoginNoBind.visibility = View.GONE
        }

        // One drawable instance is set on both buttons. If the theme returns none, the layout's
        // own backgrounds stay.
        val bgDrawable =
            CompositeThemeProvider.commonPositiveBtnDrawable(DimenUtils.dpToPxValue(22f))
        if (null != bgDrawable) {
            mViewBinding.btnLogin.background = bgDrawable
            mViewBinding.btnChangeAccount.background = bgDrawable
        }
        CompositeThemeProvider.positiveBtnTextColor?.let {
            mViewBinding.btnLogin.setTextColor(it)
            mViewBinding.btnChangeAccount.setTextColor(it)
        }
    }

    override fun initData() {
        // Phone info is fetched only for a logged-out user; a logged-in user skips it.
        if (!AppSession.helper.isLogin()) {
            OneKeyLoginHelper.fetchPhoneInfo()
        }
    }

    override fun initListener() {
        fun startLogin() {
            PersonalMR.router().login().start()
        }
        setClickListener(mViewBinding.btnLogin) {
            startLogin()
        }
        setClickListener(mViewBinding.tvGotoLogin) {
            startLogin()
        }
        setClickListener(mViewBinding.btnChangeAccount) {
            startLogin()
        }
        setClickListener(mViewBinding.btnExitAccount) {
            PersonalMR.router().exitAccount().start()
        }
        // Hides any loading view, then requests the login config. Only when its callback runs are
        // statuses cleared and the main login page started with the given title and fixed mode
        // fields, with other login modes hidden. The returned request is not used by the click
        // handlers.
        fun openLoginWithTitle(title: String): LoginConfigRequest {
            hideLoading()
            return LoginConfigRequester.requestLoginConfig {
                clearStatus()
                var loginIntent = PersonalMR.router().loginMain()
                loginIntent.title = title
                loginIntent.mainLoginMode = 5
                loginIntent.showOtherLoginMode = false
                loginIntent.loginType = 1
                loginIntent.start()
            }
        }
        setClickListener(mViewBinding.tvGotoBindPhone) {
            openLoginWithTitle("绑定手机号")
        }
        setClickListener(mViewBinding.btnChangePhoneNumber) {
            openLoginWithTitle("更换手机号")
        }
        // A logged-out tap goes to the normal login. Otherwise the same eight-character rule as
        // initView picks change versus bind.
        setClickListener(mViewBinding.layoutPhone) {
            if (!AppSession.helper.isLogin()) {
                startLogin()
                return@setClickListener
            }
            val readingSettingsSp = ReadSettings
            if (readingSettingsSp.phoneNumber.length > 8) {
                openLoginWithTitle("更换手机号")
            } else {
                openLoginWithTitle("绑定手机号")
            }
        }
        setClickListener(mViewBinding.layoutLogout) {
            // 登出账号
            PersonalMR.router().logoutNotice().start()
        }
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        // Registered with observeForeverNamed under getUiId() rather than the lifecycle owner.
        // Each reload reruns initView so the groups match the current login and phone state.
        PersonalME.module.reloadEvent().observeForeverNamed(getUiId()) {
            initView()
        }
        PersonalME.module.exitEvent().observe(lifecycleOwner) {
            finish()
        }
        PersonalME.module.logoutEvent().observe(lifecycleOwner) {
            finish()
        }
    }
}
