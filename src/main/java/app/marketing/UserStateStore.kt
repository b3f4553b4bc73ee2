package app.marketing

import app.livedata.DataSource2
import app.livedata.LiveDataProxyFactory
import app.livedata.ObservableLiveDataApi
import com.dz.business.base.elvotec.data.OperationCouponBean
import java.util.Objects

/**
 * Every value is nullable, so readers must handle a null value.
 */
interface UserStateStore : DataSource2 {
    val userId: ObservableLiveDataApi<Long?>
    val token: ObservableLiveDataApi<String?>
    val isLoggedIn: ObservableLiveDataApi<Boolean?>
    val userFlags: ObservableLiveDataApi<Objects?>
    val callback: ObservableLiveDataApi<(() -> Unit)?>
    val timestamp: ObservableLiveDataApi<Long?>
    val couponBean: ObservableLiveDataApi<OperationCouponBean?>

    companion object {
        fun get(): UserStateStore {
            // Returns the proxy LiveDataProxyFactory builds for this interface.
            return LiveDataProxyFactory.of(UserStateStore::class.java)
        }

        fun instance(): UserStateStore = get()

        val instance: UserStateStore
            get() = get()

        /** The same accessor under the name some callers reach it by (holder.get()). */
        val holder: Companion
            get() = this
    }
}
