/*
 * Downloads a file under a fixed tag into the app cache directory and forwards DownloadManager
 * updates for that tag to one replaceable listener. The manager listener is registered once at
 * construction. When an update reports state 3, the tag is removed before the callback runs. A
 * state-7 reset cancels the tagged download.
 */
package com.dz.business.reader.audio.presenter

import com.dz.business.reader.audio.TtsPlayer
import com.dz.foundation.base.utils.AppConfig
import com.dz.foundation.network.download.DownloadManager
import java.io.File

/**
 * voice download presenter
 */
class VoiceDownloadPresenter(player: TtsPlayer) : BasePresenter(player) {

    private val downloadTag = "dz_tts_mrc"
    /**
     * Construction throws if the cache path is null.
     */
    private val cacheDir = AppConfig.getCachePath()!!
    private var callback: DownloadManager.DownloadListener? = null

    init {
        val downloader = DownloadManager.getInstance()
        downloader.addListener(downloadTag) { info ->
            if (info != null && info.state == 3) {
                downloader.remove(downloadTag)
            }
            // The listener is read on each update, so setDownloadListener can swap it or set it to
            // null while a download runs.
            callback?.onChanged(info)
        }
    }

    fun setDownloadListener(listener: DownloadManager.DownloadListener?) {
        callback = listener
    }

    override fun onReset() {
        super.onReset()
        cancelDownload()
    }

    fun startDownload(path: String?) {
        if (path.isNullOrEmpty()) {
            return
        }
        player.focusPresenter.start(4)
        // Every download writes to the same cache file name, e.g. cacheDir plus separator plus
        // tts_mrc_temp.mrc.
        downloadFile(downloadTag, "tts_mrc_temp.mrc", path)
    }

    fun downloadFile(
        tag: String,
        fileName: String,
        path: String
    ) {
        val filePath = cacheDir + File.separator + fileName
        DownloadManager.getInstance().download(tag, path, filePath, 0)
    }

    fun cancelDownload() {
        DownloadManager.getInstance().cancel(downloadTag)
    }
}
