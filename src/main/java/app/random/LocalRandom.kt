/*
 * Backs RandomDelegate with one java.util.Random per thread, created on each thread's first call.
 */
package app.random

import java.util.Random

internal class LocalRandom : RandomDelegate() {
    private val randomHolder = LocalRandomHolder()

    override fun delegate(): java.util.Random = randomHolder.get()

    private class LocalRandomHolder : ThreadLocal<Random>() {
        override fun initialValue(): Random = Random()
    }
}
