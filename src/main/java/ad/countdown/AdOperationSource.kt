/*
 * Declares live-data streams of operation entries: the full list, typed OperationBean items, and
 * top and bottom entries. getInstance returns a proxy that LiveDataProxyFactory builds for this
 * interface.
 */
package ad.countdown

import app.livedata.DataSource2
import app.livedata.LiveDataProxyFactory
import app.livedata.ObservableLiveDataApi
import com.dz.business.base.elvotec.data.OperationBean

interface AdOperationSource : DataSource2 {
    fun getOperationList(): ObservableLiveDataApi<*>

    fun getBeanOperations(): ObservableLiveDataApi<OperationBean>

    fun getTopOperation(): ObservableLiveDataApi<*>

    fun getBottomOperation(): ObservableLiveDataApi<*>

    companion object AdOperationSourceHolder {
        fun getInstance(): AdOperationSource =
            LiveDataProxyFactory.createProxy<AdOperationSource>(AdOperationSource::class.java)
    }
}
