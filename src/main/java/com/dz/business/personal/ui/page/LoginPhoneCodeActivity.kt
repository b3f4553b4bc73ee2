/*
 * Runs the phone verification-code step of login. On start it reads the launch parameters, shows
 * the masked phone number and starts a resend countdown, then binds the view model's request
 * states to its status view. Entered code goes to verifyCode, the retry view calls sendCode, and
 * handleStatus reacts to status values from the view model by restarting the countdown or turning
 * the code red. The countDownTimer field is written by startCountdown and cancelled in onDestroy,
 * and a global login-process-end signal closes the screen.
 */
package com.dz.business.personal.ui.page

import android.os.CountDownTimer
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import app.res2.ColorRes
import app.res2.StringRes
import com.dz.business.base.personal.PersonalME
import com.dz.business.personal.databinding.PersonalLoginPhoneCodeInputBinding
import com.dz.business.personal.ui.widget.VerificationCodeEditText
import com.dz.business.personal.vm.LoginPhoneCodeVM
import com.dz.foundation.base.utils.DeviceUtils
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.toast.ToastUtils
import com.gyf.immersionbar.BarHide
import app.event.vm.RequestCallback

class LoginPhoneCodeActivity :
    LoginBaseActivity<PersonalLoginPhoneCodeInputBinding, LoginPhoneCodeVM>() {

    /**
     * Holds the latest timer created by startCountdown so that onDestroy can cancel it.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun initView() {
        mViewBinding.tvInputCodeTip.paint.isFakeBoldText = true
    }

    override fun initData() {
        // If parsing fails, the screen toasts and finishes before any countdown or view-model
        // binding starts.
        val parseSuc = mViewModel.loadIntentParams()
        if (!parseSuc) {//参数错误
            ToastUtils.showResource(StringRes.personal_login_params_error)
            finish()
            return
        }
        //手机号码中间四位打码
        mViewBinding.tvPhoneNumber.text =
            "验证码已发送至 ${mViewModel.phoneNum.replaceRange(3, 7, "****")}"
        startCountdown()
        // Errors and retries both show the custom status view, and loading shows the loading view.
        mViewModel.bindView(this, object : RequestCallback {
            override fun onError(e: RequestException, isEmpty: Boolean) {
                mViewModel.statusComponent.showCustom().submit()
            }

            override fun onRetry() {
                mViewModel.statusComponent.showCustom().submit()
            }

            override fun onLoading(isEmpty: Boolean) {
                mViewModel.statusComponent.showLoading().submit()
            }
        })
    }

    override fun subscribeObserver(owner: LifecycleOwner) {
        super.subscribeObserver(owner)
        mViewModel.statusComponent.setStyle(2)
        //监听登录流程结束
        PersonalME.get().loginProcessEnd().observeForever(getUiId()) {
            if (it == 1) finish()
        }
    }

    override fun initListener() {
        setClickListener(mViewBinding.tvRetry) {
            mViewModel.sendCode()
        }
        mViewBinding.layoutCodeInput.setOnInputTextListener(object :
            VerificationCodeEditText.OnInputTextListener {
            override fun onInputText(text: CharSequence) {
                // Empty text is skipped, so cleared input never triggers a verification request.
                if (text.isNotEmpty()) {
                    mViewModel.verifyCode(text.toString())
                }
            }

            override fun onTextChanged(text: CharSequence?) {
                // Any non-empty edit restores the normal dark text color, undoing the red color
                // that status 2 sets in handleStatus.
                if (!text.isNullOrEmpty())
                    mViewBinding.layoutCodeInput.setTextColor(
                        ContextCompat.getColor(
                            this@LoginPhoneCodeActivity, ColorRes.common_FF222222
                        )
                    )
            }
        })
    }

    override fun handleStatus(status: Int) {
        super.handleStatus(status)
        when (status) {
            5 -> {//验证码发送成功
                startCountdown()
            }

            2 -> {//显示错误提示
                mViewBinding.layoutCodeInput.setTextColor(
                    ContextCompat.getColor(
                        this@LoginPhoneCodeActivity, ColorRes.common_FFE55749
                    )
                )
            }
        }
    }

    /**
     * 开始倒计时
     */
    fun startCountdown() {
        mViewBinding.tvFreezeTime.visibility = View.VISIBLE
        mViewBinding.tvRetry.visibility = View.GONE
        // The timer ticks every 1000 ms, and integer division truncates, so 4500 ms remaining
        // displays as "4s".
        countDownTimer = object : CountDownTimer(mViewModel.countdownMillis, 1000) {
            override fun onTick(ms: Long) {
                mViewBinding.tvFreezeTime.text = "${ms / 1000}s后重新获取"
            }

            // When time runs out, the countdown text is swapped for the retry view so that a new
            // code can be requested.
            override fun onFinish() {
                mViewBinding.tvFreezeTime.visibility = View.GONE
                mViewBinding.tvRetry.visibility = View.VISIBLE
            }
        }
        countDownTimer?.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further ticks from touching views after the activity is destroyed.
        countDownTimer?.cancel()
    }

    /**
     * 设置沉浸式
     */
    override fun setupStatusBar() {
        // Makes the status bar transparent with dark text, and uses dark navigation icons except
        // in night mode.
        getImmersionBar()
            .transparentStatusBar()//状态栏透明
            .navigationBarColor(ColorRes.common_card_FFFFFFFF)
            .navigationBarDarkIcon(!DeviceUtils.isNightMode(this@LoginPhoneCodeActivity))
            .statusBarDarkFont(true)
            .hideBar(BarHide.FLAG_SHOW_BAR)
            .init()
    }
}
