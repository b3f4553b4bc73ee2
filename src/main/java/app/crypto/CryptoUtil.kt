package app.crypto

object CryptoUtil {
    private const val KEY = "REPLACE_WITH_KEY"
    private const val IV = "REPLACE_WITH_IV_"

    /**
     * encrypt and decrypt share one key and IV, so each reverses the other.
     */
    @Throws(Exception::class)
    fun encrypt(value: String?): String {
        return CipherHelper.encrypt(value, KEY, IV)
    }

    @Throws(Exception::class)
    fun decrypt(value: String?): String {
        return CipherHelper.decrypt(value, KEY, IV)
    }
}
