/*
 * Speaks the chapter held in XoTts through Android TextToSpeech, one QUEUE_FLUSH utterance per
 * paragraph. XoTts sends intents, and onStartCommand turns them into play, pause, stop, seek or
 * config steps, while the paragraph index and list stay in XoTts. The engine starts
 * asynchronously, so a play request that arrives before onInit is parked in pendingStart.
 * Utterance callbacks are posted to the main thread and filtered by utterance id. Each finished
 * paragraph advances XoTts.paragraphIndex and speaks the next one, until the index runs past the
 * list and completion is reported.
 */
package tts.xo.base

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import reader.xo.base.TextSection
import java.util.Locale

/**
 * The service that speaks for XoTts through Android's TextToSpeech: one utterance per paragraph,
 * then the next, until the chapter ends. Subclasses get the events through the on* callbacks (on
 * the main thread) and show the playback notification.
 */
abstract class TtsCompatService : Service(), TextToSpeech.OnInitListener {

    private var tts: TextToSpeech? = null
    private var ready = false
    private var pendingStart = false
    /**
     * Controls whether reading moves on: onUtteranceDone advances only while this is true, and
     * CONFIG re-speaks only then.
     */
    private var playing = false
    /**
     * Utterance callbacks are handed to the main looper, the thread that also runs onStartCommand,
     * so playing and XoTts.paragraphIndex are touched from one thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate() {
        super.onCreate()
        tts = TextToSpeech(this, this)
    }

    override fun onInit(status: Int) {
        // After a failed init, ready stays false, so later start, resume and seek commands only
        // set pendingStart and nothing is spoken.
        if (status != TextToSpeech.SUCCESS) {
            val section = XoTts.currentSection
            onTtsError(XoTts.sectionInfo?.fid ?: "", status, "tts init failed", section)
            return
        }
        ready = true
        tts?.language = Locale.CHINESE
        tts?.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String) {
                handler.post { onUtteranceStart(utteranceId) }
            }

            override fun onDone(utteranceId: String) {
                handler.post { onUtteranceDone(utteranceId) }
            }

            @Deprecated("Deprecated in Java")
            override fun onError(utteranceId: String) {
                handler.post { onUtteranceError(utteranceId, TextToSpeech.ERROR) }
            }

            override fun onError(utteranceId: String, errorCode: Int) {
                handler.post { onUtteranceError(utteranceId, errorCode) }
            }
        })
        applyConfig()
        if (pendingStart) {
            pendingStart = false
            speakCurrent()
        }
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        when (intent.action) {
            XoTts.ACTION_START -> {
                if (XoTts.foreground) showTtsForegroundNotification()
                onTtsPlayLoadingStart()
                playing = true
                if (ready) speakCurrent() else pendingStart = true
            }
            XoTts.ACTION_PAUSE -> {
                playing = false
                tts?.stop()
            }
            XoTts.ACTION_RESUME -> {
                playing = true
                if (ready) speakCurrent() else pendingStart = true
            }
            XoTts.ACTION_STOP -> {
                playing = false
                pendingStart = false
                tts?.stop()
                stopSelf()
            }
            XoTts.ACTION_SEEK -> {
                // The service speaks XoTts.paragraphIndex, which seekTo has already moved; play
                // defaults to true when the extra is missing.
                if (intent.getBooleanExtra(XoTts.EXTRA_PLAY, true)) {
                    playing = true
                    if (ready) speakCurrent() else pendingStart = true
                } else {
                    playing = false
                    tts?.stop()
                }
            }
            XoTts.ACTION_CONFIG -> {
                applyConfig()
                // Re-speaking with QUEUE_FLUSH restarts the current paragraph from its first
                // character so the new rate and volume apply; while paused, the values wait for
                // the next speak.
                if (playing && ready) speakCurrent()
            }
        }
        // With START_NOT_STICKY, the system does not recreate the service to resume reading if the
        // process is killed.
        return START_NOT_STICKY
    }

    private fun applyConfig() {
        tts?.setSpeechRate(XoTts.speed)
    }

    /**
     * Ids have the form "<fid>#<index>", so fid "c7" and index 3 give "c7#3", and a null fid gives
     * "null#3".
     */
    private fun utteranceId(index: Int) = "${XoTts.sectionInfo?.fid}#$index"

    private fun speakCurrent() {
        val info = XoTts.sectionInfo ?: return
        val section = info.sectionList.getOrNull(XoTts.paragraphIndex)
        if (section == null) {
            // only "complete": nothing was set speaking, and a loading end here would leave the player loading
            // (PlaybackListener.onComplete) with no paragraph after it to clear that, so it would not move on
            onTtsComplete(info.fid ?: "")
            return
        }
        XoTts.currentPlaybackPosition = section.startIndex
        val params = Bundle().apply { putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, XoTts.volume) }
        // QUEUE_FLUSH drops whatever the engine still has queued or is speaking. A null tts yields
        // null, which is not ERROR, so no error is reported.
        val result = tts?.speak(section.text, TextToSpeech.QUEUE_FLUSH, params, utteranceId(XoTts.paragraphIndex))
        // speak only queues the text, so loading ends before any audio starts, and progress is
        // reported even if speak returned ERROR.
        onTtsPlayLoadingEnd()
        onTtsProgressChange(info.fid ?: "", XoTts.paragraphIndex, info.sectionList.size, section)
        if (result == TextToSpeech.ERROR) onTtsError(info.fid ?: "", TextToSpeech.ERROR, "tts speak failed", section)
    }

    private fun onUtteranceStart(utteranceId: String) {
        // Ignores callbacks for any paragraph other than the current one, such as an utterance
        // flushed by a seek.
        if (utteranceId != utteranceId(XoTts.paragraphIndex)) return
        val section = XoTts.currentSection
        onTtsParagraphProgress(0L, section?.text?.length?.toLong(), section)
    }

    private fun onUtteranceDone(utteranceId: String) {
        if (!playing || utteranceId != utteranceId(XoTts.paragraphIndex)) return
        val section = XoTts.currentSection
        onTtsParagraphProgress(section?.text?.length?.toLong(), section?.text?.length?.toLong(), section)
        // Stepping past the last paragraph ends the chapter: with 3 paragraphs, finishing index 2
        // moves to 3, where getOrNull returns null and speakCurrent reports completion.
        XoTts.paragraphIndex++
        speakCurrent()
    }

    private fun onUtteranceError(utteranceId: String, code: Int) {
        if (utteranceId != utteranceId(XoTts.paragraphIndex)) return
        playing = false
        onTtsError(XoTts.sectionInfo?.fid ?: "", code, "tts error $code", XoTts.currentSection)
    }

    override fun onDestroy() {
        tts?.stop()
        tts?.shutdown()
        tts = null
        super.onDestroy()
    }

    /** Called when reading starts with XoTts.foreground set; show the foreground notification. */
    open fun showTtsForegroundNotification() {}

    /** The last paragraph of the chapter has been read. */
    open fun onTtsComplete(fid: String) {}

    open fun onTtsPlayLoadingStart() {}

    open fun onTtsPlayLoadingEnd() {}

    /**
     * code is the init status, TextToSpeech.ERROR or the engine's error code; fid is empty when no
     * chapter is set, and section may be null.
     */
    open fun onTtsError(fid: String, code: Int, msg: String, section: TextSection?) {}

    /** A paragraph starts: its index among pCount paragraphs. */
    open fun onTtsProgressChange(fid: String, pIndex: Int, pCount: Int, section: TextSection?) {}

    /** Progress inside the paragraph being read, in characters. */
    open fun onTtsParagraphProgress(position: Long?, duration: Long?, section: TextSection?) {}
}
