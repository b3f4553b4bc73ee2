/*
 * Declares the reader module's event channels, one typed ObservableLiveDataApi per event. The
 * single instance is built on first use by LiveDataProxyFactory from this interface, and get
 * returns that same instance.
 */
package app.reader.event

import app.livedata.DataSource2
import app.livedata.LiveDataProxyFactory
import app.livedata.ObservableLiveDataApi
import com.dz.business.base.elvotec.data.ShareInfoBean
import com.dz.business.reader.data.BookOpenBean
import com.dz.business.reader.data.BookOrderPageVo
import com.dz.business.reader.data.ReloadChapterEventInfo
import reader.xo.base.XoFile
import reader.xo.config.AnimType

/**
 * @Description: 阅读器组件事件
 */
interface ReaderEvents : DataSource2 {

    val shareInfo: ObservableLiveDataApi<ShareInfoBean>
    val bookOrderPage: ObservableLiveDataApi<BookOrderPageVo>
    val animType: ObservableLiveDataApi<AnimType>
    val xoFile: ObservableLiveDataApi<XoFile>
    val pageString: ObservableLiveDataApi<String>
    val reloadChapter: ObservableLiveDataApi<ReloadChapterEventInfo>
    val bookOpen: ObservableLiveDataApi<BookOpenBean>
    /**
     * The star projection leaves the element type of these channels unfixed by this interface.
     */
    val playEvent: ObservableLiveDataApi<*>
    val ttsEvent: ObservableLiveDataApi<*>
    val ttsPlaying: ObservableLiveDataApi<Boolean>
    val iaaTaskEvent: ObservableLiveDataApi<Any>
    val colorStyleChanged: ObservableLiveDataApi<Any>
    val chapterEndShow: ObservableLiveDataApi<String>
    val speechRateChanged: ObservableLiveDataApi<Any>
    val nightModeChanged: ObservableLiveDataApi<Any>
    val refreshXoFile: ObservableLiveDataApi<Any>



    companion object {
        // by lazy creates the instance once, on first access, using the default synchronized mode,
        // and the factory result is cast to ReaderEvents.
        val instance: ReaderEvents by lazy { LiveDataProxyFactory.of(ReaderEvents::class.java) as ReaderEvents }

        fun get(): ReaderEvents = instance
    }
}
