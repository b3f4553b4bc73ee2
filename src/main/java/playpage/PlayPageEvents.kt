/*
 * Holds two Boolean EventLiveData channels, one for the title bar's hidden state and one for
 * resume-play requests, in one lazily created object that get() and instance() both return.
 */
package playpage

import app.livedata.EventLiveData

/**
 * 播放页事件：隐藏标题栏、请求继续播放
 */
class PlayPageEvents private constructor() {

    private val titleBarHiddenEvent = EventLiveData<Boolean>()
    private val resumePlayRequestedEvent = EventLiveData<Boolean>()

    fun titleBarHidden(): EventLiveData<Boolean> = titleBarHiddenEvent

    fun resumePlayRequested(): EventLiveData<Boolean> = resumePlayRequestedEvent

    companion object {
        private val events: PlayPageEvents by lazy { PlayPageEvents() }

        fun get(): PlayPageEvents = events

        fun instance(): PlayPageEvents = events
    }
}
