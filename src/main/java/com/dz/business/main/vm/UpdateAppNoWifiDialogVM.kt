package com.dz.business.main.vm

import android.content.Context
import com.dz.business.base.main.intent.UpdateAppDialogIntent
import com.dz.business.base.vm.PageVM
import com.dz.foundation.base.utils.StorageUtils
import java.io.File

/**
 * UpdateAppNoWifiDialog VM
 */
class UpdateAppNoWifiDialogVM() : PageVM<UpdateAppDialogIntent>() {

    fun getApkDir(): String {
        // ".apk" is appended straight onto the cache dir string, so this path differs from the one
        // in UpdateAppDialogVM.
        return StorageUtils.instance.getCacheDir() + ".apk" + File.separator
    }

    fun getApkFileName(context: Context, versionName: String): String {
        return versionName + "." + context.packageName
    }

}
