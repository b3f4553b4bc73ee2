/*
 * Keeps one CallbackDispatcher per BaseVM in its params map and routes registration, lookup and
 * release to it. For any other EventHost there is no dispatcher, so those calls do nothing and
 * lookups return null.
 */
package app.event.vm

import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.vm.BaseVM

/**
 * @Description: 统一提供的组件事件能力入口
 */
private const val VM_EVENT_CALLBACK = "eventCallbackHandler"

/**
 * VM 与页面之间的回调：页面注册回调，VM 通过代理调用，页面不活跃时先排队。
 */
object EventCallbacks {
    fun <T : BaseListener> getCallbackHandler(receiver: EventHost<T>?): CallbackDispatcher<T>? {
        // The dispatcher is created on first access and then reused, so observe and a later
        // getEventCallback on the same VM share one queue and one proxy.
        if (receiver is BaseVM) {
            @Suppress("UNCHECKED_CAST")
            var vmEventCallback = receiver.params[VM_EVENT_CALLBACK] as CallbackDispatcher<T>?
            if (vmEventCallback == null) {
                vmEventCallback = CallbackDispatcher()
                receiver.params[VM_EVENT_CALLBACK] = vmEventCallback
            }
            return vmEventCallback
        }
        return null
    }

    fun <T : BaseListener> observeEvent(
            receiver: EventHost<T>?,
            owner: LifecycleOwner,
            callback: T
    ) {
        getCallbackHandler(receiver)?.observe(owner, callback)
    }

    fun <T : BaseListener> getEventCallback(receiver: EventHost<T>?): T? {
        return getCallbackHandler(receiver)?.callback
    }


    fun <T : BaseListener> clearEventCallback(receiver: EventHost<T>?) {
        getCallbackHandler(receiver)?.release()
    }
}
