package com.dz.foundation.base.utils

import android.app.Activity
import android.app.Application
import android.content.Context

/** Push (notification) permission checks and the push setting page, plus the in-reader check. */
object ChapterEndActionListener {
    private const val READER_ACTIVITY = "com.dz.business.reader.ui.page.ReaderActivity"

    @JvmStatic
    val instance: ChapterEndActionListener
        get() = this

    /** True when [activity] is the reading page. */
    fun isInReader(activity: Activity?): Boolean = activity?.javaClass?.name == READER_ACTIVITY

    @JvmStatic
    fun isEnabled(application: Application): Boolean = NotificationUtils.isNotificationEnabled(application)

    @JvmStatic
    fun isNotificationEnabled(context: Context): Boolean = NotificationUtils.isNotificationEnabled(context)

    @JvmStatic
    fun isPushEnabled(context: Context): Boolean = NotificationUtils.isNotificationEnabled(context)

    @JvmStatic
    fun openPushSetting(context: Context) = NotificationUtils.openNotificationSetting(context)

    /** The push setting route: takes the user to the notification settings from [activity]. */
    @JvmStatic
    fun show(activity: Activity) = NotificationUtils.openNotificationSetting(activity)
}
