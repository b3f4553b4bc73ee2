package com.dz.foundation.base.utils

import android.app.Activity

object ActivityKeyUtil {
    /** The key of one activity instance: its page id. */
    @JvmStatic
    fun getKey(activity: Activity): String = ActivityStack.getActivityTag(activity)
}
