/*
 * Declares five observable channels for tab items, operation data, status, login and VIP state.
 * The instance comes from LiveDataProxyFactory, not from a registered implementation.
 */
package app.service3

import app.livedata.DataSource2
import app.livedata.LiveDataProxyFactory
import app.livedata.ObservableLiveDataApi
import com.dz.business.base.elvotec.data.OperationBean
import com.dz.foundation.ui.view.navigation.BottomBarLayout
import java.util.Objects

interface MainTabService : DataSource2 {
    companion object {
        val HOLDER = Holder

        /**
         * Returns the same lazily created proxy as Holder.get().
         */
        fun get(): MainTabService = Holder.service
    }

    object Holder {
        val service: MainTabService by lazy { SERVICE }

        /**
         * The proxy is built when Holder initializes. The cast throws if the factory returns
         * another type.
         */
        private val SERVICE = LiveDataProxyFactory.createProxy(MainTabService::class.java) as MainTabService

        fun get(): MainTabService = service
    }

    val tabItemLiveData: ObservableLiveDataApi<BottomBarLayout.TabItemBean>
    val operationLiveData: ObservableLiveDataApi<OperationBean>
    val statusLiveData: ObservableLiveDataApi<Objects>
    val loginLiveData: ObservableLiveDataApi<Boolean>
    val vipLiveData: ObservableLiveDataApi<Boolean>
}
