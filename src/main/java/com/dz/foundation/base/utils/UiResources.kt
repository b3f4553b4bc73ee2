package com.dz.foundation.base.utils

import java.util.concurrent.ConcurrentHashMap

/** Resources held for one page, keyed by its ui id and released together when the page closes. */
object UiResources {
    private val resources = ConcurrentHashMap<String, MutableList<() -> Unit>>()

    @JvmStatic
    fun register(uiId: String, release: () -> Unit) {
        resources.getOrPut(uiId) { mutableListOf() }.add(release)
    }

    @JvmStatic
    fun release(uiId: String) {
        resources.remove(uiId)?.forEach { runCatching { it() } }
    }
}
