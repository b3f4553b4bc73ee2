/*
 * Abstract base for login screens that reacts to LoginBaseVM.loginState. On 6 it checks loginData
 * and starts the bindUid route with the user id, confirm info, exchange account list and login
 * type. On 3 it finishes the screen, and on 2 or 4 it shows loginMessage as a toast. onDestroy
 * hides the soft keyboard and resets the bind-phone check flag.
 */
package com.dz.business.personal.ui.page

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.ui.BaseActivity
import com.dz.business.personal.vm.LoginBaseVM
import com.dz.foundation.base.utils.KeyboardUtils
import com.dz.foundation.router.RouteIntent
import com.dz.platform.common.toast.ToastUtils

abstract class LoginBaseActivity<VB : ViewDataBinding, VM : LoginBaseVM<out RouteIntent>> :
    BaseActivity<VB, VM>() {

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        super.subscribeObserver(lifecycleOwner)
        // The !! throws if loginState ever emits null.
        mViewModel.loginState.observe(lifecycleOwner,
            Observer { handleStatus(it!!) }
        )
    }

    /**
     * Open so subclasses can extend it; values not listed are ignored.
     */
    open fun handleStatus(loadStatus: Int) {
        when (loadStatus) {
            6 -> {
                val exchangeUserInfoVos = mViewModel.loginData?.exchangeUserInfoVos
                // exchangeUserInfoVos must be non-empty, userId non-null and confirmInfo
                // non-empty, otherwise a toast appears and no route starts.
                if (exchangeUserInfoVos.isNullOrEmpty() || mViewModel.loginData?.userId == null || mViewModel.loginData?.confirmInfo.isNullOrEmpty()) {
                    ToastUtils.showNonEmpty("接口数据异常")
                    return
                }
                PersonalMR.get().bindUid().apply {
                    // userId was checked for null just above.
                    userId = mViewModel.loginData?.userId!!
                    confirmInfo = mViewModel.loginData?.confirmInfo
                    this.exchangeUserInfoVos = mViewModel.loginData?.exchangeUserInfoVos
                    logInType = mViewModel.loginType
                }.start()
            }

            3 -> {
                finish()
            }

            4 -> {
                ToastUtils.showNonEmpty(mViewModel.loginMessage)
            }

            2 -> {
                ToastUtils.showNonEmpty(mViewModel.loginMessage)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy(), so every destroyed login screen hides the keyboard and
        // clears the bind-phone check with false.
        KeyboardUtils.hideSoftInputFromActivity(this)
        PersonalME.get().bindPhoneEvent().setHasCheckBindPhone(false)
    }
}
