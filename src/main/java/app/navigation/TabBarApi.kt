/*
 * Exposes tab enablement flags and the current tab item as observable live data, through one proxy
 * that LiveDataProxyFactory builds once when the holder initializes.
 */
package app.navigation

import app.livedata.DataSource2
import app.livedata.LiveDataProxyFactory
import app.livedata.ObservableLiveDataApi
import com.dz.foundation.ui.view.navigation.BottomBarLayout

/**
 * Bottom navigation contract.
 */
interface TabBarApi : DataSource2 {

    fun isHomeTabEnabled(): ObservableLiveDataApi<Boolean>
    fun isMineTabEnabled(): ObservableLiveDataApi<Boolean>
    fun isShopTabEnabled(): ObservableLiveDataApi<Boolean>
    fun isFollowTabEnabled(): ObservableLiveDataApi<Boolean>

    fun getTabItem(): ObservableLiveDataApi<BottomBarLayout.TabItemBean>

    companion object HOLDER {
        // getApi and instance both return this same object, which is created eagerly rather than
        // lazily.
        private val API: TabBarApi = LiveDataProxyFactory.createProxy(TabBarApi::class.java)

        fun getApi(): TabBarApi = API

        /* The name callers reach the same proxy by. */
        val instance: TabBarApi get() = API
    }
}
