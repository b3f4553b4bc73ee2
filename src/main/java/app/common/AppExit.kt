package app.common

import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.module.ModuleManager
import com.dz.foundation.base.utils.ActivityStack
import kotlin.system.exitProcess

/**
 * 应用退出工具类
 *
 * 提供统一的应用完全退出功能，包括：
 * - 清理所有模块
 * - 清理所有Activity
 * - 延迟 200ms 后终止应用进程
 */
class AppExit {

    companion object {

        /**
         * Runs in order: modules, then activities, then exit after 200ms through TaskManager. This
         * function returns before the process ends.
         */
        fun exitApp() {

            // 1. 清理所有模块
            ModuleManager.onAppExit()

            //  通过ActivityStack关闭所有Activity
            ActivityStack.current.clearAll()

            //  延迟 200ms 后结束进程
            TaskManager.delayTask(200L) {
                exitProcess(0)
            }
        }

    }
}
