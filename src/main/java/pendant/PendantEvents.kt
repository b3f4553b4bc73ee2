package pendant

import app.livedata.DataSource2
import app.livedata.LiveDataProxyFactory
import app.livedata.ObservableLiveDataApi

/** Events of the reader's floating pendant: refresh it, and a pending action to run. */
interface PendantEvents : DataSource2 {
    val pendantRefresh: ObservableLiveDataApi<Any>

    val pendingActionEvent: ObservableLiveDataApi<() -> Unit>

    companion object {
        val instance: PendantEvents by lazy { LiveDataProxyFactory.of(PendantEvents::class.java) as PendantEvents }
    }
}
