package codec

import android.util.Base64

/**
 * Text codec of the JS bridge: params and results travel as Base64 of their UTF-8 bytes.
 */
object StringCodec {

    @JvmStatic
    fun encode(text: String?): String {
        if (text.isNullOrEmpty()) {
            return ""
        }
        return Base64.encodeToString(text.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
    }

    /**
     * A null, empty or malformed value decodes to no bytes.
     */
    @JvmStatic
    fun decode(value: String?): ByteArray {
        if (value.isNullOrEmpty()) {
            return ByteArray(0)
        }
        return try {
            Base64.decode(value, Base64.NO_WRAP)
        } catch (e: IllegalArgumentException) {
            ByteArray(0)
        }
    }
}
