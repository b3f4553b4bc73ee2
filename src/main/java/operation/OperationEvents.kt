/*
 * Holds one process-wide EventLiveData for loaded operation configs; get() and instance() return
 * the same lazily created object, and the private constructor keeps it single.
 */
package operation

import app.livedata.EventLiveData
import com.dz.business.base.elvotec.data.OperationBean

/**
 * 运营位事件：运营位配置加载完成
 */
class OperationEvents private constructor() {

    private val operationLoadedEvent = EventLiveData<OperationBean>()

    fun operationLoaded(): EventLiveData<OperationBean> = operationLoadedEvent

    companion object {
        private val events: OperationEvents by lazy { OperationEvents() }

        fun get(): OperationEvents = events

        fun instance(): OperationEvents = events
    }
}
