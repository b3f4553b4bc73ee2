/*
 * One lazily created instance holds a stream of Long events. get and instance both return it, so
 * senders and observers meet on one EventLiveData.
 */
package events

import app.livedata.EventLiveData

/**
 * 播放事件：自动跳转进度（-1 表示取消）
 */
class PlayEvents private constructor() {

    private val autoJumpProgressEvent = EventLiveData<Long>()

    fun autoJumpProgress(): EventLiveData<Long> = autoJumpProgressEvent

    companion object {
        private val events: PlayEvents by lazy { PlayEvents() }

        fun get(): PlayEvents = events

        fun instance(): PlayEvents = events
    }
}
