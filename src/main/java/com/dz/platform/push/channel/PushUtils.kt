package com.dz.platform.push.channel

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

object PushUtils {
    /**
     * The manifest meta-data [key] of the app as text, with [prefix] cut off the front (vendors'
     * ids are stored as "appid=…" or "XM_…" so they stay strings); "" when it is missing.
     */
    @JvmStatic
    @JvmOverloads
    fun getMetaData(context: Context, key: String, prefix: String = ""): String {
        val value = try {
            context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                .metaData?.get(key)?.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            null
        } ?: return ""
        return if (prefix.isNotEmpty() && value.startsWith(prefix)) value.substring(prefix.length) else value
    }

    /** A push whose target can't be read opens the app at its launcher page. */
    @JvmStatic
    fun handleFallback(context: Context) {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }
}
