package com.dz.foundation.base.utils

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri

object MarketUtils {
    /** The installed apps that open market:// links. */
    @JvmStatic
    fun getMarketApps(context: Context): List<ResolveInfo> {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
        return context.packageManager.queryIntentActivities(intent, 0)
    }

    /** Opens [uri] in the first of [marketApps]. */
    @JvmStatic
    fun openInMarket(context: Context, uri: String, marketApps: List<ResolveInfo>) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        marketApps.firstOrNull()?.activityInfo?.let { intent.setPackage(it.packageName) }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
