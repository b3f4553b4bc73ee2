package com.dz.foundation.base.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import com.dz.foundation.base.module.AppModule

/** Screen and system bar sizes, shared by BarUtils, ScreenUtils and the other screen helpers. */
internal object ScreenMetrics {
    private fun context(context: Context?): Context = context ?: AppModule.getApplication()

    fun screenWidth(context: Context? = null): Int = context(context).resources.displayMetrics.widthPixels

    fun screenHeight(context: Context? = null): Int = context(context).resources.displayMetrics.heightPixels

    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    private fun dimenOf(context: Context?, name: String): Int {
        val res = context(context).resources
        val id = res.getIdentifier(name, "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }

    fun statusBarHeight(context: Context? = null): Int = dimenOf(context, "status_bar_height")

    fun navigationBarHeight(activity: Activity?): Int = dimenOf(activity, "navigation_bar_height")
}
