/*
 * Lets the user pick a reading gender preference, either inside the first-run guide or as a normal
 * page. The intent's guide flag decides which buttons show, the status bar style, the closing
 * animation and when the choice is saved. Theme resources from ThemeStyleDelegate are applied
 * first, then the stored gender preselects a choice. In guide mode a tap on a gender submits after
 * a short delay and moves straight to the main or teenager page. Outside the guide the user
 * confirms with tvOk, and the gender is saved only once the view model's preferSuccess reports
 * true.
 */
package com.dz.business.personal.ui.page

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.main.MainMR
import com.dz.business.base.teenager.TeenagerMR
import com.dz.business.base.ui.BaseActivity
import com.dz.business.personal.databinding.PersonalReadPreferActivityBinding
import com.dz.business.personal.util.ThemeStyleDelegate
import com.dz.business.personal.vm.ReadPreferActivityVM
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.DeviceUtils
import com.dz.platform.common.toast.ToastUtils
import com.gyf.immersionbar.BarHide
import app.common.CompositeThemeProvider
import app.res2.ColorRes
import prefs.AppPrefs

/**
 * 阅读偏好选择页
 */
class ReadPreferActivity : BaseActivity<PersonalReadPreferActivityBinding, ReadPreferActivityVM>() {
    /** 性别选择 1标识男 2标识女 */
    var gender: Int = 1

    /** 倒计时任务 */
    lateinit var timeOutTask: TaskHandle

    /** 初始化视图控件 */
    override fun initView() {
        val themeStyleDelegate = ThemeStyleDelegate
        // Each theme value is optional; a null keeps whatever the layout already sets.
        themeStyleDelegate.readPreferBackground?.let {
            mViewBinding.scrollView.setBackgroundResource(it)
        }
        themeStyleDelegate.boyPreferBackground?.let {
            mViewBinding.clBoy.setBackgroundResource(it)
        }
        themeStyleDelegate.girlPreferBackground?.let {
            mViewBinding.clGirl.setBackgroundResource(it)
        }
        themeStyleDelegate.textColorList?.let {
            mViewBinding.tvBoy.setTextColor(it)
        }
        themeStyleDelegate.tintColorList?.let {
            mViewBinding.tvGirl.setTextColor(it)
        }
        themeStyleDelegate.backgroundDrawable?.let {
            mViewBinding.viewBoy.background = it
        }
        themeStyleDelegate.selectorDrawable?.let {
            mViewBinding.viewGirl.background = it
        }
        themeStyleDelegate.readPreferHeaderBackground?.let {
            mViewBinding.headerBkg.background = ContextCompat.getDrawable(this, it)
        }

        themeStyleDelegate.pressedDrawable?.let {
            mViewBinding.tvJump.background = it
        }
        themeStyleDelegate.skipButtonTextColor?.let {
            mViewBinding.tvJump.setTextColor(it)
        }

        themeStyleDelegate.iconDrawable?.let {
            mViewBinding.tvOk.background = it
        }
        CompositeThemeProvider.positiveBtnTextColor?.let {
            mViewBinding.tvOk.setTextColor(it)
        }

        // Preselects from the stored preference; see selectGender for how each code maps to a
        // choice.
        selectGender(AppPrefs.getPreferGender())
        // A null intent counts as not guide, so it gets the layout with the confirm button.
        if (mViewModel.intent?.guide == true) {
            mViewBinding.tvJump.isVisible = true
            mViewBinding.tvOk.isVisible = false
            mViewBinding.tvTitle.isInvisible = true
        } else {
            mViewBinding.tvJump.isVisible = false
            mViewBinding.tvOk.isVisible = true
            // Dark mode hides the title the same way guide mode does.
            if ((themeStyleDelegate.isDarkMode == true) == true) {
                mViewBinding.tvTitle.isInvisible = true
            } else {
                mViewBinding.tvTitle.isVisible = true
            }
        }
    }

    /** 初始化数据 */
    override fun initData() {}

    /** 初始化控件监听器 */
    override fun initListener() {
        setClickListener(mViewBinding.tvJump) {
            requestPrivacyConsent()
        }
        setClickListener(mViewBinding.clBoy) {
            // Boy is code 1 and girl is code 2, matching the values the gender field takes.
            selectGenderWithTimeout(mViewModel.intent?.guide == true, 1)
        }
        setClickListener(mViewBinding.clGirl) {
            selectGenderWithTimeout(mViewModel.intent?.guide == true, 2)
        }
        setClickListener(mViewBinding.tvOk) {
            requestPrivacyConsent()
        }
    }

    /** 订阅观察者 */
    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        super.subscribeObserver(lifecycleOwner)
        mViewModel.preferSuccess.observe(lifecycleOwner) {
            // Requiring guide == false means a null intent never saves here; in guide mode
            // requestPrivacyConsent saves instead.
            if (it == true && mViewModel.intent?.guide == false) {
                mViewModel.statusComponent.showContent().submit()
                // The preference is written only after the view model has reported success.
                saveGenderSetting()
                finish()
            }
        }
        mViewModel.toastMessage.observe(lifecycleOwner) { toast ->
            ToastUtils.showNonEmpty(toast)
        }
    }

    override fun setupStatusBar() {
        // Guide and dark-mode pages draw under a transparent status bar; icons and font turn dark
        // only when the device is not in night mode.
        if (mViewModel.intent?.guide == true ||
            (ThemeStyleDelegate.isDarkMode == true) == true
        ) {
            getImmersionBar().transparentStatusBar()
                .navigationBarColor(ColorRes.common_card_FFFFFFFF)
                .navigationBarDarkIcon(!DeviceUtils.isNightMode(this))
                .statusBarDarkFont(!DeviceUtils.isNightMode(this)).hideBar(BarHide.FLAG_SHOW_BAR)
                .fullScreen(true)
                .init()
        } else {
            super.setupStatusBar()
        }
    }


    override fun overrideFinishTransition() {
        // Guide pages fade out instead of using the base transition.
        if (mViewModel.intent?.guide == true) {
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        } else {
            super.overrideFinishTransition()
        }
    }

    fun selectGender(genderCode: Int) {
        // Example: a stored 2 selects girl, while 0 or -1 clears both choices, and any other value
        // such as 1 or 3 selects boy.
        when (genderCode) {
            2 -> {
                gender = 2
                mViewBinding.viewBoy.visibility = View.GONE
                mViewBinding.tvBoy.isSelected = false
                mViewBinding.viewGirl.visibility = View.VISIBLE
                mViewBinding.tvGirl.isSelected = true
                mViewBinding.tvOk.isEnabled = true
            }

            0, -1 -> {
                gender = 0
                mViewBinding.viewBoy.visibility = View.GONE
                mViewBinding.viewGirl.visibility = View.GONE
                // With nothing selected, the confirm button is disabled and the field holds 0.
                mViewBinding.tvOk.isEnabled = false
            }

            else -> {
                gender = 1
                mViewBinding.viewBoy.visibility = View.VISIBLE
                mViewBinding.tvBoy.isSelected = true
                mViewBinding.viewGirl.visibility = View.GONE
                mViewBinding.tvGirl.isSelected = false
                mViewBinding.tvOk.isEnabled = true
            }
        }
    }

    /**
     * Applies the choice at once, then in guide mode submits after 100 ms, so the highlight is on
     * screen before the page leaves.
     */
    fun selectGenderWithTimeout(isGuide: Boolean, genderCode: Int) {
        // 选择性别
        selectGender(genderCode)

        //引导页进入
        if (isGuide) {
            timeOutTask = TaskManager.delayTask(100L) {
                // 结束计时任务
                timeOutTask.cancel()
                //隐私协议授权检测
                requestPrivacyConsent()
            }
        }
    }

    fun saveGenderSetting() {
        // Only 1 and 2 are written; with gender 0 no gender is stored, but the preference is still
        // marked as selected below.
        when (gender) {
            1 -> {
                AppPrefs.setPreferGender(1)
            }

            2 -> {
                AppPrefs.setPreferGender(2)
            }
        }
        AppPrefs.setPreferSelected(true)
    }

    fun requestPrivacyConsent() {
        // The throttle passes a flag to this block; nothing happens unless the flag is true.
        mViewModel.throttle {
            if (it) {
                // The second argument is true only outside the guide, where the result comes back
                // through preferSuccess.
                mViewModel.updatePrefer(this, mViewModel.intent?.guide == false, gender)
                // In guide mode the page saves and leaves right away, without waiting for the
                // update result.
                if (mViewModel.intent?.guide == true) {
                    saveGenderSetting()
                    enterMainPage()
                }
            }
        }
    }

    fun enterMainPage() {
        // The guide is marked finished before the next page is started.
        AppPrefs.setGuideFinished(true)
        // Teenager mode 0 opens the main page with the intent's deep link; any other value opens
        // the teenager mode page instead.
        if (AppPrefs.getTeenagerMode() == 0) {
            MainMR.get().main().setForwardDeepLink(mViewModel.intent?.deepLink).start()
        } else {
            TeenagerMR.get().teenagerMode().start()
        }
        finish()
    }
}
