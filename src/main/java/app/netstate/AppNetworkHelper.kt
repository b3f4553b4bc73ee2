/*
 * Reports which network the device is on through ConnectivityManager. isWifi and isMobile both go
 * through transport, which checks the active network's capabilities for one transport type.
 * isNetworkAvailable is handed to NetworkUtils.
 */
package app.netstate

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.dz.foundation.base.utils.NetworkUtils

/** The network the app is on, for the request flags (noDd100 = on Wi-Fi, noDd300 = on mobile data). */
object AppNetworkHelper {
    @JvmStatic
    val instance: AppNetworkHelper
        get() = this

    /**
     * Returns false at the first missing piece: a null context, no ConnectivityManager, no active
     * network, or no capabilities. With no network, isWifi and isMobile are therefore both false.
     */
    private fun transport(context: Context?, transport: Int): Boolean {
        val cm = context?.applicationContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        val caps = cm.getNetworkCapabilities(cm.activeNetwork ?: return false) ?: return false
        return caps.hasTransport(transport)
    }

    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean = NetworkUtils.isNetworkAvailable(context)

    @JvmStatic
    fun isWifi(context: Context?): Boolean = transport(context, NetworkCapabilities.TRANSPORT_WIFI)

    @JvmStatic
    fun isMobile(context: Context?): Boolean = transport(context, NetworkCapabilities.TRANSPORT_CELLULAR)

    @JvmStatic
    fun isNoDd100(application: Application): Boolean = isWifi(application)

    @JvmStatic
    fun isNoDd300(application: Application): Boolean = isMobile(application)
}
