package app.scene

import app.event.vm.BaseListener
import com.dz.business.store.ui.scene.PageSceneEnum
import com.dz.foundation.network.requester.RequestException

interface PageSceneListener : BaseListener {
    fun onPageEnter(scene: PageSceneEnum)
    fun onPageExit(scene: PageSceneEnum)
    /**
     * The request's exception; the view models always pass the one the request failed with.
     */
    fun onPageError(e: RequestException, scene: PageSceneEnum)
}
