package ad

import app.livedata.DataSource2
import app.livedata.LiveDataProxyFactory
import app.livedata.ObservableLiveDataApi

/** Reward-ad events: an ad started showing, an ad was closed (read aloud pauses meanwhile). */
interface AdModule : DataSource2 {
    fun rewardAdShowEvent(): ObservableLiveDataApi<Any>

    fun rewardAdCloseEvent(): ObservableLiveDataApi<Any>

    companion object {
        private val instance: AdModule by lazy { LiveDataProxyFactory.of(AdModule::class.java) }

        fun get(): AdModule = instance
    }
}
