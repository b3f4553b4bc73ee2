/*
 * Runs one share through the share SDK and reports its outcome to the server. It registers an
 * app-state listener, builds ShareData from the item, and starts the SDK share at most once, after
 * the image downloads or after 1.5 s, whichever comes first. Returning to the foreground after at
 * least 2 s away counts as success; a shorter absence or an SDK error counts as failure.
 * ShareRequester sends a single report per share, guarded by the sharing flag, then passes the
 * server's result to the ShareCallback.
 */
package com.dz.business.elvotec.utils

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.marketing.ShareCallback
import app.operation.OperationApi
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dz.business.base.elvotec.data.ShareItemBean
import com.dz.business.base.elvotec.data.ShareResultBean
import com.dz.business.base.network.HttpResponseModel
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.ActivityStack
import com.dz.foundation.base.utils.AppStateMonitor
import com.dz.foundation.base.utils.TimeUtils
import com.dz.foundation.imageloader.downloadBitmap
import com.dz.foundation.network.onError
import com.dz.foundation.network.onResponse
import com.dz.foundation.network.requester.RequestException
import sharesdk.ShareData
import sharesdk.ShareErrorData
import sharesdk.ShareResultListener
import sharesdk.ShareSdk

class ShareTask {

    /**
     * Reset at the start of each share and set by the first doShare, so only the first outcome
     * signal sends a report.
     */
    private var sharing = false

    private var shareItem: ShareItemBean? = null
    private var requester: ShareRequester? = null
    /**
     * A single instance serves every share, so pausedAt carries over from one share to the next.
     */
    val lifecycleCallback = ShareLifecycleCallback()

    /**
     * 分享
     * @param shareItemBean
     * @param onShareCallback 分享回调
     */
    fun share(shareItemBean: ShareItemBean, onShareCallback: ShareCallback?) {
        // 找出需要处理的 Activity
        val activity = ActivityStack.getTopActivity() ?: return
        // Removes any listener left under TAG before registering, so only the current share's
        // callback listens.
        AppStateMonitor.unregister(TAG)
        AppStateMonitor.register(TAG, lifecycleCallback)
        sharing = false
        shareItem = shareItemBean
        onShareCallback?.onShareStart(shareItemBean)
        // A fresh requester per share binds this call's callback, and later outcome signals use
        // it.
        requester = ShareRequester(onShareCallback)

        // 分享结果回调
        val errorListener = ShareErrorListener(shareItemBean)
        // 分享数据
        val shareTitle = shareItemBean.shareTitle
        val content = shareItemBean.content
        val img = shareItemBean.img ?: ""
        val link = shareItemBean.link
        // shareScene 0 gives scene 4; any other value gives 1.
        val scene = if (shareItemBean.shareScene == 0) {
            4
        } else {
            1
        }
        // "web" maps to 1, "image" to 2, and any other value, null included, to 3.
        val type = when (shareItemBean.clientShareType) {
            "web" -> {
                1
            }

            "image" -> {
                2
            }

            else -> {
                3
            }
        }
        // 分享数据
        val data = ShareData().apply {
            this.scene = scene
            this.type = type
            this.title = shareTitle
            this.content = content
            this.link = link
            this.imgUrl = img
            this.appId = shareItemBean.appId
        }

        // Both the timeout task and the download callback can call shareViaSdk, and this flag lets
        // only the first one share. For example, if the image arrives at 2000 ms, the 1500 ms
        // timer has already shared without a bitmap, so the late image is ignored.
        var sdkShareStarted = false
        fun shareViaSdk() {
            if (sdkShareStarted) return
            sdkShareStarted = true
            val sdk = ShareSdk.getInstance()
            // If getInstance returns null, nothing is shared and the error listener is never
            // called.
            sdk?.share(activity, data, errorListener)

        }
        if (TextUtils.isEmpty(img)) {
            shareViaSdk()
        } else {
            // 图片加载超时则不带图分享
            val timerHandle = TaskManager.delayTask(1500L) {
                shareViaSdk()
            }
            AppModule.getApplication().downloadBitmap(data.imgUrl, object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // The image arrived first, so the fallback timer is stopped and the share
                    // carries the bitmap.
                    timerHandle.cancel()
                    data.bitmap = resource
                    shareViaSdk()
                }

                // A failed download is not handled in this target; the 1500 ms timer then shares
                // without a bitmap.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
        }
        // Only a FragmentActivity gets this observer, which removes the state listener when the
        // activity is destroyed.
        if (activity is FragmentActivity) {
            activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    super.onDestroy(owner)
                    AppStateMonitor.unregister(TAG)
                }
            })
        }
    }

    inner class ShareLifecycleCallback : AppStateMonitor.StateListener {
        var paused = false
        var pausedAt = 0L
        override fun onForeground(activity: Activity) {

            // 按离开应用的时长区分处理
            val isTimeout = TimeUtils.currentTimeMillis() - pausedAt >= 2000
            if (isTimeout) {
                shareItem?.let { shareItemBean ->
                    requester?.shareAndNotify(shareItemBean)
                }
            } else {
                shareItem?.let { shareItemBean ->
                    requester?.shareOnce(shareItemBean)
                }
            }
        }

        override fun onBackground(activity: Activity) {
            paused = true
            pausedAt = TimeUtils.currentTimeMillis()
        }

        override fun onActiveActivityChanged(activeActivity: Activity) {
        }

    }

    /**
     * An SDK error reports the share as failed, unless an outcome was already reported.
     */
    inner class ShareErrorListener(private val bean: ShareItemBean) : ShareResultListener {
        override fun onError(shareErrorData: ShareErrorData) {
            // 分享失败
            requester?.shareOnce(bean)
        }
    }

    companion object {
        private const val TAG = "ShareTask"
    }

    inner class ShareRequester(var callback: ShareCallback?) {

        /**
         * The argument is not used; doShare reports the current shareItem with failure set to
         * true.
         */
        fun shareOnce(shareItemBean: ShareItemBean) {
            doShare(true)
        }

        fun shareAndNotify(shareItemBean: ShareItemBean) {
            doShare(false)

        }

        /**
         * The listener is removed even when a report was already sent, so no later foreground
         * event reports again.
         */
        private fun doShare(failure: Boolean) {
            AppStateMonitor.unregister(TAG)
            if (sharing) {
                return
            }
            sharing = true
            shareItem?.let {
                requestShare(it, failure, callback)
            }
        }

        /**
         * 分享数据处理
         */
        private fun handleResponse(failure: Boolean, asc: ShareCallback?, bean: ShareItemBean, it: HttpResponseModel<ShareResultBean>) {
            // When the response has no data, no callback is made at all.
            val data: ShareResultBean? = it.data
            if (data != null) {
                if (failure) {
                    asc?.onShareFailure(bean, data)
                } else {
                    asc?.onShareSuccess(bean, data)
                }
            }
        }

        /**
         * Any request error is passed on as a failure with null data, even when the share was
         * judged a success.
         */
        private fun handleError(asc: ShareCallback?, bean: ShareItemBean, it: RequestException) {
            if (asc != null) {
                asc.onShareFailure(bean, null)
            }
        }

        private fun requestShare(bean: ShareItemBean,  failure: Boolean, asc: ShareCallback?) {
            // The server receives the inverted flag, so true means the share succeeded.
            OperationApi.get().queryShareReport().setShareItem(bean, !failure)
                .onResponse {
                    handleResponse(failure, asc, bean, it)
                }
                .onError {
                    handleError(asc, bean, it)
                }
                .doRequest()
        }
    }

}
