/*
 * Declares observable shelf channels whose implementation is a proxy that LiveDataProxyFactory
 * builds from this interface type. The five Holder aliases all delegate to getDataSource, so every
 * accessor leads to the same factory call. Callers then observe or post on the returned channels
 * to share fragment, mode, list, title, entity and sort state across pages.
 */
package app.shelf

import app.livedata.DataSource2
import app.livedata.LiveDataProxyFactory
import app.livedata.ObservableLiveDataApi
import com.dz.business.base.shelf.intent.EditBookMode
import com.dz.business.repository.entity.BookEntity
import java.util.Objects

interface ShelfDataSource : DataSource2 {

    companion object Holder {
        /**
         * Calls createProxy on every invocation, including calls made through each alias below;
         * nothing is cached here.
         */
        fun getDataSource(): ShelfDataSource {
            return LiveDataProxyFactory.createProxy(ShelfDataSource::class.java)
        }

        fun get(): ShelfDataSource = getDataSource()

        fun getInstance(): ShelfDataSource = getDataSource()

        fun instance(): ShelfDataSource = getDataSource()

        fun obtain(): ShelfDataSource = getDataSource()

        fun dataSource(): ShelfDataSource = getDataSource()
    }

    /**
     * Each getter names one shared channel: observeCurrentMode is the shelf page's edit mode,
     * observeEditMode the reading-record page's.
     */
    fun observeCurrentFragment(): ObservableLiveDataApi<String>
    fun observeCurrentMode(): ObservableLiveDataApi<EditBookMode>
    fun observeEditMode(): ObservableLiveDataApi<EditBookMode>
    fun observeBookList(): ObservableLiveDataApi<List<String>>
    fun observeTitle(): ObservableLiveDataApi<String>
    fun observeBookEntity(): ObservableLiveDataApi<BookEntity>
    /**
     * The channel's element type is java.util.Objects, so observers receive values of that type.
     */
    fun observeSortOrder(): ObservableLiveDataApi<Objects>
}
