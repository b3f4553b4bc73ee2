/*
 * Builds an implementation of an event interface through a JDK dynamic proxy, so that each call
 * returns a new event.
 */
package track

import annotations.EventName
import trackevent.PositionTE
import java.lang.reflect.Proxy

/**
 * 生成埋点事件接口的实现：调用接口方法时新建该方法返回类型的事件（无参构造），
 * 事件名取方法上的 @EventName，没有注解时用方法名。
 */
object TrackEventsFactory {

    @JvmStatic
    fun <T : BaseTrackEvents> create(eventsClass: Class<T>): T {
        // toString, hashCode and equals are answered from the proxy's identity, so they never
        // build an event.
        @Suppress("UNCHECKED_CAST")
        return Proxy.newProxyInstance(
            eventsClass.classLoader,
            arrayOf<Class<*>>(eventsClass)
        ) { proxy, method, args ->
            when (method.name) {
                "toString" -> eventsClass.name + "@" + Integer.toHexString(System.identityHashCode(proxy))
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args?.getOrNull(0)
                else -> {
                    // The method's return type must have a no-argument constructor, or the call
                    // throws.
                    val event = method.returnType.getDeclaredConstructor().newInstance()
                    if (event is PositionTE) {
                        // Only PositionTE events get a name. Other return types come back unnamed.
                        event.setEventName(method.getAnnotation(EventName::class.java)?.value ?: method.name)
                    }
                    event
                }
            }
        } as T
    }
}
