/*
 * Gives the update dialog its download folder, an apk subfolder of the cache dir with a trailing
 * separator, and a file name built from the version name and package name.
 */
package com.dz.business.main.vm

import android.content.Context
import com.dz.business.base.main.intent.UpdateAppDialogIntent
import com.dz.business.base.vm.PageVM
import com.dz.foundation.base.utils.StorageUtils
import java.io.File

/**
 * UpdateAppDialog VM
 */
class UpdateAppDialogVM() : PageVM<UpdateAppDialogIntent>() {

    fun getApkDir(): String {
        return StorageUtils.instance.getCacheDir() + File.separator + "apk" + File.separator
    }

    /**
     * For example, version 2.1 in package a.b gives "2.1.a.b", with no .apk extension added.
     */
    fun getApkFileName(context: Context, versionName: String): String {
        return versionName + "." + context.packageName
    }
}
