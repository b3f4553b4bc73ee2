/*
 * Runs a login screen that builds its main login panel from the view model's selected mode (the
 * wechat component or the phone verification-code component) and lists the remaining modes in a
 * secondary panel. Every login attempt first passes through checkPrivacy, which reads the protocol
 * checkbox state held in showOtherLiveData and either lets the action go on, shows the policy
 * dialog, or reveals the on-page privacy tip. The checkbox state can change from a tap on the
 * checkbox, from the dialog's confirm listener, or from the privacyLive event, and one observer
 * redraws the checkbox icon for all of them. onResume clears page status, re-enables the wechat
 * buttons and resets any agreement given through checkPrivacy, unless a wechat code was just
 * received.
 */
package com.dz.business.personal.ui.page

import app.request2.AgreementUrls
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import app.common.AppSession
import com.dz.business.base.elvotec.ElvoTecMR
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.ui.component.status.StatusBuilder
import com.dz.business.base.web.WebMR
import com.dz.business.personal.R
import com.dz.business.personal.databinding.PersonalLoginMainActiivtyBinding
import com.dz.business.personal.ui.component.LoginPanelComp
import com.dz.business.personal.ui.component.LoginWechatComp
import com.dz.business.personal.ui.component.PhoneVerifyCodeComp
import com.dz.business.personal.vm.LoginMainVM
import com.dz.foundation.base.utils.DeviceUtils
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.toast.ToastUtils
import com.gyf.immersionbar.BarHide
import settings.LoginSettings
import app.event.vm.RequestCallback

class LoginMainActivity : LoginBaseActivity<PersonalLoginMainActiivtyBinding, LoginMainVM>() {

    /**
     * @description 是否已经同意用户协议和隐私协议
     */
    private var privacyAgreed = false

    /**
     * @description 微信登录组件，onResume时重新启用
     */
    private var wechatComp: LoginWechatComp? = null

    /**
     * @description 再次打开这个页面时，是否清除状态。微信登录获取code成功后，下次不清除状态。
     */
    private var resumeRefresh = true


    override fun setupStatusBar() {
        // Navigation bar icons are set to dark only when DeviceUtils reports that the device has
        // no navigation bar.
        getImmersionBar()
            .transparentStatusBar()
            .navigationBarColor(R.color.common_card_FFFFFFFF)
            .navigationBarDarkIcon(!DeviceUtils.hasNavigationBar(this))
            .statusBarDarkFont(true)
            .hideBar(BarHide.FLAG_SHOW_BAR)
            .init()
    }

    override fun initData() {
        // 解析intent请求，如果解析失败，则提示参数错误，关闭页面
        if (!mViewModel.initFromIntent()) {
            ToastUtils.showResource(R.string.personal_login_params_error)
            finish()
        }
    }

    override fun initListener() {
        // Tapping the checkbox area flips the agreement flag; the icon and the privacy tip are
        // updated by the showOtherLiveData observer, not here.
        setDelayClickListener(mViewBinding.flCheckBox, 1L) { toggleProtocolCheck() }
    }

    override fun initView() {
        // A guide launch swaps the back arrow for a close icon.
        if (mViewModel.intent?.isGuide == true) {
            mViewBinding.tvTitle.setBackArrowImageResource(R.drawable.personal_login_arrow_close)
        }

        // 设置icon
        mViewBinding.ivLogo.setImageResource(AppSession.logoRes())

        // 渲染主登录布局
        when (mViewModel.selectedMode?.loginMode) {
            // 微信
            1 -> {
                val wechat = LoginWechatComp(this)
                wechat.mActionListener = object : LoginWechatComp.WechatLoginActionListener {
                    override fun onWechatResult(result: Boolean, code: String, msg: String) {
                        // The component is re-enabled before the code is handled, so a failed
                        // attempt leaves the button usable; onResume also re-enables it.
                        wechat.setEnabled(true)
                        onWechatCodeResult(result, code, msg)
                    }

                    override fun intercept(nextActionBlock: () -> Unit): Boolean {
                        // Returning false holds the login back; in dialog mode nextActionBlock
                        // runs only after the user confirms.
                        return checkPrivacy(nextActionBlock)
                    }
                }
                mViewBinding.layoutMainLogin.addView(wechat)
                wechatComp = wechat
            }

            // 手机验证码登录
            5 -> {
                val comp = PhoneVerifyCodeComp(this)
                comp.mActionListener = object : PhoneVerifyCodeComp.VerCodeListener {
                    /**
                     * 验证码获取失败
                     */
                    override fun onVerCodeError(
                        errorCode: Int,
                        msg: String?
                    ) {
                        Logger.log("login_verify_code", "获取验证码失败，code: $errorCode, msg: $msg")
                        ToastUtils.showNonEmpty(msg)
                    }

                    override fun onCodeSent(phone: String?, second: Int, regex: String?) {
                        val verifyCodeIntent = PersonalMR.get().loginVerifyCode()
                        // The login type falls back to 0 when the view model has no intent.
                        verifyCodeIntent.type = mViewModel.intent?.loginType ?: 0
                        verifyCodeIntent.phoneNum = phone
                        verifyCodeIntent.second = second
                        verifyCodeIntent.verifyCodeRegex = regex
                        verifyCodeIntent.start()
                    }

                    override fun interceptGetCode(nextActionBlock: () -> Unit): Boolean {
                        return checkPrivacy(nextActionBlock)
                    }

                }
                comp.bindData(mViewModel.intentLoginType)
                mViewBinding.layoutMainLogin.addView(comp)
                // The callback shows the button's loading state while the code request runs and
                // hides it on retry or error.
                comp.setEventVerCodeCallback(this, VerifyCodeLoadingCallback(comp))
            }
        }

        // 设置其他登录方式
        mViewBinding.layoutOtherLogin.visibility =
            if (mViewModel.otherModes.isEmpty()) View.GONE else View.VISIBLE
        mViewBinding.layoutOtherLogin.bindData(mViewModel.otherModes)
        mViewBinding.layoutOtherLogin.mActionListener =
            object : LoginPanelComp.LoginPanelListener {
                override fun onLoginCancel() {
                    // Cancelling login from the secondary panel puts the status component into its
                    // custom state.
                    mViewModel.statusComponent.showCustom()
                        .submit()
                }

                override fun onWechatResult(result: Boolean, code: String, msg: String) {
                    mViewBinding.layoutOtherLogin.wechatClickEnable(true)
                    onWechatCodeResult(result, code, msg)
                }

                override fun onPhoneLogin() {
                    // Choosing phone login closes this page.
                    finish()
                }

                override fun interceptWechatLogin(nextActionBlock: () -> Unit): Boolean {
                    return checkPrivacy(nextActionBlock)
                }
            }

        // 设置协议文案
        val text = mViewBinding.tvProtocol.text
        // Both link ranges are counted from the end of the protocol text, so they depend on the
        // wording and its length. For a 20-character text, the privacy span covers indices 14 to
        // 20 and the agreement span covers 7 to 13.
        val ssb = SpannableString(text)
        // The last 6 characters open the privacy policy in the web page.
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val webIntent = WebMR.get().webViewPage()
                webIntent.url = AgreementUrls.privacyPolicyUrl
                webIntent.start()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(
                    this@LoginMainActivity,
                    R.color.common_FF609CE8_FF4C8FE4
                )
            }
        }, text.length - 6, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Characters length-13 up to length-7 open the user agreement, leaving one character
        // between the two links.
        ssb.setSpan(object : ClickableSpan() {

            override fun onClick(widget: View) {
                val webIntent = WebMR.get().webViewPage()
                webIntent.url = AgreementUrls.agreementUrl
                webIntent.start()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(
                    this@LoginMainActivity,
                    R.color.common_FF609CE8_FF4C8FE4
                )
            }
        }, text.length - 13, text.length - 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mViewBinding.tvProtocol.text = ssb
        // LinkMovementMethod is needed for the ClickableSpans to receive taps, and the transparent
        // highlight hides the tap background.
        mViewBinding.tvProtocol.movementMethod = LinkMovementMethod.getInstance()
        mViewBinding.tvProtocol.highlightColor =
            ContextCompat.getColor(this, R.color.common_transparent)
    }

    /**
     * @description 检查隐私协议，未勾选时弹出隐私协议弹窗或展示页面上的隐私提示，否则记录已同意
     * @return [Boolean] 是否已勾选同意协议
     */
    fun checkPrivacy(onNext: (() -> Unit)?): Boolean {
        // When the box is unchecked and tips mode is 1, the policy dialog starts and this call
        // returns false, because the confirm listener runs later. In that listener the box is
        // checked, privacyAgreed is set, and onNext runs. In any other mode the on-page tip is
        // shown and the action is dropped.
        if (!mViewModel.showOtherLiveData.value!!) {
            if (LoginSettings.getPrivacyTipsMode() == 1) {
                val policyIntent = ElvoTecMR.get().policyTips()
                policyIntent.pType = mViewModel.intent?.action
                policyIntent.policyType = 1
                policyIntent.sureListener = {
                    mViewModel.showOtherLiveData.value = true
                    privacyAgreed = true
                    onNext?.invoke()
                }
                policyIntent.start()
            } else {
                // 直接拦截，并且展示页面上的隐私协议
                mViewBinding.layoutPrivacyTip.visibility = View.VISIBLE
            }
        } else {
            // Marks the agreement as given through a login attempt, so the next onResume unchecks
            // the box again.
            privacyAgreed = true
        }
        return mViewModel.showOtherLiveData.value!!
    }


    /**
     * @description 更新协议勾选状态，勾选与取消勾选都需要操作
     */
    private fun toggleProtocolCheck() {
        // 直接变更勾选状态，如果当前是勾选的则取消勾选，如果当前未勾选，则勾选
        Logger.log("login", "隐私协议发生变化")
        // Flipping the box by hand does not set privacyAgreed, so a manual check survives onResume
        // unless a login attempt then passes through checkPrivacy.
        mViewModel.showOtherLiveData.value = !mViewModel.showOtherLiveData.value!!
        Logger.log("login", "新状态：${mViewModel.showOtherLiveData.value}")
    }


    override fun onResume() {
        super.onResume()
        // resumeRefresh is false only right after a wechat code succeeds, so that resume keeps its
        // status; the flag is then restored for later resumes.
        if (resumeRefresh) {
            clearStatus()
        }
        resumeRefresh = true
        wechatComp?.setEnabled(true)
        mViewBinding.layoutOtherLogin.wechatClickEnable(true)
        // Any agreement given through checkPrivacy is withdrawn, so the user must agree again
        // after coming back to this page.
        if (privacyAgreed) {
            privacyAgreed = false
            mViewModel.showOtherLiveData.value = false
        }
    }


    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        // A finish code of 1 from the personal event bus closes this page; other values are
        // ignored.
        PersonalME.get().finishCodeLive.observeForeverCreate(getUiId()) { code ->
            if (code == 1) {
                finish()
            }
        }
        // External privacy events overwrite the checkbox state directly, without touching
        // privacyAgreed.
        PersonalME.get().privacyLive.observeForeverCreate(getUiId()) {
            mViewModel.showOtherLiveData.value = it
        }
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        super.subscribeObserver(lifecycleOwner)
        // A checked box also hides the privacy tip that checkPrivacy may have revealed, but an
        // unchecked box does not show it again.
        mViewModel.showOtherLiveData.observe(lifecycleOwner) {
            mViewBinding.cbProtocol.setImageResource(
                if (it) {
                    mViewBinding.layoutPrivacyTip.visibility = View.GONE
                    R.drawable.personal_login_ic_cb_checked
                } else {
                    R.drawable.personal_login_ic_cb_uncheck
                }
            )
        }
        mViewModel.titleLiveData.observe(lifecycleOwner) {
            mViewBinding.tvTitle.setTitle(it)
        }
        mViewModel.statusComponent.setTextRes(2)
    }

    // 处理微信登录code
    private fun onWechatCodeResult(result: Boolean, code: String, msg: String) {
        Logger.log("login_wechat", "微信登录获取code完成，result:$result, code: $code, msg: $msg")
        // On failure the message is shown and the status component returns to its custom state; on
        // success the code is passed to the view model's wechat login.
        if (!result) {
            ToastUtils.showNonEmpty(msg)
            mViewModel.statusComponent.showCustom()
                .submit()
        } else {
            // Keeps the next onResume from calling clearStatus while loginWithWechatCode is running for the
            // code just received. The flag is set back to true in onResume.
            resumeRefresh = false
            mViewModel.loginWithWechatCode(code)
        }
    }


    /**
     * Maps request lifecycle events onto the phone component's button: loading shows the spinner,
     * and retry or error dismisses it.
     */
    class VerifyCodeLoadingCallback(private val comp: PhoneVerifyCodeComp) : RequestCallback {
        override fun onRetry() {
            comp.dismissBtnLoading()
        }

        override fun onLoading(isClearError: Boolean) {
            comp.showBtnLoading()
        }

        override fun onError(requestException: RequestException, preEnable: Boolean) {
            comp.dismissBtnLoading()
        }

    }
}
