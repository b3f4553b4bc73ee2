/*
 * Wraps a ByteArray as a read-only collection of unsigned bytes, converting each value as it is
 * read.
 */
package app.stdlib

@JvmInline
value class UByteArray private constructor(internal val storage: ByteArray) : Collection<UByte> {
    override val size: Int get() = storage.size

    override fun isEmpty(): Boolean = storage.isEmpty()

    override fun contains(element: UByte): Boolean = storage.contains(element.toByte())

    override fun containsAll(elements: Collection<UByte>): Boolean = elements.all { contains(it) }

    /**
     * map copies every byte into a new list before iterating, so each call costs O(n).
     */
    override fun iterator(): Iterator<UByte> = storage.map { it.toUByte() }.iterator()
}
