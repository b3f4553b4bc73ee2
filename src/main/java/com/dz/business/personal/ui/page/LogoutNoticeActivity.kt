/*
 * Shows the account-cancellation notice and runs the logout flow from its button. The view model
 * supplies the rule text, the protocol-checked flag, the button text and enabled state, and a step
 * value, and subscribeObserver maps each of these onto views. The step value decides whether the
 * logout group is visible, opens the success page, or shows an error toast. Logout proceeds only
 * when the protocol is checked, possibly through a confirmation dialog. Back navigation is ignored
 * at step 4, and an account-change event closes the page.
 */
package com.dz.business.personal.ui.page

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import app.common.CompositeThemeProvider
import app.common.commonPositiveBtnDrawable
import app.res2.DrawableResources
import app.res2.StringRes
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.personal.databinding.PersonalLogoutNoticeActivityBinding
import com.dz.business.personal.util.ThemeStyleDelegate
import com.dz.business.personal.vm.LogoutNoticeVM
import com.dz.foundation.base.utils.DensityUtils
import com.dz.platform.common.toast.ToastUtils

class LogoutNoticeActivity : BaseActivity<PersonalLogoutNoticeActivityBinding, LogoutNoticeVM>() {


    override fun initData() {

    }

    override fun initView() {
        // The themed background and text color are applied only when their providers return
        // non-null. Otherwise the layout's own styling stays.
        CompositeThemeProvider.commonPositiveBtnDrawable(
            DensityUtils.dpToPxValue(22f)
        )?.let {
            mViewBinding.btnLogout.background = it
        }
        val textLight = ThemeStyleDelegate.textColor
        textLight?.let {
            mViewBinding.btnLogout.setTextColor(
                ContextCompat.getColorStateList(
                    this,
                    it
                )
            )
        }
    }



    override fun initListener() {
        setClickListener(mViewBinding.btnLogout) {
            //注销流程
            if (mViewModel.confirmCheckedLiveData.value == true) {
                val ruleInfo = mViewModel.ruleLiveData.value
                //用户规则信息，包含注销确认文案
                val info = ruleInfo?.userInfoVo
                // The confirmation dialog is shown only when redWord is non-empty. A null
                // blackWord is passed as an empty string. Otherwise logout runs directly.
                if (info != null && !info.redWord.isNullOrEmpty()) {
                    //存在注销确认文案
                    PersonalMR.get().logoutConfirm()
                        .setBlackText(info.blackWord ?: "")
                        .setRedText(info.redWord ?: "")
                        .setAgree {
                            //确定注销
                            mViewModel.logout()
                        }
                        .start()
                } else {
                    //确定注销
                    mViewModel.logout()
                }
            } else {
                //展示Toast
                ToastUtils.showResource(StringRes.personal_logoff_protocol_hint)
            }
        }

        // The checkbox icon and its label share one action, so tapping either makes the same
        // view-model update.
        val onProtocolAction: () -> Unit = { mViewModel.updateSubmitState() }
        setClickListener(mViewBinding.cbProtocol) { onProtocolAction() }
        setClickListener(mViewBinding.tvProtocol) { onProtocolAction() }

        // The title's back button goes through handleBackPressed, so the step-4 rule applies there
        // too.
        mViewBinding.layoutTitle.onClickBackListener = {
            handleBackPressed()
        }
    }

    /**
     * 创建状态管理组件
     */
    override fun createStatusComponent(): StatusComponent {
        // Places the status view below the title bar, which keeps the title and its back button
        // visible.
        return super.createStatusComponent().bellow(mViewBinding.layoutTitle)
    }

    override fun handleBackPressed() {
        // 步骤 4 时不响应返回
        if (mViewModel.stepLiveData.value != 4) {
            super.handleBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the view model's countdown, which otherwise keeps feeding button text after the
        // screen is gone.
        mViewModel.cancelCountdown()
    }

    override fun subscribeObserver(owner: LifecycleOwner) {
        super.subscribeObserver(owner)

        mViewModel.confirmCheckedLiveData.observe(owner) { isChecked ->
            mViewBinding.cbProtocol.setImageResource(
                if (isChecked) DrawableResources.personal_login_ic_cb_checked
                else DrawableResources.personal_login_ic_cb_uncheck
            )
        }
        // The countdown text replaces the logout button's label while it runs.
        mViewModel.countdownTextLiveData.observe(owner) { countdownText ->
            mViewBinding.btnLogout.text = countdownText
        }
        mViewModel.submitEnabledLiveData.observe(owner) { isEnabled ->
            mViewBinding.btnLogout.isEnabled = isEnabled
        }

        mViewModel.ruleLiveData.observe(owner) { ruleBean ->
            mViewBinding.tvNotice.text = ruleBean.rule
        }

        // Steps 1 and 2 hide the logout group, and step 3 shows it. Step 5 opens the success page
        // and closes this one. Step 6 toasts errorMsg. Step 4 and any other value change nothing
        // here.
        mViewModel.stepLiveData.observe(owner) { step ->
            when (step) {
                1, 2 -> {
                    mViewBinding.groupLogout.visibility = View.GONE
                }

                3 -> {
                    mViewBinding.groupLogout.visibility = View.VISIBLE
                }

                5 -> {
                    PersonalMR.get().logoutSuccess().start()
                    finish()
                }

                6 -> {
                    ToastUtils.showNonEmpty(mViewModel.errorMsg)
                }
            }
        }


    }

    override fun subscribeEvent(owner: LifecycleOwner, tag: String) {
        super.subscribeEvent(owner, tag)
        // Any account-change event closes the page, whatever its payload.
        PersonalME.get().accountChange().observe(owner) {
            finish()
        }
    }

}
