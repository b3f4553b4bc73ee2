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
        // The same folder as UpdateAppDialogVM's: apk under the cache dir, with a trailing separator.
        return StorageUtils.instance.getCacheDir() + File.separator + "apk" + File.separator
    }

    fun getApkFileName(context: Context, versionName: String): String {
        return versionName + "." + context.packageName
    }

}
