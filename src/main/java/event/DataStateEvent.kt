/*
 * One shared object holds a Boolean event stream. Senders post to it and observers subscribe to it
 * through observableDataState.
 */
package event

import app.livedata.EventLiveData

/**
 * 数据状态事件：是否暂停（如弹窗遮挡时暂停倒计时）
 */
class DataStateEvent private constructor() {

    private val observableDataStateEvent = EventLiveData<Boolean>()

    fun observableDataState(): EventLiveData<Boolean> = observableDataStateEvent

    companion object {
        private val events: DataStateEvent by lazy { DataStateEvent() }

        /**
         * get and instance return the same lazily created object, so either accessor reaches the
         * same stream.
         */
        fun get(): DataStateEvent = events

        fun instance(): DataStateEvent = events
    }
}
