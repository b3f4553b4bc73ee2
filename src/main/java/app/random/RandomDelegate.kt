/*
 * Adapts a java.util.Random source to Kotlin's Random by forwarding each call to delegate(), which
 * a subclass supplies on every call.
 */
package app.random

import kotlin.random.Random

internal abstract class RandomDelegate : Random() {
    abstract fun delegate(): java.util.Random

    override fun nextInt(): Int = delegate().nextInt()

    override fun nextInt(until: Int): Int = delegate().nextInt(until)

    override fun nextLong(): Long = delegate().nextLong()

    override fun nextBoolean(): Boolean = delegate().nextBoolean()

    override fun nextDouble(): Double = delegate().nextDouble()

    override fun nextFloat(): Float = delegate().nextFloat()

    override fun nextBytes(array: ByteArray): ByteArray {
        delegate().nextBytes(array)
        return array
    }

    /**
     * Draws one 32-bit int and keeps only its top bitCount bits. For example, bitCount 8 keeps
     * bits 31 to 24 as a value from 0 to 255.
     */
    override fun nextBits(bitCount: Int): Int = RandomUtils.takeHighBits(delegate().nextInt(), bitCount)
}
