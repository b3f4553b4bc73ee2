package com.dz.business.shelf

import app.livedata.DataSource2
import app.livedata.LiveDataProxyFactory
import app.livedata.ObservableLiveDataApi
import com.dz.business.base.shelf.data.ShelfBookInfo
import com.dz.business.shelf.data.ShelfBean

/**
 * Shared shelf channels (one live value per getter, made by LiveDataProxyFactory):
 * - getShelfStore: a shelf list to add on top of the one shown (books added elsewhere);
 * - getBookInfoStore: a book whose selection changed while the shelf is in edit mode.
 */
interface ShelfDataProvider : DataSource2 {

    fun getShelfStore(): ObservableLiveDataApi<ShelfBean>

    fun getBookInfoStore(): ObservableLiveDataApi<ShelfBookInfo>

    companion object {
        fun getInstance(): ShelfDataProvider = LiveDataProxyFactory.of(ShelfDataProvider::class.java)

        fun get(): ShelfDataProvider = getInstance()
    }
}
