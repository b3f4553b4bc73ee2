/*
 * Builds a panel of login buttons, one for each LoginModeBean. Mode 1 becomes the WeChat button
 * and mode 5 the other-phone button. A phone tap opens the login page route and then notifies the
 * listener. A WeChat tap lets the listener hold back the login, or otherwise cancels, disables the
 * WeChat button and starts WechatLoginManager.login with the listener as its callback. wechatBtn
 * is shared between bindData and wechatClickEnable, so the button stays disabled until something
 * calls wechatClickEnable(true).
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.personal.data.LoginModeBean
import com.dz.business.personal.databinding.PersonalLoginWayPanelBinding
import com.dz.business.personal.ui.widget.DzLoginItem
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.router.RouterCore
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.login.wechat.WechatLoginManager
import app.action.ActionListener2
import app.action.ActionListenerOwner
import app.action.ActionListenerUtils
import app.res2.DrawableResources

class LoginPanelComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<PersonalLoginWayPanelBinding, List<LoginModeBean>>(context, attrs, defStyleAttr),
    ActionListenerOwner<LoginPanelComp.LoginPanelListener> {

    /**
     * May be null. In that case a WeChat tap starts the login straight away with a null callback,
     * and a phone tap only opens the route.
     */
    override var mActionListener: LoginPanelListener? = null

    /**
     * Set by bindData to the item built for mode 1. If several mode-1 entries are bound, it holds
     * the last one.
     */
    var wechatBtn: View? = null

    override fun getRecyclerView(): DzRecyclerView {
        return RecyclerViewHelper.getRecyclerView(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this)
    }

    override fun getNestRecyclerView(itemView: View): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, itemView)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        itemView: View,
    ): RecyclerView.LayoutParams {
        return RecyclerViewHelper.createLayoutParams(this, recyclerView, itemView)
    }

    override fun nestExpose(recyclerView: DzRecyclerView) {
        RecyclerViewHelper.nestExpose(this, recyclerView)
    }

    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun onExpose(rate: Boolean) {
        RecyclerViewHelper.exposeView(this, rate)
    }

    override fun initView() {

    }

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun bindData(value: List<LoginModeBean>?) {
        super.bindData(value)
        // Clearing first means each bind replaces the buttons instead of appending to them. A null
        // list leaves the panel empty.
        mViewBinding.layoutPanel.removeAllViews()
        value?.forEachIndexed { index, mode ->
            //按登录方式构建按钮
            val itemView = DzLoginItem(context).apply {
                when (mode.loginMode) {
                    1 -> {
                        button("微信登录")
                        icon(DrawableResources.personal_login_wx)
                        wechatBtn = this
                    }
                    5 -> {
                        button("其他手机号登录")
                        icon(DrawableResources.personal_login_phone)
                    }
                }
            }

            registerClickAction(itemView, 2000L) {
                when (mode.loginMode) {
                    5 -> {
                        //跳登录主页
                        RouterCore.getInstance().of(PersonalMR::class.java).loginMain().apply {
                            title = "登录"
                            mainLoginMode = 5
                            start()
                        }
                        mActionListener?.onPhoneLogin()
                    }

                    // The login block runs in a fixed order. It first calls onLoginCancel, then
                    // disables the WeChat button so repeated taps cannot start a second login, and
                    // only then calls WechatLoginManager.login.
                    1 -> {
                        //微信登录
                        val action2Login: () -> Unit = {
                            mActionListener?.onLoginCancel()
                            wechatClickEnable(false)
                            WechatLoginManager.login(mActionListener)
                        }
                        // run returns Unit whenever a listener exists, so the elvis branch runs
                        // only when the listener is null. If interceptWechatLogin returns false,
                        // nothing runs here, and the listener keeps the block to call later or
                        // never.
                        mActionListener?.run {
                            if (interceptWechatLogin(action2Login))
                                action2Login()
                        } ?: action2Login()
                    }
                }
            }

            // Width and height wrap the content. Only items after the first get a 34dp
            // start margin, so the gap falls between buttons and not before the first.
            mViewBinding.layoutPanel.addView(itemView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                if (index > 0) {
                    marginStart = DimenUtils.dpToPxInt(34)
                }
            })
        }
    }

    /**
     * Logs the new state and enables or disables the stored WeChat button. It does nothing if no
     * mode-1 button has been built.
     */
    fun wechatClickEnable(enable: Boolean) {
        Logger.d("login_wechat", "微信按钮enable：$enable")
        wechatBtn?.isEnabled = enable
    }

    /**
     * Extends WechatLoginListener so the same object can be passed to WechatLoginManager.login as
     * its result callback.
     */
    interface LoginPanelListener : ActionListener2, WechatLoginManager.WechatLoginListener {
        /**
         * Called just before every WeChat login attempt starts, whether it runs at once or later
         * through the held block.
         */
        fun onLoginCancel()

        fun onPhoneLogin()

        /**
         * 微信登录，外部可以截流执行
         */
        fun interceptWechatLogin(block: () -> Unit): Boolean
    }

    override fun getActionListener(): LoginPanelListener? {
        return ActionListenerUtils.getActionListener(this)
    }

    override fun setActionListener(listener: LoginPanelListener?) {
        ActionListenerUtils.setActionListener(this, listener)
    }
}
