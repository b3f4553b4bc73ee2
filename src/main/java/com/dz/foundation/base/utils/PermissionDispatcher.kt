package com.dz.foundation.base.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Runtime permission requests: the page forwards onRequestPermissionsResult to dispatchResult,
 * which answers the callback registered under that request code.
 */
object PermissionDispatcher {
    interface Callback {
        fun onGranted() = onResult(true)
        fun onDenied(deniedPermissions: ArrayList<String>) = onResult(false)
        fun onResult(isGranted: Boolean) {}
    }

    private val callbacks = HashMap<Int, Callback>()

    @JvmStatic
    fun isGranted(context: Context, vararg permissions: String): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    @JvmStatic
    fun hasPermission(context: Context?, permission: String): Boolean =
        context != null && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    @JvmStatic
    fun cameraPermissions(): Array<String> = arrayOf(android.Manifest.permission.CAMERA)

    @JvmStatic
    fun storagePermissions(): Array<String> = arrayOf(
        android.Manifest.permission.READ_EXTERNAL_STORAGE,
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    @JvmStatic
    fun getStoragePermissions(): Array<String> = storagePermissions()

    @JvmStatic
    fun requestPermissions(activity: Activity, requestCode: Int, permissions: Array<String>, callback: Callback) {
        if (isGranted(activity, *permissions)) {
            callback.onGranted()
            return
        }
        callbacks[requestCode] = callback
        ActivityCompat.requestPermissions(activity, permissions, requestCode)
    }

    @JvmStatic
    fun dispatchResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        val callback = callbacks.remove(requestCode) ?: return
        val denied = ArrayList<String>()
        permissions.forEachIndexed { i, p ->
            if (grantResults.getOrNull(i) != PackageManager.PERMISSION_GRANTED) denied.add(p)
        }
        if (denied.isEmpty() && permissions.isNotEmpty()) callback.onGranted() else callback.onDenied(denied)
    }

    /**
     * The guide's request: takes the user to the app's permission settings, where the permission is
     * switched on, and reports the guide done.
     */
    @JvmStatic
    fun requestPermission(context: Context, callback: Callback) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.packageName))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        callback.onResult(true)
    }
}
