/*
 * Mutable record of one download. DownloadManager's network callback writes its state and byte
 * counts, and the tag's listener reads them.
 */
package com.dz.foundation.network.download

/** One download: [state] 1 waiting, 2 downloading, 3 done, 4 failed, 5 cancelled. */
class DownloadInfo(val tag: String, val url: String, val path: String) {
    var state: Int = STATE_WAITING
    var downloadedBytes: Long = 0
    var totalBytes: Long = 0

    companion object {
        const val STATE_WAITING = 1
        const val STATE_DOWNLOADING = 2
        const val STATE_DONE = 3
        const val STATE_FAILED = 4
        const val STATE_CANCELLED = 5
    }
}
