package app.trackbase

import app.tag.PageTag
import java.lang.reflect.Proxy

/**
 * Builds the implementation of a tracking-event interface: every call returns a new event of the
 * method's return type, named by the method's PageTag (or the method name when it has none).
 */
object ServiceLocator {

    @Suppress("UNCHECKED_CAST")
    fun <T : TrackEventBase> get(api: Class<T>): T {
        return Proxy.newProxyInstance(api.classLoader, arrayOf(api)) { proxy, method, args ->
            when (method.name) {
                "toString" -> "${api.simpleName}Proxy"
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args?.getOrNull(0)
                else -> {
                    val event = method.returnType.getDeclaredConstructor().newInstance()
                    val name = method.getAnnotation(PageTag::class.java)?.value?.takeIf { it.isNotEmpty() }
                        ?: method.name
                    (event as? PositionTE)?.setEventName(name)
                    event
                }
            }
        } as T
    }
}
