package com.dz.foundation.base.module

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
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

    private val finishActivity = TaggedEvent<Boolean>()

    /** Asks the home page to finish (true); the main activity observes it by its ui id. */
    fun finishActivityEvent(): TaggedEvent<Boolean> = finishActivity

    /**
     * A live event whose forever-observers carry a tag (a page's ui id), so a page can drop its own
     * observers with [removeByTag]. [post] delivers on the main thread from any thread.
     */
    class TaggedEvent<T> : MutableLiveData<T>() {
        private val tagged = HashMap<String, MutableList<Observer<in T>>>()
        private val main = Handler(Looper.getMainLooper())

        fun observeForever(tag: String, observer: Observer<in T>) {
            tagged.getOrPut(tag) { ArrayList() }.add(observer)
            observeForever(observer)
        }

        fun removeByTag(tag: String) {
            tagged.remove(tag)?.forEach { removeObserver(it) }
        }

        fun post(value: T) {
            if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else main.post { setValue(value) }
        }

        fun send(value: T) = post(value)
    }

    /** The user agreed to (or refused) the privacy protocol: every module hears it. */
    @JvmStatic
    fun onAgreeProtocol(agree: Boolean) {
        ModuleManager.onAgreeProtocol(agree)
    }
}
