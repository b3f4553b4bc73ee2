package appcommon

import app.livedata.DataSource2
import app.livedata.LiveDataProxyFactory
import app.livedata.ObservableLiveDataApi

/** App-wide events the reader posts: the home-screen widget's status changed (action code). */
interface CommonEvents : DataSource2 {
    fun widgetStatusChanged(): ObservableLiveDataApi<Int>

    companion object {
        private val instance: CommonEvents by lazy { LiveDataProxyFactory.of(CommonEvents::class.java) as CommonEvents }

        fun get(): CommonEvents = instance
    }
}
