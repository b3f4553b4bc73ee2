package com.dz.foundation.base.utils

import java.util.concurrent.atomic.AtomicInteger

/** Ids unique within this install: the time in ms followed by a rolling counter. */
object IdGenerator {
    private val counter = AtomicInteger(0)

    @JvmStatic
    fun nextId(): String = System.currentTimeMillis().toString() + String.format("%03d", counter.getAndIncrement() % 1000)
}
