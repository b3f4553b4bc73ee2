/*
 * Screen where the user picks an account type to bind. It lists the entries of exchangeUserInfoVos
 * as item views and passes the chosen type to LoginBindUidVM.bindUid. Login state handling comes
 * from LoginBaseActivity. initData checks the intent params first and closes the screen with a
 * toast if they fail to load.
 */
package com.dz.business.personal.ui.page

import com.dz.business.personal.data.AccountSelectorInfo
import com.dz.business.personal.databinding.PersonalLoginBindUidActivityBinding
import com.dz.business.personal.ui.component.PersonalAccountSelector
import com.dz.business.personal.ui.component.PersonalLoginAccountInfoItemComp
import com.dz.business.personal.vm.LoginBindUidVM
import com.dz.platform.common.toast.ToastUtils
import app.res2.StringRes

class LoginBindUidActivity : LoginBaseActivity<PersonalLoginBindUidActivityBinding, LoginBindUidVM>() {
    override fun initData() {
        // On failure it returns after finish() so the selector is never bound.
        if (!mViewModel.loadIntentParams()) {
            ToastUtils.showResource(StringRes.personal_login_params_error)
            finish()
            return
        }
        // The selector is set up from the intent's logInType, which may be null.
        mViewBinding.layoutAccountSelector.bindData(mViewModel.intent?.logInType)

    }

    override fun initListener() {

        mViewBinding.layoutAccountSelector.mActionListener = object :
            PersonalAccountSelector.AccountSelectListener {
            override fun onAccountSelected(account: AccountSelectorInfo) {
                // do bind
                account.type?.let {
                    mViewModel.bindUid(it)
                }
            }
        }
    }

    override fun initView() {
        // Adds one PersonalLoginAccountInfoItemComp per entry to layoutContent in list order; a
        // null list adds nothing.
        mViewModel.exchangeUserInfoVos?.forEach {
            PersonalLoginAccountInfoItemComp(this).apply { bindData(it) }
                .also { mViewBinding.layoutContent.addView(it) }
        }
    }


}
