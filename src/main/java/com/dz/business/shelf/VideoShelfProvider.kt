/*
 * Gives one shared live store of VideoShelfBean, which ShelfMSImpl fills after a successful video
 * add request.
 */
package com.dz.business.shelf

import app.livedata.DataSource2
import app.livedata.LiveDataProxyFactory
import app.livedata.ObservableLiveDataApi
import com.dz.business.shelf.data.VideoShelfBean

/**
 * 我的收藏data
 */
interface VideoShelfProvider : DataSource2 {
    companion object {
        /**
         * The proxy is built lazily on first access, and instance always returns that same object.
         */
        val Holder: VideoShelfProvider by lazy {
            LiveDataProxyFactory.of(VideoShelfProvider::class.java)
        }

        val instance: VideoShelfProvider
            get() = Holder
    }

    fun getVideoShelfStore():  ObservableLiveDataApi<VideoShelfBean>
}
