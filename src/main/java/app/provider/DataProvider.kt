/*
 * Declares a data source with title, optional subtitle and state as observable LiveData;
 * Factory.createProvider returns an implementation built at runtime by LiveDataProxyFactory.
 */
package app.provider

import app.livedata.DataSource2
import app.livedata.LiveDataProxyFactory
import app.livedata.ObservableLiveDataApi
import java.util.Objects

interface DataProvider :DataSource2{
    fun loadTitle():ObservableLiveDataApi<String>

    fun observeState(): ObservableLiveDataApi<Objects?>

    fun loadSubtitle():ObservableLiveDataApi<String>?

    companion object Factory {
        fun createProvider():DataProvider {
            return LiveDataProxyFactory.createProxy(DataProvider::class.java)
        }

    }

}
