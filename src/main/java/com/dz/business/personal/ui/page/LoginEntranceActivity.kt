/*
 * Serves as the login entry screen. It shows a custom status while the login configuration loads,
 * then reads the first configured login mode: mode 4 opens the one-key authorization page, and any
 * other mode routes to the main login page. While the authorization page is up, app-wide lifecycle
 * callbacks watch the SDK's activities. They attach a loading view over the one-key button and
 * reset loading state whenever that page resumes. SDK action and status callbacks handle the
 * privacy checkbox, agreement pages, token login and fallback routing, and the view model's status
 * drives loading and the final routing. onDestroy cancels the request, releases the helper and
 * unregisters the callbacks.
 */
package com.dz.business.personal.ui.page

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig
import com.chuanglan.shanyan_sdk.view.CmccLoginAuthActivity
import com.chuanglan.shanyan_sdk.view.ShanYanOneKeyActivity
import com.dz.business.base.elvotec.ElvoTecMR
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.personal.data.LoginModeBean
import com.dz.business.base.ui.component.status.create
import com.dz.business.base.web.WebMR
import com.dz.business.personal.data.OperatorInfoBean
import com.dz.business.personal.data.ShanYanTokenBean
import com.dz.business.personal.databinding.PersonalLoginOnekeyBinding
import com.dz.business.personal.ui.component.LoginPanelComp
import com.dz.business.personal.util.ThemeStyleDelegate
import com.dz.business.personal.vm.LoginConfigRequester
import com.dz.business.personal.vm.LoginEntranceVM
import com.dz.business.personal.vm.LoginMainVM
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.network.DataRequest
import com.dz.foundation.router.RouterCore
import com.dz.platform.common.toast.ToastUtils
import app.common.AppSession
import app.common.JsonUtil
import settings.LoginSettings
import app.res2.ColorRes
import app.res2.DrawableResources
import app.res2.LayoutIds
import app.res2.ViewIds
import app.request2.AgreementUrls
import app.util.DimenUtil
import sytarex.OneKeyLoginHelper

class LoginEntranceActivity :
    LoginBaseActivity<PersonalLoginOnekeyBinding, LoginEntranceVM>() {

    /**
     * Built by buildOneKeyUiConfig and handed to the SDK as a custom view at the bottom of the
     * authorization page. The lifecycle callbacks re-enable its WeChat button each time that page
     * resumes.
     */
    private var panelComp: LoginPanelComp? = null
    /**
     * Looked up inside the SDK activity after it starts. The policy dialog's confirm action calls
     * callOnClick on it to repeat the one-key click.
     */
    private var loginButton: Button? = null
    /**
     * Inflated in buildOneKeyUiConfig but not passed to the config. The lifecycle callbacks attach
     * it to the SDK's login body, and a null parent means it has not been attached yet.
     */
    private var loginBtnLoadingView: View? = null
    private var privacyTipView: View? = null
    /**
     * Set only when the authorization page opens with code 1000, and never cleared afterwards.
     * From then on, view model statuses control loading instead of this page's status view.
     */
    private var authStarted: Boolean = false
    /**
     * Reset to 0 by resetLoginState, by SDK code 1011 and in onDestroy. Status type 3 reads it to
     * pick which loading to show.
     */
    private var loginResult: Int = 0  // 1: 面板取消登录 4: 已勾选协议并点击一键登录
    /**
     * Changed only by SDK checkbox events (customType 2). interceptWechatLogin reads it.
     */
    private var privacyChecked: Boolean = false // 授权页协议勾选框状态
    /**
     * Consumed on the next resume of the authorization page, which unchecks the SDK checkbox again
     * and clears this flag.
     */
    private var privacyAgreed: Boolean = false  // 协议是否通过弹框确认勾选
    /**
     * Set after either branch of navigateToLogin, so onResume closes this page when the user comes
     * back to it.
     */
    private var loginChecked: Boolean = false   // 已进入登录流程，回到本页时关闭
    /**
     * Cancelled in onDestroy so the configuration callback is dropped if the page goes away first.
     */
    private var requestTask: DataRequest<*>? = null
    /**
     * Set to false before a WeChat code login so that the next resume of the authorization page
     * leaves the loading visible. That resume flips the flag back to true.
     */
    private var resumeReady: Boolean = true

    /**
     * Both transitions use no animation, so this page appears and leaves without an animation of
     * its own.
     */
    override fun overrideStartTransition(intent: Intent?) {
        overridePendingTransition(0, 0)
    }

    override fun overrideFinishTransition() {
        overridePendingTransition(0, 0)
    }

    override fun finish() {
        // The finish event is posted before super.finish, so subscribers hear it while this
        // activity is still finishing.
        PersonalME.getEvents().finishEvents.post(Any())
        super.finish()
    }

    override fun initData() {
        setPageTitle("登录总入口")

        // The custom status is shown while the configuration loads. initView forwards it to the
        // page's status view until authStarted becomes true.
        mViewModel.statusComponent.apply {
            showCustom().submit()
        }

        // 拉取登录配置，完成后进入登录流程
        requestTask = LoginConfigRequester.requestLoginConfig(true) {
            navigateToLogin()
        }

        // Registered once here and removed in onDestroy with the same lazy instance.
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    /**
     * Runs when the configuration request completes. The isDestroyed check stops routing from a
     * page that has already been torn down.
     */
    private fun navigateToLogin() {
        if (isDestroyed) {
            return
        }

        if (LoginMainVM.loginModes.isEmpty()) {
            Logger.debug("login", "登录方式获取失败，添加默认登录")
            // Mode 5 is added to the shared list, so later readers of LoginMainVM.loginModes also
            // see it.
            LoginMainVM.loginModes.add(LoginModeBean(5, ""))
        }

        // Only the first entry decides the route. For example, modes [4, 5] open the authorization
        // page, while [5, 4] go to the main login page. The panel later hides mode 4 either way.
        when (LoginMainVM.loginModes[0].loginMode) {
            4 -> {
                // 一键登录，直接拉起授权页
                startOneKeyLogin()
            }

            else -> {
                // 跳转主登录（携带本次引导状态）
                PersonalMR.router().loginMain().apply {
                    // The guide flag from this page's intent is passed to the main login page.
                    setGuide(mViewModel.intent?.isGuide)
                }.start()
            }
        }

        loginChecked = true
    }

    override fun initView() {
        // The same observer serves two phases, split by authStarted.
        mViewModel.statusComponent.observe(this) {
            if (authStarted) {
                // 授权页已拉起时，状态只用于控制登录loading
                when (it.getStatusType()) {
                    3 -> {
                        // Example: after the user taps the checked one-key button, loginResult is
                        // 4 and the button loader shows. After a panel cancel, loginResult is 1
                        // and the SDK's own loading shows instead.
                        updateLoadingVisibility(loginResult == 4)
                    }

                    4 -> {
                        // Status 4 clears both loaders and resets loginResult.
                        resetLoginState()
                    }
                    else -> {

                    }
                }
            } else {
                statusComponent.bindData(it)
            }
        }
    }

    override fun initListener() {}

    override fun handleStatus(type: Int) {
        // Every status first clears both loaders, so the branches below start with no loading
        // shown.
        resetLoginState()
        when (type) {
            6 -> {
                val loginData = mViewModel.loginData

                if (loginData != null) {
                    // 存在需确认的账号信息时跳转绑定页
                    if (!loginData.exchangeUserInfoVos.isNullOrEmpty() &&
                        loginData.userId != null &&
                        !loginData.confirmInfo.isNullOrEmpty()
                    ) {
                        PersonalMR.router().bindUid().apply {
                            // userId was checked for null in the condition just above.
                            setUserId(loginData.userId!!)
                            setConfirmInfo(loginData.confirmInfo)
                            setExchangeUserInfoVos(loginData.exchangeUserInfoVos)
                            setLogInType(4)
                        }.start()
                        // The helper is released and the method returns, so the error toast below
                        // is skipped.
                        OneKeyLoginHelper.release()
                        return
                    }
                }
                // Reached when loginData is null or any of the three bind fields is missing.
                ToastUtils.showNonEmpty("接口数据异常")
            }
            3 -> {
                val intent = mViewModel.intent
                val routeCallback = intent?.routeCallback
                // Status 3 reports completion to the route caller before closing this page.
                routeCallback?.onComplete()

                finish()
            }
            2 -> {
                val intent = mViewModel.intent
                val routeCallback = intent?.routeCallback
                // Status 2 reports -1 together with the view model's message and shows the same
                // message as a toast. The page stays open.
                routeCallback?.onResult(-1, mViewModel.loginMessage)

                ToastUtils.showNonEmpty(mViewModel.loginMessage)
            }
            else -> {

            }
        }
    }

    /**
     * Hides the button loader and the SDK loader and sets loginResult back to 0. Status handling,
     * SDK failures, WeChat failures and page resumes all call it.
     */
    private fun resetLoginState() {
        loginBtnLoadingView?.visibility = View.GONE
        OneKeyLoginHelper.setLoadingVisible(false)
        loginResult = 0
    }

    /**
     * Lazy creation yields one instance, so unregisterActivityLifecycleCallbacks receives the same
     * object that was registered.
     */
    private val lifecycleCallbacks: Application.ActivityLifecycleCallbacks by lazy {
        ShanYanLifecycleCallbacks(this)
    }

    /**
     * Holds the entry activity so it can read and write its private fields. It reacts only to the
     * SDK's two authorization activity types.
     */
    private class ShanYanLifecycleCallbacks(
        private val loginActivity: LoginEntranceActivity,
    ) : Application.ActivityLifecycleCallbacks {

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

        override fun onActivityStarted(activity: Activity) {
            // Starts of any other activity are ignored.
            if (activity is ShanYanOneKeyActivity ||
                activity is CmccLoginAuthActivity
            ) {
                // 授权页布局完成后，把按钮loading加到一键登录按钮上
                if (loginActivity.loginBtnLoadingView?.parent == null) {
                    val handler = Handler(Looper.getMainLooper())
                    // Posting to the main looper defers the lookup until after the current
                    // message, when the SDK activity's views exist.
                    handler.post {
                        loginActivity.loginButton = activity.findViewById(ViewIds.shanyan_view_bt_one_key_login)
                        val loginButton = loginActivity.loginButton

                        loginButton?.let {
                            val rlps = RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.WRAP_CONTENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT
                            )
                            rlps.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                            // Example: with a button top of 780 px and a density of 3, the loader
                            // sits 280 px from the left and 819 px from the top, inside the
                            // button's left part.
                            rlps.setMargins(
                                DimenUtil.dp(activity, 93.5),
                                loginButton.top + DimenUtil.dp(activity, 13.0), 0, 0
                            )

                            loginActivity.loginBtnLoadingView?.apply {
                                layoutParams = rlps

                                val loginBody = activity.findViewById<RelativeLayout>(
                                    ViewIds.shanyan_view_login_boby
                                )
                                // The parent is checked again inside the post, because two starts
                                // can queue two posts before either one runs.
                                if (parent == null) {
                                    loginBody?.addView(this)
                                }
                            }
                        }
                    }
                }
            }
        }

        override fun onActivityResumed(activity: Activity) {
            if (activity is ShanYanOneKeyActivity ||
                activity is CmccLoginAuthActivity
            ) {
                // Normally a resume means the user is back on an idle page, so the loaders are
                // cleared. After a successful WeChat code, resumeReady is false, so one resume
                // keeps the loading and only re-arms the flag.
                if (loginActivity.resumeReady) {
                    loginActivity.resetLoginState()
                } else {
                    loginActivity.resumeReady = true
                }

                loginActivity.panelComp?.wechatClickEnable(true)

                // 协议由弹框确认勾选时，回到授权页后取消勾选
                if (loginActivity.privacyAgreed) {
                    loginActivity.privacyAgreed = false
                    OneKeyLoginManager.getInstance().setCheckBoxValue(false)
                }
            }
        }

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {}
    }

    /**
     * The config is built when openLoginAuth's argument is evaluated. That creates the tip view,
     * the panel and the button loader before the SDK can report any action.
     */
    private fun startOneKeyLogin() {
        OneKeyLoginHelper.setActionListener(object : OneKeyLoginHelper.AllListener {
            override fun ActionListner(customType: Int, whichClick: Int, msg: String?) {
                Logger.debug("Login", "一键登录，type:${customType}, code:${whichClick}, msg:${msg}")

                // Types follow the branches below: 2 is the checkbox, 1 is an agreement link and 3
                // is the one-key button.
                when (customType) {
                    2 -> {
                        // 协议勾选框
                        val isChecked = whichClick == 1
                        privacyChecked = isChecked

                        // 选中协议，隐藏提示
                        if (privacyChecked) {
                            privacyTipView?.visibility = View.GONE
                        }
                    }
                    1 -> {
                        // 跳转协议网页
                        when (whichClick) {
                            0 -> {
                                WebMR.router().webViewPage().apply {
                                    setUrl(AgreementUrls.agreementApiUrl)
                                }.start()
                            }
                            1 -> {
                                WebMR.router().webViewPage().apply {
                                    setUrl(AgreementUrls.privacyPolicyApiUrl)
                                }.start()
                            }
                            2 -> {
                                // 运营商协议
                                val msg = OneKeyLoginManager.getInstance().getOperatorInfo(
                                    applicationContext
                                )
                                val obj = JsonUtil.toObj<OperatorInfoBean>(msg)
                                if (obj?.protocolUrl.isNullOrEmpty()) {
                                    ToastUtils.showNonEmpty("网络异常，请稍后重试")
                                } else {
                                    WebMR.router().webViewPage().apply {
                                        setUrl(obj?.protocolUrl)
                                        setTitle(obj?.protocolName)
                                    }.start()
                                }
                            }
                            else -> {

                            }
                        }
                    }
                    3 -> {
                        // 点击一键登录按钮
                        if (whichClick != 0) {
                            loginResult = 4
                            OneKeyLoginHelper.setLoadingVisible(false)
                            updateLoadingVisibility(true)
                        } else {
                            // For an unchecked click, policy mode 1 opens a confirm dialog whose
                            // confirm action checks the box and clicks the stored button again.
                            // Any other mode shows the inline tip.
                            if (LoginSettings.getPolicyMode() == 1) {
                                ElvoTecMR.router().policyTips().apply {
                                    mode = 1
                                    pType = mViewModel.intent?.action
                                    policyType = 2
                                    shanYanPolicy = (
                                        OneKeyLoginManager.getInstance().getOperatorInfo(this@LoginEntranceActivity)
                                    )
                                    sureListener = {
                                        OneKeyLoginManager.getInstance().setCheckBoxValue(true)
                                        loginButton?.callOnClick()
                                    }
                                }.start()
                            } else {
                                privacyTipView?.visibility = View.VISIBLE
                            }
                        }
                    }
                    else -> {

                    }
                }
            }

            // 获取授权状态 的回调
            override fun getOneKeyLoginStatus(code: Int, result: String?) {
                when (code) {
                    // Code 1000 carries a JSON result. Login proceeds only when the result is not
                    // null and parses to a non-null token; otherwise nothing happens.
                    1000 -> {
                        if (result != null) {
                            val obj = JsonUtil.toObj<ShanYanTokenBean>(result)
                            obj?.token?.let {
                                mViewModel.loginWithToken(it)
                            }
                        }
                    }

                    1011 -> {
                        // Code 1011 is reported to the route caller as the back key, with -1, and
                        // this page closes.
                        loginResult = 0
                        val routeCallback = mViewModel.intent?.routeCallback
                        routeCallback?.onResult(-1, "用户点击返回键")
                        finish()
                    }
                    else -> {
                        // Any other code clears the loaders and points the user to other login
                        // methods.
                        resetLoginState()
                        Logger.error("login", "一键登录失败：$result")
                        ToastUtils.showNonEmpty("登录失败，请使用其他登录方式")
                    }
                }
            }

            // 拉起授权页 的回调
            override fun getOpenLoginAuthStatus(code: Int, result: String?) {
                if (code == 1000) {
                    // This switches the status observer into loading-control mode.
                    authStarted = true
                } else {
                    Logger.debug("login", "一键登录拉起失败，跳转主登录")
                    // 跳转主登录（携带本次引导状态）
                    RouterCore.getInstance().of(PersonalMR::class.java).loginMain().apply {
                        setGuide(mViewModel.intent?.isGuide)
                    }.start()
                    OneKeyLoginHelper.release()
                }
            }
        }).openLoginAuth(buildOneKeyUiConfig(this))
    }

    // true 显示按钮上的loading，false 交给SDK的loading
    private fun updateLoadingVisibility(visible: Boolean) {
        // The false branch only turns on the SDK loading. It does not hide the button loader;
        // resetLoginState does that.
        if (visible) {
            loginBtnLoadingView?.visibility = View.VISIBLE
        } else {
            OneKeyLoginHelper.setLoadingVisible(true)
        }
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)

        val bus = PersonalME.getEvents()

        // A login result of 1 from elsewhere completes the route and closes this page.
        bus.loginResult.observeForeverNamed(getUiId()) {
            if (it == 1) {
                val routeCallback = mViewModel.intent?.routeCallback
                routeCallback?.onComplete()

                finish()
            }
        }

        bus.privacyLive.observeForeverNamed(getUiId()) {
            // Privacy choices posted on the bus are mirrored into the SDK checkbox.
            OneKeyLoginManager.getInstance().setCheckBoxValue(it)
        }
    }

    /**
     * Builds the bottom panel of other login methods, centred and lifted by distance pixels from
     * the bottom, and wires its callbacks to this page's loading and privacy state.
     */
    private fun createLoginPanel(context: Context, distance: Int): LoginPanelComp {
        val panelView = LoginPanelComp(context)
        panelView.mActionListener = (
            object : LoginPanelComp.LoginPanelListener {
                override fun onPhoneLogin() {}

                override fun onLoginCancel() {
                    // Records a panel cancel as 1, so a later status 3 shows the SDK loading
                    // rather than the button loader.
                    loginResult = 1
                    updateLoadingVisibility(false)
                }

                override fun onWechatResult(result: Boolean, code: String, msg: String) {
                    // The WeChat button is re-enabled for both success and failure.
                    panelView.wechatClickEnable(true)

                    Logger.debug(
                        "login_wechat",
                        "微信登录获取code完成，result:$result, code: $code, msg: $msg"
                    )
                    if (!result) {
                        resetLoginState()
                        ToastUtils.showNonEmpty(msg)
                    } else {
                        // resumeReady is cleared before login starts, so coming back from WeChat
                        // keeps the loading instead of resetting it.
                        resumeReady = false
                        mViewModel.loginWithWechatCode(code)
                    }
                }

                // Returns privacyChecked as it stands at call time. When the dialog is used, its
                // confirm action runs later and calls nextActionBlock itself.
                override fun interceptWechatLogin(nextActionBlock: () -> Unit): Boolean {
                    if (!privacyChecked) {
                        // 协议确认
                        if (LoginSettings.getPolicyMode() == 1) {
                            ElvoTecMR.router().policyTips().apply {
                                mode = 1
                                pType = mViewModel.intent?.action
                                policyType = 2
                                shanYanPolicy = (
                                    OneKeyLoginManager.getInstance().getOperatorInfo(this@LoginEntranceActivity)
                                )
                                sureListener = {
                                    privacyAgreed = true
                                    OneKeyLoginManager.getInstance().setCheckBoxValue(true)
                                    nextActionBlock.invoke()
                                }
                            }.start()
                        } else {
                            privacyTipView?.visibility = View.VISIBLE
                        }
                    } else {
                        // With the box already checked, privacyAgreed is set so the box is
                        // unchecked on the next resume.
                        setPrivacyAgreedOnChecked()
                    }

                    return privacyChecked
                }

                private fun setPrivacyAgreedOnChecked() {
                    privacyAgreed = true
                }
            }
        )

        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(0, 0, 0, distance)
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        panelView.layoutParams = layoutParams

        // 面板中不展示一键登录方式
        val filterModes = mutableListOf<LoginModeBean>()
        // The one-key mode is dropped because the page itself is the one-key entry. For example,
        // modes [4, 5] give the panel only [5].
        for (mode in LoginMainVM.loginModes) {
            if (mode.loginMode != 4) {
                filterModes.add(mode)
            }
        }

        panelView.bindData(filterModes)
        return panelView
    }

    /**
     * Besides building the config, this assigns privacyTipView, panelComp and loginBtnLoadingView.
     * Only the tip and the panel are added as custom views, while the button loader is attached
     * later by the lifecycle callbacks.
     */
    private fun buildOneKeyUiConfig(context: Context): ShanYanUIConfig {
        // 未勾选协议时的提示
        privacyTipView = LayoutInflater.from(context).inflate(
            LayoutIds.personal_login_onekey_privacy_tip, null, false
        )

        val privacylayoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        privacylayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        // The tip is placed 28 dp from the left and 356.5 dp from the top, and stays hidden until
        // an unchecked click.
        privacylayoutParams.setMargins(
            DimenUtil.dp(this, 28.0), DimenUtil.dp(this, 356.5f), 0, 0
        )
        privacyTipView?.layoutParams = privacylayoutParams
        privacyTipView?.visibility = View.GONE

        // 底部其他登录方式面板
        panelComp = createLoginPanel(context, DimenUtil.dp(this, 53.0f))

        val loadingView = LayoutInflater.from(context).inflate(
            LayoutIds.personal_login_loading, null, false
        )
        val loadingParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        loadingParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        loadingView.layoutParams = loadingParams

        loginBtnLoadingView = LayoutInflater.from(context).inflate(
            LayoutIds.personal_login_btn_loading, null, false
        )
        loginBtnLoadingView?.visibility = View.GONE

        return ShanYanUIConfig.Builder()
            .setLoadingView(loadingView)    // 自定义Loading
            .setTextSizeIsdp(true)
            // 授权页背景
            .setAuthBGImgPath(ContextCompat.getDrawable(context, DrawableResources.personal_login_onekey_auth_bg))
            // 导航栏
            .setNavText("")
            .setNavTextSize(17)
            .setNavTextBold(true)
            .setNavTextColor(ContextCompat.getColor(context, ColorRes.common_FF222222_FF222222))
            // 导航栏返回按钮
            .let {
                // Guide entries show a close icon; all others show a back arrow.
                if (mViewModel.intent?.isGuide == true) {
                    it.setNavReturnImgPath(
                        ContextCompat.getDrawable(context, DrawableResources.personal_login_arrow_close)
                    )
                } else {
                    it.setNavReturnImgPath(
                        ContextCompat.getDrawable(context, DrawableResources.personal_login_arrow_back)
                    )
                }
            }
            .setNavReturnBtnWidth(24)
            .setNavReturnBtnHeight(24)
            .setNavReturnBtnOffsetX(8)
            // logo部分
            .setLogoOffsetY(27f.toInt())
            .setLogoWidth(70)
            .setLogoHeight(70)
            .setLogoImgPath(ContextCompat.getDrawable(context, AppSession.logoRes()))
            // 号码栏
            .setNumFieldOffsetY(198f.toInt())
            .setNumberSize(20)
            .setNumberBold(true)
            .setNumberColor(ContextCompat.getColor(context, ColorRes.common_FF222222))
            // 品牌栏
            .setSloganHidden(false)
            .setSloganOffsetY(176f.toInt())
            .setSloganTextSize(12)
            .setSloganTextColor(Color.parseColor("#FFB2B2B2"))
            // 操作按钮
            .setLogBtnTextSize(17)
            .setLogBtnTextBold(true)
            .setLogBtnText("本机号码一键登录")
            .setLogBtnOffsetY(260f.toInt())
            .setLogBtnHeight(44)
            .setLogBtnWidth(303)
            .setLogBtnTextColor(
                ThemeStyleDelegate.oneKeyLoginButtonTextColor ?: Color.WHITE
            )
            .setLogBtnImgPath(
                ContextCompat.getDrawable(
                    context,
                    ThemeStyleDelegate.oneKeyLoginButtonBackground
                        ?: DrawableResources.personal_login_onekey_login_btn_bkg
                )
            )
            // 一键登录校验框状态
            .setCheckedImgPath(
                ContextCompat.getDrawable(context, DrawableResources.personal_login_ic_cb_checked)
            )
            .setUncheckedImgPath(
                ContextCompat.getDrawable(context, DrawableResources.personal_login_ic_cb_uncheck)
            )
            .setCheckBoxTipDisable(true)
            .setCheckBoxWH(16, 16)
            .setcheckBoxOffsetXY(0, 6)
            .setCheckBoxMargin(0, 10, 0, 0)
            .setPrivacyState(LoginSettings.getPrivacyState() == 1)
            .setPrivacyOffsetY(314.5f.toInt())
            .setPrivacyOffsetX(51)
            .setPrivacyTextSize(12)
            .setPrivacyOffsetGravityLeft(true)
            .setPrivacyTextLineSpacing(1.0f, 1.0f)
            // 协议相关
            .setAppPrivacyColor(
                ContextCompat.getColor(context, ColorRes.common_FFAAAAAA),
                ContextCompat.getColor(context, ColorRes.common_FF609CE8_FF4C8FE4)
            )
            .setPrivacyNameUnderline(true)
            .setAppPrivacyOne("用户协议", AgreementUrls.agreementApiUrl)
            .setAppPrivacyTwo("隐私政策", AgreementUrls.privacyPolicyApiUrl)
            .setPrivacyText("我已阅读并同意", "和", "、", "", "")
            .setPrivacySmhHidden(false)
            .setOperatorPrivacyAtLast(true)
            .setPrivacyActivityEnabled(false)
            .addCustomView(privacyTipView, false, false, null)
            .addCustomView(panelComp, false, false, null)
            .build()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops the configuration callback, and unregistering uses the same lazy
        // instance that initData registered.
        requestTask?.cancel()
        OneKeyLoginHelper.release()
        loginResult = 0
        application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    override fun onResume() {
        super.onResume()
        // The first resume after creation does nothing. Once navigateToLogin has routed away,
        // returning here finishes the page.
        if (loginChecked) {
            finish()
        }
    }
}
