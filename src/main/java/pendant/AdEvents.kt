/*
 * Keeps one lazily created AdEvents whose single EventLiveData signals ad-config updates; get()
 * and instance() return that same object.
 */
package pendant

import app.livedata.EventLiveData

/**
 * 广告事件：广告配置更新
 */
class AdEvents private constructor() {

    private val adConfigUpdatedEvent = EventLiveData<Any?>()

    fun adConfigUpdated(): EventLiveData<Any?> = adConfigUpdatedEvent

    companion object {
        private val events: AdEvents by lazy { AdEvents() }

        fun get(): AdEvents = events

        fun instance(): AdEvents = events
    }
}
