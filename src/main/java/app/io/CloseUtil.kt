package app.io

object CloseUtil {

    // Without an original exception a close failure propagates; otherwise it is attached as suppressed.
    @JvmStatic
    fun closeQuietly(closeable: AutoCloseable?, originalException: Throwable?) {
        // A null closeable is ignored, so nothing is closed and nothing is thrown.
        if (closeable == null) return

        if (originalException != null) {
            try {
                closeable.close()
            } catch (t: Throwable) {
                // The original exception stays the one thrown; the close failure is only recorded
                // on it.
                originalException.addSuppressed(t)
            }
        } else {
            closeable.close()
        }
    }
}
