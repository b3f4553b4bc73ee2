/*
 * Abstracts file operations on java.io.File behind one interface. Data moves through okio Sink and
 * Source streams, so callers can write, read, rename, delete, check and size files. Failures
 * surface as the declared FileNotFoundException or IOException.
 */
package disk

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import okio.Sink
import okio.Source

interface FileSystem {

    @Throws(FileNotFoundException::class)
    fun createSink(file: File): Sink

    @Throws(IOException::class)
    fun mkdirs(dir: File)

    fun exists(file: File): Boolean

    fun size(file: File): Long

    @Throws(IOException::class)
    fun rename(from: File, to: File)

    @Throws(IOException::class)
    fun delete(file: File)

    @Throws(FileNotFoundException::class)
    fun openSink(file: File): Sink

    @Throws(FileNotFoundException::class)
    fun openSource(file: File): Source
}
