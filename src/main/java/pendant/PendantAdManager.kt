/*
 * get() looks the service up in ServiceManager on each call; getConfig() may give null, while
 * createPendantView must return a non-null View.
 */
package pendant

import android.content.Context
import android.view.View
import app.service.ServiceManager

/**
 * 播放页挂件广告服务（由广告模块注册；未注册时为 null，挂件位隐藏）
 */
interface PendantAdManager {

    interface Config {
        fun isEnable(): Boolean
    }

    fun getConfig(): Config?

    fun createPendantView(context: Context, position: String): View

    companion object {
        fun get(): PendantAdManager? = ServiceManager.getService(PendantAdManager::class.java)
    }
}
