package com.dz.foundation.base.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** Network state from the ConnectivityManager. */
object NetworkUtils {
    @JvmStatic
    val instance: NetworkUtils
        get() = this

    private fun capabilities(context: Context?): NetworkCapabilities? {
        val cm = context?.applicationContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return null
        val network = cm.activeNetwork ?: return null
        return cm.getNetworkCapabilities(network)
    }

    @JvmStatic
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context?): Boolean {
        val cm = context?.applicationContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        capabilities(context)?.let { return it.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        return cm.activeNetworkInfo?.isConnected == true
    }

    @JvmStatic
    fun isNetworkConnected(context: Context?): Boolean = isNetworkAvailable(context)

    @JvmStatic
    fun isConnected(context: Context?): Boolean = isNetworkAvailable(context)

    @JvmStatic
    fun isWifiConnected(context: Context?): Boolean =
        capabilities(context)?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
}
