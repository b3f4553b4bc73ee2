package app.event.vm

/**
 * @Description: 组件事件接口
 */
interface EventHost<T : BaseListener> {
    /**
     * T is not used here; it ties the host to the listener type that getCallbackHandler
     * dispatches.
     */
    fun bindEvents()
}
