package operation

import app.livedata.DataSource2
import app.livedata.LiveDataProxyFactory
import app.livedata.ObservableLiveDataApi

/**
 * Events of the floating pendant on the main tabs: each tick of its countdown carries the
 * remaining time in milliseconds.
 */
interface PendantEvents : DataSource2 {
    fun pendantTick(): ObservableLiveDataApi<Long>

    companion object {
        fun get(): PendantEvents = LiveDataProxyFactory.of(PendantEvents::class.java)
    }
}
