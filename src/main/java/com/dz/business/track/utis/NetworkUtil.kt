/*
 * Labels the active network by its transport. The label is unknown without a connectivity service
 * or with an unlisted transport, and none when no capabilities come back or reading them throws.
 */
package com.dz.business.track.utis

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * The current network type as sent with network-error events.
 */
object NetworkUtil {

    fun getNetworkType(context: Context): String {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return "unknown"
        val caps = try {
            cm.getNetworkCapabilities(cm.activeNetwork)
        } catch (e: Exception) {
            null
        } ?: return "none"
        return when {
            // Transports are checked in order, so a network with both Wi-Fi and cellular
            // transports is reported as wifi.
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "mobile"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
            else -> "unknown"
        }
    }
}
