/*
 * Each get() call asks ServiceManager anew; callers hand the destroyed activity to onPageDestroy
 * on whatever it returns.
 */
package operation

import android.app.Activity
import app.service.ServiceManager

/**
 * 页面运营位管理服务（由运营模块注册；未注册时为 null）：页面销毁时清理该页的运营位
 */
interface OperationPageManager {
    fun onPageDestroy(activity: Activity)

    companion object {
        fun get(): OperationPageManager? = ServiceManager.getService(OperationPageManager::class.java)
    }
}
