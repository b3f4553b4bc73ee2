/*
 * Declares the observable state of the video feed, with each getter exposing one value as an
 * ObservableLiveDataApi; the companion obtains an implementation from LiveDataProxyFactory.of.
 */
package feed

import app.livedata.DataSource2
import app.livedata.LiveDataProxyFactory
import app.livedata.ObservableLiveDataApi
import app.model4.Caption
import app.model4.Item
import com.dz.business.base.video_feed.data.CatalogChapterInfo

interface FeedSource : DataSource2 {
    fun getChannel(): ObservableLiveDataApi<Caption>
    fun getChapterInfo(): ObservableLiveDataApi<CatalogChapterInfo>
    fun getCount(): ObservableLiveDataApi<Int>
    fun getName(): ObservableLiveDataApi<String>
    fun getSource(): ObservableLiveDataApi<Item>
    fun getTitle(): ObservableLiveDataApi<String>
    fun isEnabled(): ObservableLiveDataApi<Boolean>
    fun isFavorite(): ObservableLiveDataApi<Boolean>

    /** Chapter id picked in a catalog. */
    fun catalogChapterIdSelected(): ObservableLiveDataApi<String>

    /** Whether the long-press speed tip shows. */
    fun speedTipVisible(): ObservableLiveDataApi<Boolean>

    /** Index of the episode page now selected in the player. */
    fun selectedIndex(): ObservableLiveDataApi<Int>

    companion object {
        fun get(): FeedSource {
            return LiveDataProxyFactory.of(FeedSource::class.java)
        }

        // getSourceInstance() and instance both just call get(), so all three accessors return
        // whatever LiveDataProxyFactory.of gives for FeedSource at that moment.
        fun getSourceInstance(): FeedSource = get()

        val instance: FeedSource
            get() = get()
    }
}
