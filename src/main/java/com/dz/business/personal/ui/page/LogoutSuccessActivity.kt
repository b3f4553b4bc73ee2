/*
 * Runs the logout once the logout-success page opens and themes the page. initView sets the
 * security image, button background and text colour from CompositeThemeProvider when each value
 * exists. initData starts a coroutine that calls AppManager.performLogout on the IO dispatcher.
 * The "got it" button passes this activity to AppManager.finishLogout.
 */
package com.dz.business.personal.ui.page

import app.common.CompositeThemeProvider
import app.common.commonPositiveBtnDrawable
import com.dz.business.base.ui.BaseActivity
import com.dz.business.bridge.util.AppManager
import com.dz.business.personal.databinding.PersonalLogoutSuccessActivityBinding
import com.dz.business.personal.vm.LogoutSuccessVM
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 注销成功页面。
 *
 * [initView] 按混合主题应用配图与按钮样式。[initData] 启动协程执行注销处理。[initListener] 绑定「我知道了」按钮点击。
 *
 * @see LogoutSuccessVM ViewModel。
 */
class LogoutSuccessActivity : BaseActivity<PersonalLogoutSuccessActivityBinding, LogoutSuccessVM>(){

    fun initParams() {
    }

    override fun initData() {
        // GlobalScope does not tie the coroutine to this activity's lifecycle, so runLogout keeps
        // running even if the page finishes first.
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                runLogout()
            }
        }
    }

    override fun initListener() {

        // The button does nothing except hand this activity to AppManager.finishLogout.
        setClickListener(mViewBinding.btnGotIt) {
            AppManager.finishLogout(this)
        }
    }

    override fun initView() {
        //应用混合主题
        CompositeThemeProvider.primaryColor?.let { resId ->
            mViewBinding.ivSecurity.setImageResource(resId)
        }
        commonPositiveBtnDrawable(
            CompositeThemeProvider
        )?.let { drawable ->
            mViewBinding.btnGotIt.setBackground(drawable)
        }
        // The value of positiveBtnTextColor is passed here as the button's text color.
        CompositeThemeProvider.positiveBtnTextColor?.let { color ->
            mViewBinding.btnGotIt.setTextColor(color)
        }
    }

    /**
     * This is a suspend wrapper, so performLogout runs inside the IO context that initData
     * switches to.
     */
    private suspend fun runLogout() {
        AppManager.performLogout(this)
    }


}
