/*
 * Drives the feedback screen: picking a screenshot from the gallery, uploading it, and submitting
 * the feedback form. The usual path is requestStoragePermission, then openGallery, then
 * getImagePathFromResult with the activity result, then uploadImage, which may compress before
 * uploadImages publishes the server address through uploadPath. submitFeedback publishes a success
 * or fail code through submitResult. Upload failures reach the bound ErrorCallback, while submit
 * failures only toast. Both requests switch the status component to loading on start and back to
 * custom when they finish.
 */
package com.dz.business.personal.vm

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.personal.intent.FeedbackIntent
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.vm.PageVM
import com.dz.business.personal.util.PermissionHelper
import com.dz.foundation.base.utils.ImageUtils
import com.dz.foundation.base.utils.PermissionDispatcher
import com.dz.foundation.network.onError
import com.dz.foundation.network.onResponse
import com.dz.foundation.network.onStart
import com.dz.platform.common.toast.ToastUtils
import app.event.vm.BaseListener
import app.event.vm.EventHost
import personal.PersonalApi
import app.res2.StringRes
import settings.LoginSettings
import state.ObservableState

class FeedbackActivityVM : PageVM<FeedbackIntent>(), EventHost<FeedbackActivityVM.ErrorCallback> {

    companion object {
        const val REQUEST_CODE_GALLERY = 10001
        const val FIXED_COMPRESSION_ZIP_SIZE_PATCH_PHOTO = 500
    }

    /*
     * 0 失败
     * 1 成功
     */
    private val successCode = 1
    private var failCode = 0

    /**
     * Observers compare the emitted value with getSuccessCode(); failCode has no getter.
     */
    private var submitResult = ObservableState<Int>()
    fun getSubmitResult() = submitResult
    fun getSuccessCode() = successCode

    /**
     * Holds the first uploaded address, or an empty string when compression fails.
     */
    private var uploadPath = ObservableState<String>()
    fun getUploadPath() = uploadPath

    @Suppress("DEPRECATION")
    fun getImagePathFromResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?): String {
        // Any other result, an unknown request code or a null intent falls through to the empty
        // string at the end.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_GALLERY) {
                if (data != null) {
                    val dataPath = data.dataString
                    if (!TextUtils.isEmpty(dataPath)) {
                        if (dataPath?.startsWith("file:///") == true) {
                            return dataPath.removePrefix("file://")
                        }
                    }
                    val projection = arrayOf(MediaStore.Images.Media.DATA)
                    val originUri = data.data
                    // Content URIs are resolved through the MediaStore DATA column. A null cursor
                    // gives an empty path, and getColumnIndexOrThrow throws if that column is
                    // absent.
                    val cursor = activity.managedQuery(originUri, projection, null, null, null)
                        ?: return ""
                    val column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                    if (!cursor.moveToFirst()) return ""
                    // Only the first row is read, and a null value in that column yields an empty
                    // path.
                    return cursor.getString(column_index) ?: ""
                }
            }
        }
        return ""
    }

    /**
     * 上传文件 压缩、重命名
     */
    fun uploadImage(path: String?) {
        // A null or empty path does nothing, so no upload starts and uploadPath is not updated.
        if (path?.isNotEmpty() == true) {
            // The same constant is passed both as the threshold for needCompress and as the target
            // for compress. The compressed copy goes to a cache file named by the current time in
            // milliseconds.
            if (ImageUtils.needCompress(
                    path,
                    FIXED_COMPRESSION_ZIP_SIZE_PATCH_PHOTO
                )
            ) { //压缩
                //复制到缓存目前
                val newPath =
                    "${ImageUtils.getCacheDir()}${System.currentTimeMillis()}.jpg"

                if (ImageUtils.compress(
                        path,
                        FIXED_COMPRESSION_ZIP_SIZE_PATCH_PHOTO,
                        newPath
                    )
                ) {
                    uploadImages(arrayListOf(newPath))
                } else {
                    // An empty value tells observers that the compression failed, without calling
                    // the error callback.
                    uploadPath.setValueOnMain("")
                }
            } else {
                uploadImages(arrayListOf(path))
            }
        }
    }

    /**
     * 上传文件
     *
     * @param list 上传的文件列表
     */
    fun uploadImages(list: ArrayList<String>) {
        PersonalApi.api.getUploadImage()
            .withPaths(list)
            .onResponse {
                statusComponent.showCustom().submit()
                // Missing data and an empty address list are both reported as onError(null). Only
                // the first address is used.
                if (it.data == null) {
                    eventCallback?.onError(null)
                } else {
                    val addresses = it.data?.addresses
                    if (addresses?.isNotEmpty() == true) {
                        uploadPath.setValueOnMain(addresses[0])
                    } else {
                        eventCallback?.onError(null)
                    }
                }
            }.onStart {
                statusComponent.showLoading().submit()
            }.onError {
                statusComponent.showCustom().submit()
                eventCallback?.onError(it.message)
            }.doRequest()
    }

    /**
     * 打开相册
     */
    @Suppress("DEPRECATION")
    fun openGallery(activity: Activity) {
        try {
            // The pick result comes back with REQUEST_CODE_GALLERY, which is the code
            // getImagePathFromResult checks.
            val intent = Intent(
                Intent.ACTION_PICK,  //android.intent.action.PICK
                null
            )
            intent.setDataAndType(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*"
            )
            activity.startActivityForResult(intent, REQUEST_CODE_GALLERY)
        } catch (e: Exception) {
            // A failure to launch, such as a missing gallery app, is shown as a toast. The string
            // resource is used only when the exception has no message.
            ToastUtils.showNonEmpty(e.message ?: activity.getString(StringRes.personal_not_find_gallery))
        }
    }

    /**
     * 申请相册权限
     */
    fun requestStoragePermission(activity: AppCompatActivity) {
        val message: String = activity.resources.getString(StringRes.personal_storage_permissions_subtitle)
        // The stored refusal flag is passed along, so a user who denied before can be handled
        // differently by PermissionHelper.
        PermissionHelper.requestPermission(
            activity,
            message,
            5,
            PermissionDispatcher.getStoragePermissions(),
            LoginSettings.isStorageRefused(),
            object : PermissionHelper.PermissionResultCallback {
                override fun onGranted() {
                    openGallery(activity)
                }

                override fun onDenied() {
                    // The refusal is persisted, so later calls pass true as the refused flag.
                    LoginSettings.setStorageRefused(true)
                }

                override fun onProceed() {
                    //弹权限弹窗
                    PersonalMR.instance().permissionDialog().apply {
                        // The page id is set only for BaseActivity hosts; other activities leave
                        // the dialog's value untouched.
                        if (activity is BaseActivity<*, *>) {
                            activityPageId = activity.getActivityPageId()
                        }
                        setTitle(activity.getString(StringRes.personal_request_store_permission))
                        setContent(activity.getString(StringRes.personal_request_store_permission_dec))
                    }.start()
                }
            })
    }

    fun submitFeedback(
        feedbackContent: String?,
        screenshot: List<String>?,
        phone: String,
        type: List<String>,//问题类型
        source: Int
    ) {
        PersonalApi.api.feedback()
            .withFeedback(feedbackContent, screenshot, phone, type, source)
            .onResponse {
                statusComponent.showCustom().submit()
                val data = it.data

                if (data != null) {
                    // Only status 1 counts as success; any other status, or missing data, emits
                    // failCode.
                    if (data.status == 1) {
                        submitResult.setValueOnMain(successCode)
                    } else {
                        submitResult.setValueOnMain(failCode)
                    }
                } else {
                    submitResult.setValueOnMain(failCode)
                }
            }.onStart {
                statusComponent.showLoading().submit()
            }.onError {
                statusComponent.showCustom().submit()
                // A network error leaves submitResult unchanged and only shows the message.
                ToastUtils.showNonEmpty(it.message)
            }.doRequest()
    }

    override fun bindEvents() {
        // Uses the EventHost implementation of bindEvents.
        super<EventHost>.bindEvents()
    }

    override fun bindView(lifecycleOwner: LifecycleOwner, callback: ErrorCallback) {
        super.bindView(lifecycleOwner, callback)
    }

    interface ErrorCallback : BaseListener {
        fun onError(msg: String?)
    }

    /**
     * uploadImages reports to this callback and passes null as the message when the response lacks
     * usable data.
     */
    override val eventCallback: ErrorCallback?
        get() = super.eventCallback
}
