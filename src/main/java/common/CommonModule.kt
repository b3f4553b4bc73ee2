package common

import app.livedata.DataSource2
import app.livedata.LiveDataProxyFactory
import app.livedata.ObservableLiveDataApi

/** App-wide events the reader listens to: close the read-aloud session. */
interface CommonModule : DataSource2 {
    fun closeAudioEvent(): ObservableLiveDataApi<Any>

    companion object {
        private val instance: CommonModule by lazy { LiveDataProxyFactory.of(CommonModule::class.java) as CommonModule }

        fun get(): CommonModule = instance
    }
}
