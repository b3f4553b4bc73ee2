/*
 * Declares a feed tab that supplies its name, an adapter for a parent ViewGroup and a Fragment;
 * TAB is looked up once through ServiceManager, and both get() and getInstance() return it.
 */
package feed

import androidx.fragment.app.Fragment
import android.view.ViewGroup
import app.contract2.ContractMarker
import app.service.ServiceManager
import app.ui.UIComponent

interface FeedTab : ContractMarker {
    fun getTabName(): String
    fun createAdapter(parent: ViewGroup): UIComponent<*, *>
    fun getFragment(): Fragment

    companion object {
        val TAB: FeedTab = ServiceManager.getService(FeedTab::class.java)

        @get:JvmName("instanceValue")
        val instance: Companion
            get() = this

        fun get(): FeedTab? = TAB

        fun getInstance(): FeedTab? = TAB
    }
}
