/*
 * Declares what an ad page host offers: presenter and config access, page creation and indexing,
 * activity attachment, refresh, and error and toast display. The holder takes the implementation
 * from ServiceManager.
 */
package ad.countdown

import app.contract2.ContractMarker
import app.service.ServiceManager
import com.dz.business.base.ui.BaseActivity
import contract.Marker
import view.holder.ItemMarker
import marker.TagGroupMarker

interface AdPageHost : ContractMarker {
    fun getPresenter(): TagGroupMarker

    fun showError(msg: String)

    fun attachActivity(context: BaseActivity<*, *>)

    fun refresh()

    fun getAdConfig(): Marker

    fun createPage(pageId: String, adId: String): ItemMarker

    fun setPageIndex(index: Int)

    fun showToast(msg: String)

    companion object AdPageHostHolder {
        // Looked up once, when the companion initialises, so getInstance and get always return
        // this same value, which may be null.
        private val instance: AdPageHost? = ServiceManager.getService(
            AdPageHost::class.java
        )

        fun getInstance(): AdPageHost? = instance

        /** Null when no module registers an ad page host. */
        fun get(): AdPageHost? = instance
    }
}
