/*
 * Runs one system DownloadManager download at a time and polls its state once a second on a
 * single-thread scheduler. startDownload builds and enqueues the request, stores the manager and
 * id in this object's fields, and schedules ProgressPoller, which calls queryProgress.
 * queryProgress reads the row for downloadId and passes bytes, total and status to
 * DownloadStatusListener. That listener turns each status into calls on the caller's
 * DownloadListener2. On success, failure or too many retries it shuts the scheduler down and
 * clears downloading. All state is shared in this singleton, so a new download can start only
 * after downloading becomes false.
 */
package com.dz.foundation.base.utils

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Context
import android.database.Cursor
import android.net.Uri
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

object DownloadManagerHelper {
    /**
     * Set true right after enqueue and false on the listener's terminal paths; startDownload
     * returns early while it is true.
     */
    var downloading: Boolean? = false
    /**
     * Replaced when a stalled download is re-enqueued, so later polls follow the new request.
     */
    private var downloadId: Long? = 0L
    /**
     * retryCount counts re-enqueues and pauseCount counts consecutive PAUSED polls; both reset per
     * startDownload.
     */
    var retryCount = 0
    var pauseCount = 0
    lateinit var saveFile: File
    private lateinit var mDownloadManager: DownloadManager

    /**
     * 轮询下载进度的线程池
     */
    private var scheduler: ScheduledExecutorService? = null
    /**
     * Replaced on every startDownload; queryProgress forwards each row it reads to it.
     */
    private var statusListener: StatusListener? = null

    /**
     * @param bytesSoFar 已经下载的字节数
     * @param totalSize 文件总大小
     * @param status 当前下载状态
     */
    interface StatusListener {
        fun onStatusChanged(bytesSoFar: Int, totalSize: Int, status: Int)
    }

    /**
     * Keeps the request so the same settings can be re-enqueued after repeated pauses.
     */
    private class DownloadStatusListener(private val listener: DownloadListener2, private val request: DownloadManager.Request, private val context: Context) :
        StatusListener {
        override fun onStatusChanged(bytesSoFar: Int, totalSize: Int, status: Int) {
            //是否需要自动重试
            when (status) {
                DownloadManager.STATUS_RUNNING -> {
                    //正在下载
                    listener.onProgress(bytesSoFar, totalSize)
                    //pauseCount状态重置
                    if (totalSize > 0) {
                        // Long math keeps bytesSoFar * 100 from overflowing Int, and the totalSize
                        // check avoids dividing by zero while the size is unknown; 512 of 2048
                        // bytes gives 25%.
                        request.setDescription("下载进度:${bytesSoFar * 100L / totalSize}%")
                    }
                    pauseCount = 0
                }
                DownloadManager.STATUS_SUCCESSFUL -> {
                    downloading = false
                    request.setDescription("下载进度:100%")
                    //下载完成
                    scheduler!!.shutdown()
                    // A finished download with no positive size is reported as an error, not a
                    // success.
                    if (totalSize > 0) {
                        listener.onSuccess()
                    } else {
                        listener.onError("下载异常，请稍后重试！")
                    }
                }
                DownloadManager.STATUS_PAUSED -> {
                    //可能异常中断也可能手动暂停,为了便于处理 pauseCount+1，只能在>3/（3次以上）的情况停止下载
                    pauseCount += 1
                    // Only the fourth consecutive paused poll acts, about four seconds at one poll
                    // per second; a RUNNING poll resets the count.
                    if (pauseCount > 3) {
                        pauseCount = 0
                        mDownloadManager.remove(downloadId!!)
                        //确认网络连接之后，重新下载
                        retryCount += 1
                        // Re-enqueue happens for retries 1 to 3; the fourth, or any retry without
                        // network, ends with an error.
                        if (retryCount > 3 || !NetworkUtils.isNetworkConnected(context)) {
                            downloading = false
                            //停止轮询
                            scheduler!!.shutdown()
                            Logger.log("APP_DOWNLOAD", "重试超限报错!")
                            if (!NetworkUtils.isNetworkConnected(context)) {
                                listener.onError("您的网络连接异常，请稍后重试！")
                            } else {
                                listener.onError("下载异常，请稍后重试！")
                            }

                        } else {
                            // The new id replaces the removed one, so the poller now queries the
                            // fresh request.
                            downloadId = mDownloadManager.enqueue(request)
                        }
                        Logger.log("APP_DOWNLOAD", "重试次数$retryCount")
                    }
                    Logger.log("APP_DOWNLOAD", "暂停次数$pauseCount")
                }
                DownloadManager.STATUS_FAILED -> {
                    downloading = false
                    //下载失败
                    scheduler!!.shutdown()
                    // Removes the failed entry from DownloadManager before reporting the error.
                    mDownloadManager.remove(downloadId!!)

                    listener.onError("下载异常，请稍后重试！")
                }
            }
        }
    }


    //轮询下载进度
    @SuppressLint("Range")
    fun queryProgress(): IntArray {
        // Bytes, total and status; the -1, -1, 0 defaults are returned when no row exists or the
        // query throws.
        val result = intArrayOf(-1, -1, 0)
        val query = DownloadManager.Query()
        query.setFilterById(downloadId!!)
        var cursor: Cursor? = null
        try {
            cursor = mDownloadManager.query(query)
            // No row, for example after remove, returns the defaults without notifying the
            // listener.
            if (!cursor.moveToFirst()) {
                //moveToFirst 返回值：true 光标移动到第一行 false光标为空
                cursor.close()
                return result
            }
            result[0] = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
            result[1] = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
            result[2] = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
            // Runs on the scheduler thread, so every DownloadListener2 callback arrives off the
            // main thread.
            statusListener?.onStatusChanged(result[0], result[1], result[2])
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor?.close()
        }
        return result
    }

    @NBSInstrumented
    class ProgressPoller : Runnable {
        /**
         * 定时轮询下载进度
         */
        override fun run() {
            queryProgress()
        }
    }

    @SuppressLint("Range")
    fun startDownload(context: Context, url: String, folder: String, fileName: String, listener: DownloadListener2) {
        // A second call during an active download is ignored, with no callback.
        if (downloading == true) return
        saveFile = File(folder, fileName)
        val request = DownloadManager.Request(Uri.parse(url))
        //不在通知栏显示下载信息
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)
        //设置在在下载UI中显示下载
        request.setVisibleInDownloadsUi(true)
        //网络类型
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
        //暂停状态计数，超过3次即重试
        pauseCount = 0
        retryCount = 0
        //状态监听
        statusListener = DownloadStatusListener(listener, request, context)
        //保存位置
        request.setDestinationUri(Uri.fromFile(saveFile))
        //开启下载
        mDownloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        downloadId = mDownloadManager.enqueue(request)
        downloading = true
        //只需要开启一个线程进行轮询
        scheduler = Executors.newSingleThreadScheduledExecutor().apply {
            scheduleAtFixedRate(ProgressPoller(), 1, 1, TimeUnit.SECONDS)
        }
    }

    interface DownloadListener2 {
        /**
         * @param bytesSoFar 已经下载的字节数
         * @param totalSize 文件总大小
         */
        fun onProgress(bytesSoFar: Int, totalSize: Int)
        fun onSuccess()

        fun onError(errorMessage: String)
    }
}
