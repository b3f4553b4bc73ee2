/*
 * Provider for the 4x1 book widget. Enabling it tracks a successful add and either opens the
 * welfare dialog or shows a toast; each update request redraws all instances through
 * AppWidgetHelper.refreshBook4x1.
 */
package com.dz.business.welfare.ui.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import app.track.TrackEvents
import com.dz.business.base.welfare.WelfareMR
import com.dz.business.welfare.ui.page.WelfareActivity
import com.dz.foundation.base.utils.ActivityStack
import com.dz.platform.common.toast.ToastUtils

/** 4x1 桌面小组件 */
class Book4x1Widget : AppWidgetProvider() {
    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        // The dialog appears only when WelfareActivity is on top and the pin request was marked
        // with source 1; otherwise a toast confirms the add.
        if (ActivityStack.topActivity() is WelfareActivity && AppWidgetHelper.getSource() == 1) {
            // 福利中心启动加组件弹窗
            WelfareMR.get()
                .showWidgetDialog()
                .start()
        } else {
            // 其他界面启动加组件直接提示
            ToastUtils.showNonEmpty("已成功添加桌面组件")
        }

        TrackEvents.pushAction()
            .widgetAdd()
            .setResult("1") // 1是
            .track() // 结束
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        AppWidgetHelper.refreshBook4x1(context)
    }
}
