/*
 * Provider for the 2x2 book widget. When the first instance is placed, it shows a toast and tracks
 * a successful add; every system update request redraws all instances through
 * AppWidgetHelper.refreshBook2x2, ignoring the given ids.
 */
package com.dz.business.welfare.ui.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import app.track.TrackEvents
import com.dz.platform.common.toast.ToastUtils

/** 2x2 桌面小组件 */
class Book2x2Widget : AppWidgetProvider() {
    override fun onEnabled(context: Context) {
        super.onEnabled(context)

        ToastUtils.showNonEmpty("已成功添加桌面组件")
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
        AppWidgetHelper.refreshBook2x2(context)
    }
}
