package com.dz.business.reader.utils

import android.app.Application

/** Sets up the reading engine: its configuration from the saved reader settings. */
object ReaderSdkInit {
    @JvmStatic
    fun init(application: Application) {
        ReaderConfigHelper.initDefaultConfig(application)
    }
}
