/*
 * Shows a phone-number field with a get-code button and requests a verification code for the
 * entered number. Text watchers on the field push a boolean into the view model's loading state,
 * and the loading observer enables or disables the button and recolors the field. A click gives
 * the listener a chance to intercept, then getCode validates the number and calls sendVerifyCode.
 * The result observers report back through VerCodeListener. The view model is created in
 * initAttrs, and nothing on screen updates until subscribeObserver has attached the observers.
 */
package com.dz.business.personal.ui.component

import action.ActionListener
import app.action.ActionListenerOwner
import app.action.ActionListenerUtils
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.dz.business.personal.databinding.PersonalPhoneVerifyCodeBinding
import com.dz.business.personal.util.ThemeStyleDelegate
import com.dz.business.personal.vm.PhoneVerifyCodeVM
import com.dz.foundation.base.utils.DimenUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.toast.ToastUtils
import app.common.CompositeThemeProvider
import app.common.commonPositiveBtnDrawable
import app.event.vm.RequestCallback
import app.res2.ColorRes
import app.viewmodel.ViewModelFactory
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * @Description 手机号输入框组合(phoneNum + get-code button)
 */
class PhoneVerifyCodeComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalPhoneVerifyCodeBinding, Int>(context, attrs, defStyleAttr),
    ActionListenerOwner<PhoneVerifyCodeComp.VerCodeListener> {
    /**
     * interceptGetCode receives a block that runs getCode, so a listener that returns false can
     * call the block later, for example after its own confirmation step.
     */
    interface VerCodeListener: ActionListener {
        /// 验证码请求错误
        fun onVerCodeError(code: Int, msg: String?)
        /// 验证码发送
        fun onCodeSent(phone: String?, seconds: Int, verifyCodeRegex: String?)

        /// 发送验证码之前给到调用方一次拦截通知的机会以添加自己额外的逻辑
        /// 返回值表示是否继续, 返回 false 表示拦截
        fun interceptGetCode(block: () -> Unit): Boolean
    }
    /**
     * Stays null until initAttrs runs, and every use is null-safe, so calls made earlier do
     * nothing.
     */
    private var viewModel: PhoneVerifyCodeVM ?= null

    override var mActionListener: VerCodeListener? = null

    override fun getActionListener(): VerCodeListener? {
        return ActionListenerUtils.getActionListener(this)
    }

    override fun setActionListener(listener: VerCodeListener?) {
        ActionListenerUtils.setActionListener(this, listener)
    }

    override fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        viewModel = ViewModelFactory.getViewModel(this, PhoneVerifyCodeVM::class.java)
    }

    override fun initListener() {
        mViewBinding.etPhoneNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            // Passes to setValueOnMain whether the field has text, so clearing the field passes false.
            override fun afterTextChanged(text: Editable?) {
                text ?: return
                viewModel?.loading?.setValueOnMain(text.isNotEmpty())
            }

        })

        // With no listener, getCode runs directly. With a listener, a false result stops here, and
        // a true result falls through to the getCode call below whether or not the listener also
        // ran the block.
        registerClickAction(mViewBinding.layoutGetCode) {
            viewModel ?: return@registerClickAction
            // 点击监听动作触发外部的拦截通知
            mActionListener?.let { listener ->
                listener.interceptGetCode { getCode() }.let { result ->
                    // 表示拦截, 由外部控制是否需要继续执行 getCode
                    if (!result) return@registerClickAction
                }
            }
            getCode()
        }
    }

    override fun initView() {
        // If the provider returns null, the layout keeps its existing background.
        val bg = CompositeThemeProvider.commonPositiveBtnDrawable(DimenUtils.dpToPxValue(22F))
        bg?.let {
            mViewBinding.layoutGetCode.background = it
        }

        // A null theme color leaves the button's existing text color.
        ThemeStyleDelegate.verifyCodeButtonTextColor?.let {
            mViewBinding.btnGetCode.setTextColor(ContextCompat.getColorStateList(this.context, it))
        }

        mViewBinding.etPhoneNum.apply {
            paint.isFakeBoldText = true
            // This is a second watcher on the same field, and both run on every change. It reacts
            // only to non-empty text. Its setText inside formatPhoneNumber fires both watchers
            // again, and that pass makes no further change because the text is already formatted.
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun afterTextChanged(text: Editable?) {
                    text ?: return
                    if (text.isNotEmpty()) {
                        // 有输入时标记手机号可用, 并格式化手机号
                        setTextColor(ContextCompat.getColor(context, ColorRes.common_FFE55749))
                        viewModel?.loading?.setValueOnMain(true)
                        formatPhoneNumber(mViewBinding.etPhoneNum)
                    }
                }

            })
        }
    }

    override fun initData() {
    }

    private fun getCode() {
        // Strips the spaces that formatPhoneNumber inserts, so "138 1234 5678" becomes
        // "13812345678".
        val phoneNum = mViewBinding.etPhoneNum.text.toString().replace(" ", "")
        if (phoneNum.isEmpty()) {
            ToastUtils.showNonEmpty("请输入手机号")
            return
        }
        // 判断手机号是否有效
        if (!Regex("^1[0-9]{10}$").matches(phoneNum)) {
            ToastUtils.showNonEmpty("请输入正确的手机号码")
            // 标记手机号无效
            viewModel?.loading?.setValueOnMain(false)
            return
        }
        // 请求验证码
        viewModel?.sendVerifyCode(phoneNum)
    }

    override fun bindData(data: Int?) {
        super.bindData(data)
        data?.let {
            // A null value keeps the type already set on the view model.
            viewModel?.type = it
        }
    }

    fun dismissBtnLoading() {
        mViewBinding.btnLoading.visibility = View.GONE
    }

    fun showBtnLoading() {
        mViewBinding.btnLoading.visibility = View.VISIBLE
    }

    /**
     * Passes the owner and callback to the view model's onViewAttached.
     */
    fun setEventVerCodeCallback(lifecycleOwner: LifecycleOwner, callback: RequestCallback) {
        viewModel?.onViewAttached(lifecycleOwner, callback)
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        super.subscribeObserver(lifecycleOwner)
        // Each branch sets a text color, and the setTextColor call after the if/else runs last, so
        // its 333333 or DF6144 color is the one that stays.
        viewModel?.loading?.observe(lifecycleOwner) {
            if (it) {
                mViewBinding.etPhoneNum.setTextColor(ContextCompat.getColor(context, ColorRes.common_FF222222))
                mViewBinding.layoutGetCode.isEnabled = true
                mViewBinding.btnGetCode.isEnabled = true
            } else {
                mViewBinding.etPhoneNum.setTextColor(ContextCompat.getColor(context, ColorRes.common_FFE55749))
                mViewBinding.layoutGetCode.isEnabled = false
                mViewBinding.btnGetCode.isEnabled = false
            }
            // 更新手机号输入框的颜色
            mViewBinding.etPhoneNum.setTextColor(
                if (it) getColor(ColorRes.common_FF333333)
                else getColor(ColorRes.common_FFDF6144)
            )
        }
        viewModel?.verCodeResult?.observe(lifecycleOwner) {
            // Result 1 reports success with a default of 60 seconds when none is given. Result 2
            // means the number is already bound to another account. Any other value, including
            // missing data, is a failure, and a fallback message is used when the server sends
            // none.
            if (it.data?.result == 1) {
                // 请求成功, 通知调用方
                it.data?.let { data ->
                    mActionListener?.onCodeSent(data.phone, data.seconds ?: 60, data.verifyCodeRegex)
                }
            } else if (it.data?.result == 2) {
                // 手机号已被绑定
                mActionListener?.onVerCodeError(it.code, it.data?.msg ?: "该手机号已绑定其他账号")
            } else {
                // 发送失败
                mActionListener?.onVerCodeError(it.code, it.data?.msg ?: "获取验证码失败")
            }
        }
        viewModel?.errorMessage?.observe(lifecycleOwner) {
            ToastUtils.showNonEmpty(it)
        }
    }

    /**
     * Keeps at most the first 11 digits, drops every other character and inserts spaces after the
     * 3rd and 7th digits. For example, "13812345678" becomes "138 1234 5678", 13 characters in
     * all.
     */
    private fun formatPhoneNumber(phoneNumText: EditText) {
        val clearedPhoneNum = StringBuilder()
        for (i in 0 until phoneNumText.text.length) {
            // Once 11 digits are collected the loop stops, so any further typed digits are
            // discarded.
            if (clearedPhoneNum.length < 11) {
                val p: Pattern = Pattern.compile("^[0-9]*$")
                val m: Matcher = p.matcher(phoneNumText.text[i].toString())
                if (phoneNumText.text[i] != ' ' && m.matches()) {
                    clearedPhoneNum.append(phoneNumText.text[i])
                }
            } else {
                break
            }
        }
        // The first insert shifts later positions. The second threshold therefore counts the first
        // space: index 8 means 7 digits plus one space.
        if (clearedPhoneNum.length > 3) {
            clearedPhoneNum.insert(3, ' ')
        }
        if (clearedPhoneNum.length > 8) {
            clearedPhoneNum.insert(8, ' ')
        }
        // Writes only when the text changed, which ends the cycle started by setText re-firing the
        // watchers.
        if (clearedPhoneNum.toString() != phoneNumText.text.toString()) {
            // Read before setText, because setText resets the selection.
            var index = phoneNumText.selectionEnd
            phoneNumText.setText(clearedPhoneNum.toString())
            if (index >= clearedPhoneNum.length) {
                index = clearedPhoneNum.length
            }
            if (clearedPhoneNum.length > 13) {
                phoneNumText.setSelection(index)
            } else if (clearedPhoneNum.length > 9) {
                // Moves a cursor that would land just before a newly inserted space to after it.
                // For example, typing the 8th digit turns "138 12345" (cursor 9) into "138 1234
                // 5", and the cursor goes to 10.
                if (index == 4 || index == 9) {
                    index++
                }
                if (index < clearedPhoneNum.length) {
                    phoneNumText.setSelection(index)
                } else {
                    phoneNumText.setSelection(clearedPhoneNum.length)
                }
            } else if (clearedPhoneNum.length > 4) {
                // For example, typing "1" after "138" gives "1381" with the cursor at 4. It
                // becomes "138 1", and the cursor moves to 5, after the new digit.
                if (index == 4) {
                    index++
                }
                if (index < clearedPhoneNum.length) {
                    phoneNumText.setSelection(index)
                } else {
                    phoneNumText.setSelection(clearedPhoneNum.length)
                }
            } else {
                // At 4 characters or fewer no space exists, so the clamped cursor is used as is.
                phoneNumText.setSelection(index)
            }
        }
    }
}
