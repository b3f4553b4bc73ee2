/*
 * Starts the analytics agent once through init, which checks a flag. resetParams later hands a
 * non-empty user id to the agent after a 500 ms delay.
 */
package com.dz.platform.bugly

import android.content.Context
import android.text.TextUtils
import app.analytics.AnalyticsAgent
import com.dz.foundation.base.manager.task.TaskManager

/**
 * bugly工具类
 */
object BuglyUtil {
    /**
     * Set only after the agent start call returns, so later init calls return at once.
     */
    private var initialized = false

    fun resetParams(userId: String) {
        // An empty user id is dropped and never reaches the agent.
        if (!TextUtils.isEmpty(userId)) {
            TaskManager.delayTask(500L) {
                AnalyticsAgent.setUserId(userId)
            }
        }
    }

    /**
     * 初始化bugly
     */
    fun init(
      context: Context,
      userId: String,
      appChannel: String,
    ) {
        if (initialized) return
        startTingyunSdk(context, userId, appChannel)
        // Set after the start call, so if that call throws, the next init tries again.
        initialized = true
    }




    /**
     * 初始化听云
     */
    fun startTingyunSdk(
      context: Context,
      userId: String,
      appChannel: String,
    ) {
        AnalyticsAgent.init(
          context,
          "YOUR_TINGYUN_APP_KEY",
          "wkrt.tingyun.com",
          userId,
          appChannel
        )
    }
}
