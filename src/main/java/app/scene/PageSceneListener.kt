package app.scene

import app.event.vm.BaseListener
import com.dz.business.store.ui.scene.PageSceneEnum
import com.dz.foundation.network.requester.RequestException

interface PageSceneListener : BaseListener {
    fun onPageEnter(scene: PageSceneEnum)
    fun onPageExit(scene: PageSceneEnum)
    /**
     * The exception may be null, so error handling cannot rely on one.
     */
    fun onPageError(e: RequestException?, scene: PageSceneEnum)
}
