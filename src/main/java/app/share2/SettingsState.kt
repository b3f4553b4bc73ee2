/*
 * Exposes four observable settings values (a count, an enabled flag, a duration and a visibility
 * flag) through a LiveDataProxyFactory proxy.
 */
package app.share2

import app.livedata.DataSource2
import app.livedata.LiveDataProxyFactory
import app.livedata.ObservableLiveDataApi

interface SettingsState : DataSource2 {
    val countFlow: ObservableLiveDataApi<Int>
    val enabledFlow: ObservableLiveDataApi<Boolean>
    val durationFlow: ObservableLiveDataApi<Int>
    val visibleFlow: ObservableLiveDataApi<Boolean>

    companion object {
        // Calls createProxy again on every read. Both instance forms and get route through here,
        // so each access is a new request to the factory.
        val settings: SettingsState
            get() = LiveDataProxyFactory.createProxy(
                SettingsState::class.java
            )

        val instance: SettingsState
            get() = settings

        fun instance(): SettingsState = settings

        fun get(): SettingsState = settings
    }
}
