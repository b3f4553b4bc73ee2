/*
 * One lazily created instance holds both event streams. Every caller gets the same EventLiveData
 * objects, so what one part posts reaches observers elsewhere.
 */
package scene

import app.livedata.EventLiveData

/**
 * 场景事件：当前场景上报，以及从详情弹窗回到首页继续播放
 */
class EventCenter private constructor() {

    private val sceneEvent = EventLiveData<SceneEvent>()
    private val continuePlayEvent = EventLiveData<String>()

    fun sceneEvent(): EventLiveData<SceneEvent> = sceneEvent

    fun continuePlayEvent(): EventLiveData<String> = continuePlayEvent

    companion object {
        val instance: EventCenter by lazy { EventCenter() }
    }
}
