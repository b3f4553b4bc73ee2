package app.marketing

import app.livedata.DataSource2
import app.livedata.LiveDataProxyFactory
import app.livedata.ObservableLiveDataApi
import com.dz.business.base.elvotec.data.OperationCouponBean
import java.util.Objects

/**
 * Every property and its value are nullable, so readers must handle null at both levels.
 */
interface UserStateStore : DataSource2 {
    val userId: ObservableLiveDataApi<Long?>?
    val token: ObservableLiveDataApi<String?>?
    val isLoggedIn: ObservableLiveDataApi<Boolean?>?
    val userFlags: ObservableLiveDataApi<Objects?>?
    val callback: ObservableLiveDataApi<(() -> Unit)?>?
    val timestamp: ObservableLiveDataApi<Long?>?
    val couponBean: ObservableLiveDataApi<OperationCouponBean?>?

    companion object {
        fun get(): UserStateStore {
            // Returns the proxy LiveDataProxyFactory builds for this interface.
            return LiveDataProxyFactory.of(UserStateStore::class.java)
        }
    }
}
