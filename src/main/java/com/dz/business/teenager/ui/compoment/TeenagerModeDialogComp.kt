/*
 * Bottom dialog that offers teenager mode, sliding in and out with the common bottom animations.
 * The enter button starts the teenager entry route and then closes the dialog, while the confirm
 * button and the close icon only dismiss it. The confirm button takes the theme drawable and text
 * colour when they are available, and the description text is made to respond to link taps.
 */
package com.dz.business.teenager.ui.compoment

import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import com.dz.business.base.teenager.TeenagerMR
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.teenager.databinding.TeenagerModeDialogCompBinding
import com.dz.business.teenager.vm.TeenagerModeDialogCompVM
import app.common.CompositeThemeProvider
import app.common.commonPositiveBtnDrawable
import resource.R

/**
 * @app_page_name 青少年模式dialog
 */
class TeenagerModeDialogComp(context: Context) :
    BaseDialogComp<TeenagerModeDialogCompBinding, TeenagerModeDialogCompVM>(context) {


    override fun getEnterAnim(): Int {
        return R.anim.common_bottom_in
    }

    override fun getExitAnim(): Int {
        return R.anim.common_bottom_out
    }

    override fun initData() {
    }

    override fun initListener() {
        registerClickAction(mViewBinding.tvEnterTeenagerMode) {
            TeenagerMR.host().enterTeenager().start()
            dismiss()
        }
        registerClickAction(mViewBinding.tvDetermine) {
            dismiss()
        }
        registerClickAction(mViewBinding.ivClose) {
            dismiss()
        }
    }

    override fun initView() {
        // No-argument variant here, unlike the 23 dp drawable used in TeenagerModeComp.
        CompositeThemeProvider.commonPositiveBtnDrawable()?.let {
            mViewBinding.tvDetermine.background = it
        }
        CompositeThemeProvider.positiveBtnTextColor?.toInt()?.let {
            mViewBinding.tvDetermine.setTextColor(it)
        }
        // Without a LinkMovementMethod, clickable spans in tvDec would not react to taps.
        mViewBinding.tvDec.movementMethod = LinkMovementMethod.getInstance()
        //设置高亮部分的颜色透明，不然点击的时候会有背景色
        mViewBinding.tvDec.highlightColor = Color.parseColor("#00000000")
    }


}
