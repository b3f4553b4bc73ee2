package com.dz.foundation.base.utils

import android.app.Activity

object ActivityUtil {
    /** The key of one activity instance: its page id. */
    @JvmStatic
    fun getActivityKey(activity: Activity): String = ActivityStack.getActivityTag(activity)
}
