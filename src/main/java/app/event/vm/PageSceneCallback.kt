/*
 * Listener for page scene changes, loads and request errors, each tagged with a PageSceneEnum and
 * dispatched as a BaseListener.
 */
package app.event.vm

import com.dz.business.base.vm.event.PageSceneEnum
import com.dz.foundation.network.requester.RequestException

/**
 * @Description: 页面事件
 */
interface PageSceneCallback : BaseListener {
    fun onPageSceneChanged(pageSceneEnum: PageSceneEnum, status: Boolean)
    fun onPageSceneLoaded(pageSceneEnum: PageSceneEnum)
    fun onPageSceneError(pageSceneEnum: PageSceneEnum, requestException: RequestException)

}
