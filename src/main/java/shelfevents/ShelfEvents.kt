package shelfevents

import app.livedata.DataSource2
import app.livedata.LiveDataProxyFactory
import app.livedata.ObservableLiveDataApi
import com.dz.business.repository.entity.BookEntity

/** Shelf events the reader posts: a shelf book changed (added, progress saved). */
interface ShelfEvents : DataSource2 {
    fun shelfBookChanged(): ObservableLiveDataApi<BookEntity>

    companion object {
        private val instance: ShelfEvents by lazy { LiveDataProxyFactory.of(ShelfEvents::class.java) as ShelfEvents }

        fun get(): ShelfEvents = instance
    }
}
