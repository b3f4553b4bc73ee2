/*
 * Guides the user to add a desktop widget. initView decides which of three plan states applies: a
 * Xiaomi ROM without compatible widget support, no widget placed yet, or done. It fills the step
 * title, text, image and button label to match and stores the state in planState. The button
 * handler then reads planState: it opens the widget guide, requests a pinned Book4x1Widget, or
 * only closes. initData also asks the view model to load the local book.
 */
package com.dz.business.welfare.ui.page

import android.app.Activity
import android.content.Context
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.welfare.R
import com.dz.business.welfare.databinding.WelfareDialogAddWidgetBinding
import com.dz.business.welfare.ui.widget.AppWidgetHelper
import com.dz.business.welfare.ui.widget.Book4x1Widget
import com.dz.business.welfare.vm.WelfareDialogVM
import device.rom.DeviceRomDetector
import navigation.NavigationHelper
import app.share2.SettingsState

class WelfareAddWidgetDialog(context: Context) :
    BaseDialogComp<WelfareDialogAddWidgetBinding, WelfareDialogVM>(context) {

    /**
     * Holds -1 until initView sets 0, 1 or 2. The button acts only on 0 and 1, and every state
     * ends in dismiss().
     */
    var planState = -1 // 计划完成状态

    override fun initData() {
        mViewModel.loadLocalBook()
    }

    override fun initListener() {
        registerClickAction(mViewBinding.ivDismiss) {
            dismiss()
        }

        registerClickAction(mViewBinding.tvButton) {
            when (planState) {
                // Xiaomi path: enabledFlow is set to true before the guide page opens.
                0 -> {
                    SettingsState.instance().enabledFlow.value = true
                    // The cast needs the dialog to have been built with an Activity context; any
                    // other context throws ClassCastException.
                    NavigationHelper.openWidgetGuide(context as Activity)
                }

                1 -> {
                    // The source value is set first so that it is already in place when the pin
                    // request is made.
                    AppWidgetHelper.setSource(1)
                    AppWidgetHelper.requestPinWidget(context, Book4x1Widget::class.java)
                }
            }
            // Runs after either branch and also for states 2 and -1, so every tap on the button
            // closes the dialog.
            dismiss()
        }
    }

    override fun initView() {
        // The Xiaomi check comes first. A Xiaomi device with an incompatible ROM gets the Xiaomi
        // guide even if a widget already exists.
        val manufacturerExt = DeviceRomDetector
        // 定制系统，且无桌面组件支持
        if (manufacturerExt.isXiaomi() && !manufacturerExt.isCompatibleRom(context)) {
            // 小米机型，且非全版本
            planState = 0 // 未完成
            mViewBinding.ivPlan1TvIc.setImageResource(R.drawable.welfare_add_shelf_plan_title_ic_incomplete)
            mViewBinding.tvPlan1.text = context.getString(R.string.welfare_step_1_incomplete)
            mViewBinding.tvPlan1.alpha = 1f
            mViewBinding.tvPlan1Content.text =
                context.getString(R.string.welfare_step_1_content_xiaomi)
            mViewBinding.tvPlan1Content.alpha = 1f
            mViewBinding.ivPlan1Ic.setImageResource(R.drawable.welfare_add_desktop_component_1_xiaomi)
            mViewBinding.tvButton.text = context.getString(R.string.welfare_to_set)
        } else if (!AppWidgetHelper.hasAnyWidget(context)) {
            // 普通系统 或 已有全版
            planState = 1 // 未完成
            mViewBinding.ivPlan1TvIc.setImageResource(R.drawable.welfare_add_shelf_plan_title_ic_incomplete)
            mViewBinding.tvPlan1.text = context.getString(R.string.welfare_step_1_incomplete)
            mViewBinding.tvPlan1.alpha = 1f
            mViewBinding.tvPlan1Content.text =
                context.getString(R.string.welfare_add_desktop_component_1_content)
            mViewBinding.tvPlan1Content.alpha = 1f
            mViewBinding.ivPlan1Ic.setImageResource(R.drawable.welfare_add_desktop_component_1_incomplete)
            mViewBinding.tvButton.text = context.getString(R.string.welfare_to_complete)
        } else {
            // 已完成
            planState = 2
            // In the completed state the text is dimmed to alpha 0.4, and the button only closes
            // the dialog.
            mViewBinding.ivPlan1TvIc.setImageResource(R.drawable.welfare_add_shelf_plan_title_ic_completed)
            mViewBinding.tvPlan1.text = context.getString(R.string.welfare_step_1_completed)
            mViewBinding.tvPlan1.alpha = 0.4f
            mViewBinding.tvPlan1Content.text =
                context.getString(R.string.welfare_add_desktop_component_1_content)
            mViewBinding.tvPlan1Content.alpha = 0.4f
            mViewBinding.ivPlan1Ic.setImageResource(R.drawable.welfare_add_desktop_component_1_completed)
            mViewBinding.tvButton.text = context.getString(R.string.welfare_i_got_it)
        }
    }
}
