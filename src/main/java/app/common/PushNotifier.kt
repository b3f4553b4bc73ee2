/*
 * Shows a local push as a system notification that opens the push deeplink when tapped. The intent
 * is wrapped in a PendingIntent, with the analytics helper called before and after that wrapping.
 * The channel is ensured, and the notification is posted under the push id and reported to the
 * same helper.
 */
package app.common

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import com.dz.business.base.data.bean.LocalPushBean
import com.dz.foundation.base.module.AppModule
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

object PushNotifier {
    @SuppressLint("ObsoleteSdkInt")
    fun showPushNotification(pushData: LocalPushBean) {
        val intent = Intent().apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            action = Intent.ACTION_VIEW
            // A null deeplink leaves the intent with no data URI.
            data = pushData.pushDeeplink?.let { Uri.parse(it) }
        }

        // On Android 12 (S) and later a PendingIntent must state its mutability, so FLAG_IMMUTABLE
        // is used there, and older versions use FLAG_UPDATE_CURRENT.
        val pendingFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }

        val app = AppModule.application

        PushAutoTrackHelper.hookIntentGetActivity(app, 0, intent, pendingFlags)
        val pendingIntent = PendingIntent.getActivity(app, 0, intent, pendingFlags)
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, app, 0, intent, pendingFlags)

        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android 8 (O). The channel id is the package name, the same id
        // given to the builder below. Re-creating an existing channel on each call updates at most
        // its name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                app.packageName,
                AppConfig.getNotificationChannelName(),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            manager.createNotificationChannel(channel)
        }

        val notification = NotificationCompat.Builder(app, app.packageName)
            .setSmallIcon(AppConfig.getNotificationSmallIcon())
            .setWhen(System.currentTimeMillis())
            .setContentTitle(pushData.pushTitle)
            .setContentText(pushData.pushContent)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()

        // The push id doubles as the notification id, so a later push with the same id replaces
        // the one already shown.
        val pushId = pushData.pushId
        manager.notify(pushId, notification)
        PushAutoTrackHelper.onNotify(manager, pushId, notification)
    }
}
