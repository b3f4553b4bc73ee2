/*
 * One lazily created instance holds a stream of Boolean events. get and instance return the same
 * object, so a post reaches observers registered through either accessor.
 */
package events

import app.livedata.EventLiveData

/**
 * 播放器事件：沉浸模式切换
 */
class VideoEventBus private constructor() {

    private val immersiveModeChangedEvent = EventLiveData<Boolean>()

    fun immersiveModeChanged(): EventLiveData<Boolean> = immersiveModeChangedEvent

    companion object {
        private val events: VideoEventBus by lazy { VideoEventBus() }

        fun get(): VideoEventBus = events

        fun instance(): VideoEventBus = events
    }
}
