/*
 * Runs a MediaSession while listening is active, so media-button and headset presses reach the
 * TtsPlayer singleton, and keeps a headset receiver registered for the service's lifetime.
 * TtsPlayer starts it before loading voices and stops it on exit; binding returns null.
 */
package com.dz.business.reader.audio

import android.annotation.SuppressLint
import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import com.dz.business.reader.audio.receiver.HeadsetReceiver
import com.dz.foundation.base.utils.LogUtil

/* 使用 MediaSession 管理耳机相关事件*/
class TtsService : Service() {

    /**
     * Set in onCreate through setupMediaSession and released in onDestroy.
     */
    private lateinit var mMediaSession: MediaSessionCompat
    private val headsetReceiver = HeadsetReceiver()
    private var handler: Handler? = null

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        setupMediaSession()
        HeadsetReceiver.register(this, headsetReceiver)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the session and unregisters the receiver registered in onCreate.
        mMediaSession.release()
        HeadsetReceiver.unregister(this, headsetReceiver)
        logMediaButton("退出")
    }

    @SuppressLint("RestrictedApi")
    private fun setupMediaSession() {
        mMediaSession = MediaSessionCompat(this, "DzTts")
        // The advertised actions decide which media-button commands the session routes to the
        // callback below.
        val playBackState = PlaybackStateCompat.Builder()
            .setActions(
                PlaybackStateCompat.ACTION_PLAY_PAUSE or
                        PlaybackStateCompat.ACTION_PLAY or
                        PlaybackStateCompat.ACTION_PAUSE or
                        PlaybackStateCompat.ACTION_SKIP_TO_NEXT or
                        PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS or
                        PlaybackStateCompat.ACTION_STOP
            )
            .build()
        mMediaSession.setPlaybackState(playBackState)
        // Callbacks are delivered on the main looper.
        handler = Handler(Looper.getMainLooper())
        mMediaSession.setCallback(object : MediaSessionCompat.Callback() {
            override fun onPause() {
                super.onPause()
                logMediaButton("暂停")
                // false: a media-button pause does not request audio focus, unlike togglePlay.
                TtsPlayer.instance.pause(false)
            }

            override fun onPlay() {
                super.onPlay()
                logMediaButton("播放")
                // Goes through requestPlay, so the locked state shows the payment toast instead of
                // playing.
                TtsPlayer.instance.requestPlay()
            }

            override fun onSkipToNext() {
                super.onSkipToNext()
                logMediaButton("下一章")
                // Passes the current chapter's next_cid, or null when no chapter is loaded.
                TtsPlayer.instance.chapterPresenter.updateChapterInfo(TtsPlayer.instance.chapterPresenter.getChapter()?.next_cid)
            }

            override fun onSkipToPrevious() {
                super.onSkipToPrevious()
                logMediaButton("上一章")
                TtsPlayer.instance.chapterPresenter.playCurrentChapter()
            }
        }, handler)
        // The session must be active to receive media-button events.
        if (!mMediaSession.isActive) {
            mMediaSession.isActive = true
        }
    }

    private fun logMediaButton(log: String) {
        LogUtil.d("TTS_Service", "Media Button 事件：$log")
    }
}
