/*
 * Shuts the app down: tells modules it is exiting, finishes every tracked page, then ends the
 * process 200 ms later.
 */
package com.dz.business.base.utils

import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.module.ModuleManager
import com.dz.foundation.base.utils.ActivityStackManager
import kotlin.system.exitProcess

/**
 * APP退出工具类
 */
class AppExitUtil {
    companion object {

        fun exit() {
            //退出功能
            ModuleManager.onAppExit()
            //清理全部页面
            ActivityStackManager.finishAll()
            //真正退出app
            TaskManager.runDelayed(200) {
                // Status 0 exit runs only after the delay, not inside this call.
                exitProcess(0)
            }
        }
    }
}
