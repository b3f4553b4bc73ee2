/*
 * Runs the TTS engine as a service that holds a foreground notification and relays each playback
 * callback within the app as a LocalBroadcastManager broadcast. onCreate registers the
 * notification-click receiver and, on Android O and later, posts a loading notification at once.
 * When the engine asks for the player notification, startForegroundWithNotification swaps it in
 * under the same id, falling back to the loading or a plainly built notification when a builder
 * returns null. onDestroy cancels the notification and unregisters the receiver, and listeners
 * match broadcasts by the action strings and tts.params extras set here.
 */
package com.dz.business.reader.ui.notification

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.dz.business.reader.audio.TtsNotification
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.Logger

import app.reader.event.DrawableRes

import pc.AppLog

import reader.xo.base.TextSection

import tts.xo.base.TtsCompatService

class AudioPlayUtilService : TtsCompatService() {
    companion object {
        /**
         * The package-name prefix keeps the action specific to this app. registerClickReceiver
         * filters on exactly this string, so any intent meant for AudioNotifyClickReceiver must
         * carry it.
         */
        fun getNotifyAction(): String {
            return AppModule.packageName + "_tts_notification_action_button"
        }

        private fun stopService(context: Context) {
            val service = Intent(context, AudioPlayUtilService::class.java)
            context.stopService(service)
            Logger.d("TTS_Notification_Service", "停止听书 Notification Service")
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Holds the instance so that stopNotification can unregister the same receiver; it stays null
     * until registerClickReceiver runs.
     */
    @JvmField
    var notifyClickReceiver: AudioNotifyClickReceiver? = null

    override fun onCreate() {
        Logger.d("TTS_Notification_Service", "onCreate")
        registerClickReceiver()
        super.onCreate()
        // On O and later, a service started with startForegroundService must call startForeground
        // soon after starting. The loading notification therefore goes up here, before the player
        // notification exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundWithDefaultNotification()
        }
    }

    // 启动默认 notification(全部Android 版本)
    @SuppressLint("ForegroundServiceType")
    fun startForegroundWithDefaultNotification() {
        val notification = TtsNotification.buildLoadingNotification()
        if (notification != null) {
            Logger.d("TTS_Notification_Service", "startForeground with default notification")
            // Every startForeground call in this class uses this same id, so a later call replaces
            // this notification instead of adding a second one.
            startForeground(10086100, notification)
        } else {
            val builder =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // From O on, a notification needs a channel. IMPORTANCE_LOW together with a
                    // null sound keeps this placeholder silent.
                    val notificationManager =
                        getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                    val channel = NotificationChannel(
                        "notification_channel_id_audio",
                        "听书服务",
                        NotificationManager.IMPORTANCE_LOW
                    )
                    channel.setSound(null, null)
                    notificationManager.createNotificationChannel(channel)
                    NotificationCompat.Builder(this, "notification_channel_id_audio")
                } else {
                    NotificationCompat.Builder(this)
                }

            val newNotification: Notification = builder
                .setContentTitle("听书服务")
                .setContentText("正在准备听书...")
                .setSmallIcon(DrawableRes.push)
                .setOngoing(true)
                .setSound(null)
                .build()

            Logger.d("TTS_Notification_Service", "startForeground with simple notification")
            startForeground(10086100, newNotification)
        }
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        return try {
            // Any exception from the base start handling is printed and swallowed.
            // START_NOT_STICKY then tells the system not to recreate the service if it is killed.
            super.onStartCommand(intent, flags, startId)
        } catch (e: Exception) {
            e.printStackTrace()
            START_NOT_STICKY
        }
    }

    override fun onDestroy() {
        Logger.d("TTS_Notification_Service", "onDestroy")
        stopNotification()
        super.onDestroy()
    }

    /**
     * 启动前台服务
     */
    @SuppressLint("ForegroundServiceType")
    override fun showTtsForegroundNotification() {
        startForegroundWithNotification()
    }

    /**
     * 启动前台服务
     */
    @SuppressLint("ForegroundServiceType")
    fun startForegroundWithNotification() {
        val notification = TtsNotification.buildPlayerNotification()
        if (notification != null) {
            // Below O the player notification is only posted, not passed to startForeground.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Logger.d("TTS_Notification_Service", "startForeground")
                startForeground(10086100, notification)
            } else {
                TtsNotification.showNotification(notification)
            }
        } else {
            // A null player notification falls back to the loading or plain notification, so the
            // foreground id still carries a notification.
            startForegroundWithDefaultNotification()
        }
    }

    fun stopNotification() {
        TtsNotification.cancelNotification()
        unregisterClickReceiver()
    }

    /**
     * 播放完成
     */
    override fun onTtsComplete(fid: String) {
        // Each TTS callback calls super first and then sends one local broadcast, which only
        // receivers registered with LocalBroadcastManager in this process see.
        super.onTtsComplete(fid)
        AppLog.log("XoTtsService onPlayComplete fid:$fid")
        val intent = Intent("tts.action.play.complete")
        intent.putExtra("tts.params.fid", fid)
        LocalBroadcastManager.getInstance(this@AudioPlayUtilService).sendBroadcast(intent)
    }

    // 预加载开始
    override fun onTtsPlayLoadingStart() {
        super.onTtsPlayLoadingStart()
        // Loading start and end share one action. The boolean extra, true at start and false at
        // end, tells them apart.
        val intent = Intent("tts.action.play.loading.state")
        intent.putExtra("tts.params.play.loading.state", true)
        LocalBroadcastManager.getInstance(this@AudioPlayUtilService).sendBroadcast(intent)
    }

    // 预加载结束
    override fun onTtsPlayLoadingEnd() {
        super.onTtsPlayLoadingEnd()
        val intent = Intent("tts.action.play.loading.state")
        intent.putExtra("tts.params.play.loading.state", false)
        LocalBroadcastManager.getInstance(this@AudioPlayUtilService).sendBroadcast(intent)
    }

    /**
     * 播放出错
     */
    override fun onTtsError(fid: String, code: Int, msg: String, section: TextSection?) {
        super.onTtsError(fid, code, msg, section)
        AppLog.log("XoTtsService onPlayError code:$code, msg:$msg")
        val intent = Intent("tts.action.play.error")
        intent.putExtra("tts.params.fid", fid)
        intent.putExtra("tts.params.code", code)
        intent.putExtra("tts.params.msg", msg)
        // A null section is left out, so receivers must treat the section extra as optional.
        if (section != null) {
            intent.putExtra("tts.params.section", section)
        }
        LocalBroadcastManager.getInstance(this@AudioPlayUtilService).sendBroadcast(intent)
    }

    /**
     * 数据源处理进度回调
     */
    override fun onTtsProgressChange(fid: String, pIndex: Int, pCount: Int, section: TextSection?) {
        super.onTtsProgressChange(fid, pIndex, pCount, section)
        AppLog.log("XoTtsService onPlayProgressChange fid:$fid, pIndex:$pIndex, section:$section")
        val intent = Intent("tts.action.progress.change")
        intent.putExtra("tts.params.fid", fid)
        intent.putExtra("tts.params.p.index", pIndex)
        intent.putExtra("tts.params.p.count", pCount)
        if (section != null) {
            intent.putExtra("tts.params.section", section)
        }
        LocalBroadcastManager.getInstance(this@AudioPlayUtilService).sendBroadcast(intent)
    }

    /**
     * 播放句子进度回调
     */
    override fun onTtsParagraphProgress(
        position: Long?,
        duration: Long?,
        section: TextSection?
    ) {
        super.onTtsParagraphProgress(position, duration, section)
        val intent = Intent("tts.action.paragraph")
        // Because position and duration are nullable Longs, they are stored as boxed Serializable
        // values rather than primitive longs and must be read back that way. Unlike the other
        // callbacks, section is put even when it is null.
        intent.putExtra("tts.params.paragraph.position", position)
        intent.putExtra("tts.params.paragraph.duration", duration)
        intent.putExtra("tts.params.paragraph.section", section)
        LocalBroadcastManager.getInstance(this@AudioPlayUtilService).sendBroadcast(intent)
    }

    fun unregisterClickReceiver() {
        notifyClickReceiver?.let {
            unregisterReceiver(it)
        }
    }

    fun registerClickReceiver() {
        notifyClickReceiver = AudioNotifyClickReceiver().also {
            val filter = IntentFilter().apply {
                addAction(getNotifyAction())
            }
            // RECEIVER_NOT_EXPORTED keeps other apps from delivering broadcasts to this receiver.
            ContextCompat.registerReceiver(this, it, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        }
    }
}
