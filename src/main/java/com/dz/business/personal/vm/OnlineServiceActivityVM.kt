/*
 * Backs file uploads from a web page and builds the service page URL. openFileChooser stores the
 * WebView's callback, picks a camera, chooser or file-picker intent, and asks for the matching
 * permission; the outcome is published through launchIntent, with null meaning nothing will be
 * launched. handleChooserResult then answers the stored callback with the picked uri, the captured
 * photo's uri or an empty array, and clears it. openFileChooser must run first, because it sets
 * filePathCallback and, for camera intents, captureFile. buildOnlineServiceUrl adds a json query
 * parameter to the page URL.
 */
package com.dz.business.personal.vm

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.provider.MediaStore
import android.text.TextUtils
import android.text.format.DateFormat
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.vm.PageVM
import com.dz.business.base.web.intent.WebViewIntent
import com.dz.business.personal.util.PermissionHelper
import com.dz.foundation.base.utils.AppConfig
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.base.utils.PermissionDispatcher
import app.res2.StringRes
import settings.LoginSettings
import state.ObservableState
import java.io.File
import java.net.URLEncoder
import java.util.Calendar
import java.util.Locale
import org.json.JSONObject

class OnlineServiceActivityVM : PageVM<WebViewIntent>() {
    val launchIntent = ObservableState<Intent?>()
    /**
     * Held between openFileChooser and the result; every path that answers it sets it to null, so
     * the page gets at most one answer per request.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Set by createCameraIntent; when the result carries no data uri, the photo is taken to be
     * written here.
     */
    private var captureFile: File? = null

    fun openFileChooser(
        activity: Activity,
        cameraPath: String,
        fileChooserMode: Int,
        acceptType: String,
        openFileIntent: Intent,
        callback: ValueCallback<Array<Uri>>
    ) {
        filePathCallback = callback
        // In multiple mode the camera chooser is launched only when the accept type mentions "image";
        // other types go to the file picker after the storage permission.
        if (fileChooserMode == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE) {
            val finalOpenFileIntent = applyAcceptTypes(openFileIntent, acceptType)
            if (acceptType.contains("image")) {
                val cameraIntent = createCameraIntent(activity, cameraPath)
                val chooserIntent = Intent(Intent.ACTION_CHOOSER).apply {
                    putExtra(Intent.EXTRA_INTENT, finalOpenFileIntent)
                    putExtra(Intent.EXTRA_TITLE, "选择操作")
                    putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf<Parcelable>(cameraIntent))
                }
                requestCameraPermission(activity, chooserIntent)
            } else {
                // requestStoragePermission applies the accept types again to the same intent;
                // adding the same category and type twice leaves it unchanged.
                requestStoragePermission(activity, finalOpenFileIntent, acceptType)
            }
            return
        }
        if (acceptType == "image/*") {
            val cameraIntent = createCameraIntent(activity, cameraPath)
            requestCameraPermission(activity, cameraIntent)
            return
        }
        requestStoragePermission(activity, openFileIntent, acceptType)
    }

    fun handleChooserResult(activity: Activity, resultCode: Int, data: Intent?) {
        // Cancel or back answers the page with an empty array so the pending upload ends.
        if (resultCode != Activity.RESULT_OK) {
            cancelFileCallback()
            return
        }
        // An already answered or cancelled request has no callback left, so a late result is
        // dropped.
        val callback = filePathCallback ?: return
        val resultUri = data?.data
        // A picked file's uri wins over a captured photo: choosing from the gallery fills
        // data.data, while ACTION_IMAGE_CAPTURE with EXTRA_OUTPUT usually returns no data uri and
        // writes to captureFile instead.
        when {
            resultUri != null -> callback.onReceiveValue(arrayOf(resultUri))
            // No uri and no camera file means nothing was chosen, so the page receives an empty
            // array.
            captureFile == null -> callback.onReceiveValue(emptyArray())
            else -> {
                val uri = AppConfig.getUri(activity, captureFile!!)
                callback.onReceiveValue(arrayOf(uri))
                captureFile = null
            }
        }
        filePathCallback = null
    }

    fun cancelFileCallback() {
        filePathCallback?.let {
            it.onReceiveValue(emptyArray())
            filePathCallback = null
        }
    }

    /**
     * JSONObject turns the map into {"isLogin":"1"}, which is set as the json parameter, replacing
     * any json value already in the URL.
     */
    fun buildOnlineServiceUrl(): String {
        // A missing intent or url gives an empty string, which is still passed through
        // appendQueryParam.
        val rawUrl = intent?.url.orEmpty()
        Logger.d("webviewurl 原始", rawUrl)
        val json = JSONObject(mapOf("isLogin" to "1")).toString()
        return appendQueryParam(rawUrl, "json", json)
    }

    fun appendQueryParam(url: String, key: String, value: String): String {
        // Matches the key right after "?" or "&", lazily up to the next "&" or the end; the
        // replacement keeps both delimiters through $1 and $2, so "p?json=old&b=2" becomes
        // "p?json=<encoded>&b=2".
        val regex = "([?&])${key}=.*?(&|$)"
        val target = if (url.contains(Regex(regex))) {
            // URLEncoder turns "$" into %24, so the encoded value cannot be read as a group
            // reference in the replacement string.
            val newParam = "$key=${URLEncoder.encode(value, "utf-8")}"
            url.replace(Regex(regex), "$1$newParam$2")
        } else {
            // With no existing parameter, Uri appends it with its own encoding, after any query
            // already present.
            Uri.parse(url).buildUpon().appendQueryParameter(key, value)
                .build().toString()
        }
        Logger.d("webviewurl 加工后", target)
        return target
    }

    fun applyAcceptTypes(intent: Intent, acceptType: String): Intent {
        // CATEGORY_OPENABLE limits results to content that can be opened as a stream.
        intent.addCategory("android.intent.category.OPENABLE")
        if (TextUtils.isEmpty(acceptType)) {
            intent.type = "*/*"
        } else {
            intent.type = acceptType //"image/*;video/*;"
        }
        return intent
    }

    private fun createCameraIntent(activity: Activity, imgUrlPath: String): Intent {
        return Intent().apply {
            action = MediaStore.ACTION_IMAGE_CAPTURE
            addCategory(Intent.CATEGORY_DEFAULT)
            // The name comes from the current time to the second, so two photos taken within the
            // same second share a file name.
            val imageName = "IMG_${DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA))}.jpg"
            // Side effect: handleChooserResult later reads this file when the camera returns
            // without a data uri.
            captureFile = File(imgUrlPath, imageName)
            val imageUri = AppConfig.getUri(activity, captureFile!!)
            putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
            // These grants let the camera app write to the uri from AppConfig.getUri.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }
    }

    private fun requestCameraPermission(activity: Activity, intent: Intent) {
        // The value is read on every request; onDenied sets it to true, so later requests pass the
        // updated value.
        val permissionRequestType = LoginSettings.cameraPermissionAsked()
        PermissionHelper.requestPermission(
            activity,
            activity.getString(StringRes.personal_camera_permissions_subtitle),
            REQUEST_CAMERA,
            PermissionDispatcher.cameraPermissions(),
            permissionRequestType,
            object : PermissionHelper.PermissionResultCallback {
                // Shows the explanation dialog, answers the page with an empty array and publishes
                // null, so the page is not left waiting while the dialog is open.
                override fun onProceed() {
                    PersonalMR.get().permissionDialog().apply {
                        setTitle(activity.getString(StringRes.personal_allow_camera_permissions))
                        setContent(activity.getString(StringRes.personal_allow_camera_permissions_dec))
                        start()
                    }
                    cancelFileCallback()
                    launchIntent.setValue(null)
                }

                override fun onGranted() {
                    // The observer of launchIntent starts this intent; the result then comes back
                    // through handleChooserResult.
                    launchIntent.setValue(intent)
                }

                override fun onDenied() {
                    LoginSettings.setCameraPermissionAsked(true)
                    cancelFileCallback()
                    launchIntent.setValue(null)
                }
            }
        )
    }

    private fun requestStoragePermission(activity: Activity, openFileIntent: Intent, acceptType: String) {
        val finalOpenFileIntent = applyAcceptTypes(openFileIntent, acceptType)
        // This chooser wraps only the file picker and has no title, unlike the multiple-mode
        // chooser that also offers the camera.
        val chooserIntent = Intent(Intent.ACTION_CHOOSER).apply {
            putExtra(Intent.EXTRA_INTENT, finalOpenFileIntent)
        }
        val permissionRequestType = LoginSettings.storagePermissionAsked()
        PermissionHelper.requestPermission(
            activity,
            activity.getString(StringRes.personal_storage_permissions_subtitle),
            REQUEST_STORAGE,
            PermissionDispatcher.storagePermissions(),
            permissionRequestType,
            object : PermissionHelper.PermissionResultCallback {
                override fun onProceed() {
                    PersonalMR.get().permissionDialog().apply {
                        setTitle(activity.getString(StringRes.personal_request_store_permission))
                        setContent(activity.getString(StringRes.personal_request_store_permission_dec))
                        start()
                    }
                    cancelFileCallback()
                    launchIntent.setValue(null)
                }

                override fun onGranted() {
                    launchIntent.setValue(chooserIntent)
                }

                override fun onDenied() {
                    LoginSettings.setStoragePermissionAsked(true)
                    cancelFileCallback()
                    launchIntent.setValue(null)
                }
            }
        )
    }

    companion object {
        /**
         * Request codes handed to PermissionHelper to tell the camera request from the storage
         * request.
         */
        private const val REQUEST_CAMERA = 3
        private const val REQUEST_STORAGE = 5
    }
}
