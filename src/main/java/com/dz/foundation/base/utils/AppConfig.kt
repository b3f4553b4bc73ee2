package com.dz.foundation.base.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import com.dz.foundation.base.module.AppModule
import java.io.File

/** App-wide file settings: the cache folder and the app's FileProvider. */
object AppConfig {
    /** The FileProvider authority declared in the manifest. */
    @JvmStatic
    fun providerAuthority(): String = AppModule.getPackageName() + ".fileprovider"

    @JvmStatic
    fun getCachePath(): String? = StorageUtils.getCacheDir() + File.separator

    /** A content Uri of [file] that other apps may read and write. */
    @JvmStatic
    fun getUri(context: Context, file: File): Uri = FileProvider.getUriForFile(context, providerAuthority(), file)

    /** Opens the package installer for the apk [apkFile]. */
    @JvmStatic
    fun install(activity: Activity, apkFile: File) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(getUri(activity, apkFile), "application/vnd.android.package-archive")
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
    }
}
