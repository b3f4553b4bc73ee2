package app.service

object ServiceManager {
    @JvmField
    var services: MutableMap<Class<*>, Class<*>> = mutableMapOf()

    @JvmStatic
    fun register(api: Class<*>, impl: Class<*>) {
        // Registering the same interface again replaces the earlier implementation.
        services[api] = impl
    }

    @JvmStatic
    fun <T> getService(api: Class<out T>): T? {
        val impl = services[api] ?: return null
        // Creates a new instance per call through the no-arg constructor; an Exception while
        // constructing yields null.
        return try {
            @Suppress("UNCHECKED_CAST")
            impl.newInstance() as T
        } catch (e: Exception) {
            null
        }
    }
}
