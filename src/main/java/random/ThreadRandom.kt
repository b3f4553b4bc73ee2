/*
 * Routes RandomDelegate calls to the calling thread's ThreadLocalRandom. It fetches that generator
 * fresh on every call, so each thread works with its own generator and no state is shared.
 */
package random

import app.random.RandomDelegate
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

internal class ThreadRandom : RandomDelegate() {
    override fun delegate(): Random = ThreadLocalRandom.current()

    override fun nextInt(origin: Int, bound: Int): Int = ThreadLocalRandom.current().nextInt(origin, bound)

    override fun nextLong(bound: Long): Long = ThreadLocalRandom.current().nextLong(bound)

    override fun nextLong(origin: Long, bound: Long): Long = ThreadLocalRandom.current().nextLong(origin, bound)

    override fun nextDouble(bound: Double): Double = ThreadLocalRandom.current().nextDouble(bound)
}
