/*
 * Downloads an APK into a given directory and installs it, skipping the download when the file
 * recorded in preferences as finished is still on disk. download() checks the network and uses the
 * shared downloading flag to reject repeat calls. It then installs the file, deletes a stale copy,
 * or calls startDownload, which hands the work to DownloadManagerHelper with an
 * ApkDownloadCallback. The callback saves the finished file name in AppPrefs and clears the flag
 * on success or error, running both on the UI thread.
 */
package com.dz.business.main.util

import androidx.activity.ComponentActivity
import com.dz.foundation.base.utils.AppConfig
import com.dz.foundation.base.utils.DownloadManagerHelper
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.base.utils.NetworkUtils
import com.dz.platform.common.toast.ToastUtils
import app.service3.MainTabService
import prefs.AppPrefs
import java.io.File

object ApkDownloader {


    /**
     * Shared guard set by download() and cleared by the direct-install path, by a failed delete,
     * or by the callback's onSuccess/onError; while it is true, later download() calls only show a
     * toast and return.
     */
    private var downloading = false

    /**
     * True only when the saved name equals name and a regular file with that name exists under
     * path; there is no network or flag check here.
     */
    fun isDownloaded(path:String,name: String): Boolean {
        val apkFile = File(path, name)
        return AppPrefs.ReadSettings.getApkName() == name
                && apkFile.isFile
                && apkFile.exists()
    }

    fun download(path: String, name: String, activity: ComponentActivity, url: String) {

        if (NetworkUtils.isNetworkAvailable(activity)) {
            if (downloading) {
                ToastUtils.showNonEmpty("下载中，请勿重复点击")
                return
            }
            downloading = true
            val apkFile = File(path, name)
            if (AppPrefs.ReadSettings.getApkName() == name) { //文件已经下载完成且有没被删除
                if (apkFile.isFile && apkFile.exists()) {
                    AppConfig.install(activity, apkFile)
                    downloading = false
                } else { //文件已经下载完成但被手动删除
                    startDownload(activity, url, path, name)
                }
            } else { //记录的安装包不是当前文件，旧文件存在则先删除
                // The saved name belongs to another file, so a file with this name is treated as
                // stale or partial and removed before fetching; if the delete fails, the flag is
                // reset and nothing else happens.
                if (apkFile.isFile && apkFile.exists()) {
                    if (apkFile.delete()) {
                        startDownload(activity, url, path, name)
                    } else {
                        downloading = false
                    }
                } else {
                    startDownload(activity, url, path, name)
                }
            }
        } else {
            ToastUtils.showNonEmpty("您的网络连接异常，请稍后重试！")
        }
    }

    /**
     * 开始下载
     * @param activity
     * @param url
     */
    fun startDownload(activity: ComponentActivity, url: String, path: String, name: String) {
        ToastUtils.showNonEmpty("下载中...")
        DownloadManagerHelper.startDownload(
            activity,
            url,
            path,
            name,
            ApkDownloadCallback(activity, path, name)
        )
    }

    class ApkDownloadCallback(
        private val activity: ComponentActivity,
        private val path: String,
        private val name: String,
    ) :
        DownloadManagerHelper.DownloadListener2 {
        override fun onSuccess() {
            activity.runOnUiThread {
                Logger.log("APP_DOWNLOAD", "下载进度：100%")
                MainTabService.get().loginLiveData.setValue(true)
                AppConfig.install(activity, File(path, name))
                // Saving the name after install lets a later download() for the same name install
                // the file directly instead of fetching it again.
                AppPrefs.ReadSettings.saveApkName(name)
                ApkDownloader.downloading = false
            }
        }

        override fun onProgress(current: Int, total: Int) {
            if (total > 0) {
                // Integer percent: current 500 of total 2000 gives 500 / 20 = 25.
                val progress = current / (total / 100)
                Logger.log("APP_DOWNLOAD", "下载进度：$progress%")
            }
        }

        override fun onError(error: String) {
            activity.runOnUiThread {
                ToastUtils.showNonEmpty(error)
                ApkDownloader.downloading = false
            }
        }
    }

}
