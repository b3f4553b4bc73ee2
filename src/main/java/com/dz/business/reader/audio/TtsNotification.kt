package com.dz.business.reader.audio

import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.media.app.NotificationCompat.MediaStyle

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dz.business.reader.ui.notification.AudioPlayUtilService
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.DensityUtils
import com.dz.foundation.base.utils.Logger
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

import app.reader.event.DrawableRes

/**
 * 听书通知工具类
 * 负责构建、显示和更新听书播放通知
 */
object TtsNotification {

    // 播放状态管理
    private var playing = false

    // 音频信息
    private var currentAudio: TtsAudioInfo? = null

    // 封面图片
    private var coverBitmap: Bitmap? = null

    /**
     * The Application is fetched from AppModule on each access, so this object holds no context of
     * its own.
     */
    private val context: Application
        get() = AppModule.getApplication()

    // 当前通知
    var notification: Notification? = null

    /**
     * A null audio leaves all state unchanged. This method does not refresh the notification
     * itself; a refresh follows only after a non-empty cover finishes loading.
     */
    fun setAudioInfo(context: Context, audio: TtsAudioInfo?, audioPlaying: Boolean) {
        audio?.let {
            currentAudio = audio
            playing = audioPlaying
            if (audio.cover.isNullOrEmpty()) {
                return@let
            }
            loadCoverBitmap(audio.cover)
        }

    }

    /**
     * 显示通知
     */
    fun showNotification(notification: Notification) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The notification is posted under the same id refreshNotification uses, so either call
        // replaces whatever is showing under that id.
        notificationManager.notify(10086100, notification)
        // The analytics SDK is told about every post so notification display can be tracked.
        PushAutoTrackHelper.onNotify(notificationManager, 10086100, notification)
    }

    /**
     * 刷新通知
     */
    fun refreshNotification() {
        val notification = buildPlayerNotification()
        notification?.let {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.notify(10086100, notification)
            PushAutoTrackHelper.onNotify(notificationManager, 10086100, notification)
        }
    }

    /**
     * 构建初始通知对象（用于前台服务）
     * 创建一个基本的通知对象，确保前台服务能够立即调用startForeground()
     */
    fun buildLoadingNotification(): Notification {
        var builder: NotificationCompat.Builder
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // On API 26+, every notification needs a channel. Android applies a channel's importance
        // and sound only when the channel is first created, so LOW here and DEFAULT in
        // buildPlayerNotification conflict: whichever builder runs first on a device fixes that
        // setting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = NotificationCompat.Builder(context, "notification_channel_id_audio")
            var notificationChannel =
                notificationManager.getNotificationChannel("notification_channel_id_audio")
            if (notificationChannel == null) {
                notificationChannel = NotificationChannel(
                    "notification_channel_id_audio",
                    "听书",
                    NotificationManager.IMPORTANCE_LOW
                )
            }
            notificationChannel.setSound(null, null)
            notificationManager.createNotificationChannel(notificationChannel)
            builder.setChannelId("notification_channel_id_audio")
            builder.setGroupSummary(false)
            builder.setGroup("tts")
        } else {
            // 兼容 Android 8.0 以下
            builder = NotificationCompat.Builder(context)
        }
        // Ongoing keeps the user from swiping the notification away while the service runs.
        return builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setSmallIcon(DrawableRes.push)
            .setSound(null)
            .setOnlyAlertOnce(true) //重复通知时不声音和震动
            .setOngoing(true)
            .setShowWhen(true)
            .setWhen(System.currentTimeMillis())
            .setAutoCancel(true)
            .setContentTitle("听书服务")
            .setContentText("正在准备听书...")
            .setCategory(NotificationCompat.CATEGORY_TRANSPORT)
            .build()
    }

    /**
     * 构建听书播放器通知
     */
    fun buildPlayerNotification(): Notification? {

        // 创建通知
        val builder: NotificationCompat.Builder
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // The channel setup matches buildLoadingNotification except for IMPORTANCE_DEFAULT, which
        // only applies if this call creates the channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = NotificationCompat.Builder(context, "notification_channel_id_audio")
            var notificationChannel =
                notificationManager.getNotificationChannel("notification_channel_id_audio")
            if (notificationChannel == null) {
                notificationChannel = NotificationChannel(
                    "notification_channel_id_audio",
                    "听书",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            }
            notificationChannel.setSound(null, null)
            notificationManager.createNotificationChannel(notificationChannel)
            builder.setChannelId("notification_channel_id_audio")
            builder.setGroupSummary(false)
            builder.setGroup("tts")
        } else {
            builder = NotificationCompat.Builder(context)
        }

        // 设置通知基本属性
        builder
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setSmallIcon(DrawableRes.push)
            .setSound(null)
            .setOnlyAlertOnce(true) //重复通知时不声音和震动
            .setOngoing(true)
            .setShowWhen(true)
            .setWhen(System.currentTimeMillis())
            .setAutoCancel(true)
            .setContentIntent(createPendingIntent(20221030, currentAudio))
            .setTicker(currentAudio?.title)
            .setCategory(NotificationCompat.CATEGORY_TRANSPORT)
            .setDefaults(0)


        // 添加可用的控制按钮
        builder.addAction(
            DrawableRes.reader_ic_tts_pre_enable,
            "上一章",
            createPendingIntent(20221026, currentAudio)
        )

        // 播放/暂停按钮
        builder.addAction(
            if (playing) NotificationCompat.Action(
                DrawableRes.reader_ic_tts_playing, "播放",
                createPendingIntent(20221028, currentAudio)
            ) else {
                // The playing state picks the action with id 20221028 and the paused state picks
                // 20221029. The broadcast receiver tells the two apart by the id extra, not by the
                // label.
                NotificationCompat.Action(
                    DrawableRes.reader_ic_tts_pause, "暂停",
                    createPendingIntent(20221029, currentAudio)
                )
            }
        )

        // The order of the three addAction calls fixes their indices: previous is 0, play/pause is
        // 1 and next is 2.
        builder.addAction(
            DrawableRes.reader_ic_tts_next_enable,
            "下一章",
            createPendingIntent(20221027, currentAudio)
        )

        // These indices refer to the actions in the order they were added, so the compact view
        // shows previous, play/pause and next.
        val actionsToShow = intArrayOf(
            0x00000000,  // 上一章
            0x00000001,  // 播放/暂停
            0x00000002 // 下一章
        )
        // 设置媒体样式
        builder.setStyle(MediaStyle().setShowActionsInCompactView(*actionsToShow))

        // 设置通知内容
        builder.setContentTitle(currentAudio?.bookName)
            .setContentText(currentAudio?.chapterName)
            .setPriority(NotificationCompat.PRIORITY_MAX)

        // The large icon appears only once Glide has delivered a bitmap, so builds made before
        // that have no cover.
        coverBitmap?.let {
            builder.setLargeIcon(it)
        }

        // The existing notification under this id is cancelled before the new one is built. Each
        // refresh therefore removes the notification and posts it again rather than updating it in
        // place.
        notificationManager.cancel(10086100)
        // The build is kept in the public field, so callers can reuse the last player
        // notification.
        notification = builder.build()
        return notification
    }

    /**
     * The id serves both as the PendingIntent request code and as the button id extra. Distinct
     * codes keep the four PendingIntents apart, and FLAG_UPDATE_CURRENT refreshes each one's book
     * and chapter extras on every build.
     */
    fun createPendingIntent(id: Int, info: TtsAudioInfo?): PendingIntent? {
        // The broadcast action comes from AudioPlayUtilService, which decides which receiver
        // handles the buttons.
        val broadcastIntent = Intent(AudioPlayUtilService.getNotifyAction())
        broadcastIntent.putExtra("intent_button_id_tag", id)
        info?.let {
            broadcastIntent.putExtra("intent_book_id", it.bookId)
            broadcastIntent.putExtra("intent_chapter_id", it.chapterId)
        }
        // API 31+ requires a mutability flag on every PendingIntent; on all versions,
        // FLAG_UPDATE_CURRENT replaces the extras of an existing one with the same code.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Android 12及以上版本，使用 FLAG_IMMUTABLE
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }

        // 点击通知内容时打开应用，其余按钮发送广播
        return if (20221030 == id) {
            val shortcutUri = "dz://" + AppModule.getPackageName() + "?action=splash"
            val uri = Uri.parse(shortcutUri)
            broadcastIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            broadcastIntent.setAction(Intent.ACTION_VIEW)
            broadcastIntent.setData(uri)
            // The analytics hooks wrap creation: one sees the intent before getActivity, the other
            // sees the resulting PendingIntent.
            PushAutoTrackHelper.hookIntentGetActivity(
                context,
                id,
                broadcastIntent,
                flags
            )
            return PendingIntent.getActivity(
                context, id, broadcastIntent,
                flags
            ).also { pendingIntent1 ->
                PushAutoTrackHelper.hookPendingIntentGetActivity(
                    pendingIntent1,
                    context,
                    id,
                    broadcastIntent,
                    flags
                )
            }
        } else {
            // Every id other than 20221030 takes the broadcast route, with the same hook-before
            // and hook-after pattern as the activity route.
            PushAutoTrackHelper.hookIntentGetBroadcast(
                context,
                id,
                broadcastIntent,
                flags
            )
            return PendingIntent.getBroadcast(
                context, id, broadcastIntent,
                flags
            ).also { pendingIntent1 ->
                PushAutoTrackHelper.hookPendingIntentGetBroadcast(
                    pendingIntent1,
                    context,
                    id,
                    broadcastIntent,
                    flags
                )
            }
        }
    }

    /**
     * 取消通知
     */
    fun cancelNotification() {
        Logger.i("TTS", "取消所有通知")
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // cancelAll removes every notification this app has posted, not only the player
        // notification.
        notificationManager.cancelAll()

        // State is cleared, so a later build starts with no audio, no cover, and the paused
        // action.
        currentAudio = null
        playing = false
        coverBitmap = null
        notification = null
    }

    /**
     * The notification is refreshed at once with the old cover. When isCover is true, a second
     * refresh follows when the new cover loads.
     */
    fun updateNotification(audioInfo: TtsAudioInfo, audioPlaying: Boolean, isCover: Boolean = false) {
        currentAudio = audioInfo
        playing = audioPlaying
        if(isCover){
            loadCoverBitmap(audioInfo.cover)
        }
        refreshNotification()
    }

    fun loadCoverBitmap(cover : String?){
        // Glide is bound to the application context, so the load is not tied to any activity
        // lifecycle. The bitmap gets 2 dp rounded corners.
        try {
            Glide.with(context)
                .asBitmap()
                .apply(
                    RequestOptions.bitmapTransform(
                        RoundedCorners(
                            DensityUtils.dpToPxInt(
                                2
                            )
                        )
                    )
                )
                .load(cover)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // The bitmap is stored first so the rebuild inside refreshNotification
                        // picks it up as the large icon.
                        coverBitmap = resource
                        refreshNotification()
                    }

                    // The stored coverBitmap is not cleared here; only cancelNotification resets
                    // it.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        // Do nothing
                    }
                })
        } catch (e: Exception) {
            // Only exceptions thrown while starting the load are caught here. A failed load itself
            // does not reach this block and triggers no refresh.
            e.printStackTrace()
        }
    }
}
