package com.dz.business.shelf

import app.livedata.DataSource2
import app.livedata.LiveDataProxyFactory
import app.livedata.ObservableLiveDataApi
import com.dz.business.base.shelf.data.ShelfBookInfo
import com.dz.business.shelf.data.ShelfBean

/**
 * Shared shelf channels (one live value per getter, made by LiveDataProxyFactory):
 * - getShelfStore: merged (server + local) shelf data that the shelf page adds;
 * - getBookInfoStore: a book whose selection changed while the shelf is in edit mode.
 */
interface ShelfDataProvider : DataSource2 {
    companion object {
        /**
         * Built lazily on first access and shared by every caller of instance.
         */
        val Holder: ShelfDataProvider by lazy {
            LiveDataProxyFactory.of(ShelfDataProvider::class.java)
        }

        @get:JvmName("instanceValue")
        val instance: ShelfDataProvider
            get() = Holder

        /** Same as [instance]. */
        fun getInstance(): ShelfDataProvider = Holder

        fun get(): ShelfDataProvider = Holder
    }

    fun getBookInfoStore(): ObservableLiveDataApi<ShelfBookInfo>
    /**
     * Nullable, unlike the book info store; the shelf service writes merged shelf data here.
     */
    fun getShelfStore(): ObservableLiveDataApi<ShelfBean?>
}
