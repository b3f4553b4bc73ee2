/*
 * Starts the NBSAppAgent monitoring agent with a license key, channel, redirect host and logging
 * on, then tags it with a user identifier. An empty id is sent as "NONE", both here and in
 * setUserId.
 */
package app.analytics

import android.content.Context
import com.networkbench.agent.impl.NBSAppAgent

object AnalyticsAgent {
    fun init(context: Context, licenseKey: String, redirectHost: String, userId: String, channelId: String) {
        NBSAppAgent.setLicenseKey(licenseKey)
            .setChannelID(channelId)
            .setRedirectHost(redirectHost)
            .enableLogging(true)
            .start(context)
        NBSAppAgent.setLogEnable(true)
        NBSAppAgent.setUserIdentifier(userId.takeIf { it.isNotEmpty() } ?: "NONE")
    }

    fun setUserId(userId: String) {
        NBSAppAgent.setUserIdentifier(userId.takeIf { it.isNotEmpty() } ?: "NONE")
    }
}
