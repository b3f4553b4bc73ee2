package events

import app.livedata.EventLiveData

/** App-wide events of the VIP channel page. */
class AppEventCenter private constructor() {

    private val vipChannelRefreshedEvent = EventLiveData<Any?>()

    /** Sent each time the VIP channel page has refreshed its whole list. */
    fun vipChannelRefreshed(): EventLiveData<Any?> = vipChannelRefreshedEvent

    companion object {
        private val INSTANCE = AppEventCenter()

        @JvmStatic
        fun get(): AppEventCenter = INSTANCE
    }
}
