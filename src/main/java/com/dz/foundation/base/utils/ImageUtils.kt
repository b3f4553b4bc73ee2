package com.dz.foundation.base.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

object ImageUtils {
    @JvmStatic
    fun drawableToBitmap(drawable: Drawable?): Bitmap? = BitmapUtils.drawableToBitmap(drawable)

    /** The image cache folder, ending with a separator. */
    @JvmStatic
    fun getCacheDir(): String {
        val dir = File(StorageUtils.getCacheDir(), "image")
        dir.mkdirs()
        return dir.absolutePath + File.separator
    }

    /** True when the file at [path] is bigger than [maxSizeKb] KB. */
    @JvmStatic
    fun needCompress(path: String, maxSizeKb: Int): Boolean = File(path).length() > maxSizeKb * 1024L

    /**
     * Writes the image at [path] as a JPEG of at most [maxSizeKb] KB (lowering the quality, then
     * the size) to [newPath]; false when it can't be read or written.
     */
    @JvmStatic
    fun compress(path: String, maxSizeKb: Int, newPath: String): Boolean {
        return try {
            var bitmap = BitmapFactory.decodeFile(path) ?: return false
            val out = ByteArrayOutputStream()
            var quality = 90
            while (true) {
                out.reset()
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
                if (out.size() <= maxSizeKb * 1024 || (quality <= 30 && bitmap.width <= 320)) break
                if (quality > 30) {
                    quality -= 10
                } else {
                    bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.width * 3 / 4, bitmap.height * 3 / 4, true)
                }
            }
            File(newPath).parentFile?.mkdirs()
            FileOutputStream(newPath).use { it.write(out.toByteArray()) }
            true
        } catch (e: Exception) {
            Logger.logError(e)
            false
        }
    }
}
