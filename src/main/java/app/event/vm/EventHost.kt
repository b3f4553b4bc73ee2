package app.event.vm

import androidx.lifecycle.LifecycleOwner

/**
 * @Description: 组件事件接口
 */
interface EventHost<T : BaseListener> {
    /**
     * 页面注册回调；owner 不活跃时 VM 发出的回调先排队，活跃后再送达。
     */
    fun bindView(owner: LifecycleOwner, listener: T) {
        EventCallbacks.observeEvent(this, owner, listener)
    }

    /**
     * VM 调用页面回调用的代理；页面还没注册时为 null。
     */
    val eventCallback: T?
        get() = EventCallbacks.getEventCallback(this)

    /** 同 bindView */
    fun bindUiState(owner: LifecycleOwner, view: T) {
        bindView(owner, view)
    }

    /** 同 eventCallback */
    fun getView(): T? = eventCallback

    /**
     * T is not used here; it ties the host to the listener type that getCallbackHandler
     * dispatches. By default it drops the registered callback and the calls still queued.
     */
    fun bindEvents() {
        EventCallbacks.clearEventCallback(this)
    }
}
