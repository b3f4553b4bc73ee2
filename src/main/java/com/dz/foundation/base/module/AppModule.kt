package com.dz.foundation.base.module

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.os.Build
import okhttp3.OkHttpClient

/** The app's context holder, set up by the Application before any module starts. */
object AppModule {

    @get:JvmName("application")
    lateinit var application: Application
        private set

    private val okHttpClient: OkHttpClient by lazy { OkHttpClient() }

    @JvmStatic
    fun init(app: Application) {
        application = app
    }

    @JvmStatic
    fun get(): AppModule = this

    fun getApplication(): Application = application

    @get:JvmName("packageName")
    val packageName: String
        get() = application.packageName

    fun getPackageName(): String = packageName

    @get:JvmName("appVersionName")
    val appVersionName: String
        get() = getAppVersionName()

    @JvmStatic
    fun getAppVersionName(): String =
        application.packageManager.getPackageInfo(application.packageName, 0).versionName ?: ""

    @JvmStatic
    @Suppress("DEPRECATION")
    fun getAppVersionCode(context: Context): Long {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        return if (Build.VERSION.SDK_INT >= 28) info.longVersionCode else info.versionCode.toLong()
    }

    fun getResources(): Resources = application.resources

    fun getHttpClient(): OkHttpClient = okHttpClient

    /** The user agreed to (or refused) the privacy protocol: every module hears it. */
    @JvmStatic
    fun onAgreeProtocol(agree: Boolean) {
        ModuleManager.onAgreeProtocol(agree)
    }
}
