package com.dz.foundation.base.utils

import com.dz.foundation.base.module.AppModule

object StorageUtils {
    @JvmStatic
    val instance: StorageUtils
        get() = this

    /** The app's cache folder path (external when there is one), without a trailing separator. */
    fun getCacheDir(): String {
        val app = AppModule.getApplication()
        return (app.externalCacheDir ?: app.cacheDir).absolutePath
    }
}
