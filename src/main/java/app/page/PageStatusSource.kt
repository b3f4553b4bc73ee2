package app.page

import app.livedata.DataSource2
import app.livedata.LiveDataProxyFactory
import app.livedata.ObservableLiveDataApi

/**
 * 用于监听所有页的加载状态改变事件
 */
interface PageStatusSource : DataSource2 {
    fun observePageStatus(): ObservableLiveDataApi<PageStatusChangedParam>

    fun observePageCount(): ObservableLiveDataApi<Int>

    /** Vertical offset the detail sheet scrolled the player by. */
    fun scrollOffset(): ObservableLiveDataApi<Int>

    /** Height of the drama detail sheet while it is dragged. */
    fun sheetHeightEvent(): ObservableLiveDataApi<Int>

    companion object Holder {
        // A single proxy built from this interface by LiveDataProxyFactory, shared through Holder.
        val source: PageStatusSource = LiveDataProxyFactory.of(PageStatusSource::class.java)

        val instance: PageStatusSource
            get() = source

        fun get(): PageStatusSource = source
    }
}
