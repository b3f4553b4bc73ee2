/*
 * Shows a WeChat login button and starts the login when it is clicked. A click wraps the start in
 * a lambda and offers it to the listener's intercept. A null listener, or any result other than
 * false, runs it here. Starting disables this component and hands the same listener to
 * WechatLoginHelper.login, so one listener both gates the click and receives the login callbacks.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.action.ActionListener2
import app.action.ActionListenerOwner
import com.dz.business.personal.databinding.PersonalWechatLoginBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.login.wechat.WechatLoginHelper
import com.dz.platform.login.wechat.WechatLoginHelper.WechatLoginListener

/**
 * @Describe 微信登录
 */
class LoginWechatComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalWechatLoginBinding, Int>(context, attrs, defStyleAttr),
    ActionListenerOwner<LoginWechatComp.WechatLoginActionListener> {

    override fun initView() {

    }

    override fun initData() {
    }

    override fun initListener() {
        registerClickAction(mViewBinding.btnWechatLogin) { this.onWechatClick(it) }
    }

    private fun onWechatClick(view: View) {
        // intercept receives this lambda, so a listener can run it itself; if that listener also
        // returns true, the start runs a second time.
        val wechatLoginAction = action@{
            startWechatLogin()
        }
        // Runs the login unless the listener returns false
        if (mActionListener?.intercept(wechatLoginAction) != false) {
            wechatLoginAction()
        }
    }

    private fun startWechatLogin() {
        isEnabled = false
        WechatLoginHelper.login(mActionListener)
    }

    override var mActionListener: WechatLoginActionListener? = null


    override fun setActionListener(actionListener: WechatLoginActionListener?) {
        mActionListener = actionListener
    }

    interface WechatLoginActionListener : ActionListener2, WechatLoginListener {
        fun intercept(interceptAction: () -> Unit): Boolean
    }
}
