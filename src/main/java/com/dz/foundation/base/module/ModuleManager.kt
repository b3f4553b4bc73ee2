/*
 * Keeps the module list that start fills; protocol and exit events then reach the modules in that
 * same sorted order.
 */
package com.dz.foundation.base.module

/** Holds the app's modules, started in priority order. */
object ModuleManager {

    private val modules = mutableListOf<LibModule>()

    @JvmStatic
    fun start(libModules: List<LibModule>) {
        // Clearing first means a second start replaces the list instead of adding the modules
        // again.
        modules.clear()
        modules.addAll(libModules.sortedBy { it.getPriority() })
        modules.forEach { it.onCreate() }
    }

    @JvmStatic
    fun modules(): List<LibModule> = modules

    @JvmStatic
    fun onAgreeProtocol(agree: Boolean) {
        modules.forEach { it.onAgreeProtocol(agree) }
    }

    @JvmStatic
    fun onAppExit() {
        modules.forEach { it.onAppExit() }
    }
}
