/*
 * Maps interface classes to implementation classes and builds a fresh implementation by reflection
 * on every getService call.
 */
package app.service

object ServiceManager {
    /** Callers reach the registry as `ServiceManager.instance` too. */
    @JvmStatic
    val instance: ServiceManager
        get() = this

    @JvmField
    var services: MutableMap<Class<*>, Class<*>> = mutableMapOf()

    @JvmStatic
    fun register(api: Class<*>, impl: Class<*>) {
        // Registering the same api a second time replaces the earlier implementation.
        services[api] = impl
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> getService(api: Class<out T>): T {
        // Returns null when the api is unregistered or when the implementation's no-argument
        // constructor cannot be invoked.
        val impl = services[api] ?: return null as T
        return try {
            impl.newInstance() as T
        } catch (e: Exception) {
            null as T
        }
    }
}
