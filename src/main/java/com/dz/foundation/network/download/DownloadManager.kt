/*
 * Runs one OkHttp download per tag on the app's shared client and reports each state change to
 * that tag's single listener. The three maps share the tag as key. infos holds the tag's
 * DownloadInfo. calls holds the running Call so that cancel and remove can stop it. listeners
 * holds the observer that notify calls. download cancels any earlier call for the tag, publishes a
 * waiting DownloadInfo, then streams the body to the file on OkHttp's callback thread. Listeners
 * are therefore called both on the caller's thread and on that callback thread.
 */
package com.dz.foundation.network.download

import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.Logger
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap

/**
 * Downloads files by tag with the app's OkHttp client. Each tag has one listener, told of every
 * state change of its download (see DownloadInfo).
 */
class DownloadManager private constructor() {

    fun interface DownloadListener {
        fun onChanged(info: DownloadInfo?)
    }

    private val listeners = ConcurrentHashMap<String, DownloadListener>()
    private val calls = ConcurrentHashMap<String, Call>()
    private val infos = ConcurrentHashMap<String, DownloadInfo>()

    fun addListener(tag: String, listener: DownloadListener) {
        listeners[tag] = listener
    }

    /** Forgets the tag's download and listener. */
    fun remove(tag: String) {
        // The listener is removed as well, so the cancelled state reported by the callback reaches
        // no listener unless one is added again for the tag.
        infos.remove(tag)
        calls.remove(tag)?.cancel()
        listeners.remove(tag)
    }

    private fun notify(info: DownloadInfo) {
        listeners[info.tag]?.onChanged(info)
    }

    /** Downloads [url] to [filePath], resuming from byte [start] when it is above 0. */
    fun download(tag: String, url: String, filePath: String, start: Long) {
        // Stops any call still running for this tag, so calls holds at most one call per tag.
        cancel(tag)
        val info = DownloadInfo(tag, url, filePath)
        infos[tag] = info
        notify(info)
        val builder = Request.Builder().url(url)
        // Asks the server for the bytes from start onward; for example, start 1000 sends
        // bytes=1000-.
        if (start > 0) builder.header("Range", "bytes=$start-")
        val call = AppModule.getHttpClient().newCall(builder.build())
        calls[tag] = call
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Logger.e("DownloadManager", "download $tag failed: ${e.message}")
                // A failure caused by cancel or remove is reported as cancelled; any other failure
                // is reported as failed.
                info.state = if (call.isCanceled()) DownloadInfo.STATE_CANCELLED else DownloadInfo.STATE_FAILED
                notify(info)
            }

            override fun onResponse(call: Call, response: Response) {
                response.use { resp ->
                    val body = resp.body
                    // A non-2xx status or a missing body fails at once, and response.use still
                    // closes the response.
                    if (!resp.isSuccessful || body == null) {
                        info.state = DownloadInfo.STATE_FAILED
                        notify(info)
                        return
                    }
                    try {
                        info.state = DownloadInfo.STATE_DOWNLOADING
                        // contentLength is -1 when the server sends no length. For a ranged
                        // request it is the remaining length, not the whole file size.
                        info.totalBytes = body.contentLength()
                        notify(info)
                        val file = File(filePath)
                        file.parentFile?.mkdirs()
                        // Appends only when resuming and the server answered 206. A 200 answer to
                        // a ranged request carries the whole file, so the file is then rewritten
                        // from its start.
                        FileOutputStream(file, start > 0 && resp.code == 206).use { out ->
                            body.byteStream().use { input ->
                                val buffer = ByteArray(8 * 1024)
                                while (true) {
                                    val n = input.read(buffer)
                                    if (n < 0) break
                                    out.write(buffer, 0, n)
                                    // Counts only this session's bytes, starting from 0 in the new
                                    // info. Progress is not notified here; listeners see it at the
                                    // next state change.
                                    info.downloadedBytes += n
                                }
                            }
                        }
                        info.state = DownloadInfo.STATE_DONE
                    } catch (e: IOException) {
                        // A read that throws after cancel() is reported as cancelled; otherwise it
                        // is reported as failed.
                        info.state = if (call.isCanceled()) DownloadInfo.STATE_CANCELLED else DownloadInfo.STATE_FAILED
                    }
                    notify(info)
                }
            }
        })
    }

    /**
     * Widens an Int start to Long and delegates.
     */
    fun download(tag: String, url: String, filePath: String, start: Int) = download(tag, url, filePath, start.toLong())

    fun cancel(tag: String) {
        // Keeps the info and the listener, so the listener hears the cancelled state from the
        // callback.
        calls.remove(tag)?.cancel()
    }

    companion object {
        /**
         * Created on the first getInstance call. lazy's default is synchronized, so all callers
         * share one instance.
         */
        private val sharedInstance by lazy { DownloadManager() }

        @JvmStatic
        fun getInstance(): DownloadManager = sharedInstance
    }
}
