package tts.xo.base

import android.content.Context
import android.content.Intent
import reader.xo.base.TextSection

/**
 * Reads a chapter aloud, paragraph by paragraph, in the service given to init (a TtsCompatService,
 * which speaks through Android's TextToSpeech). Every call sends a command to that service; the
 * service reports back through its callbacks and keeps the position here.
 */
object XoTts {
    const val ACTION_START = "tts.xo.action.start"
    const val ACTION_PAUSE = "tts.xo.action.pause"
    const val ACTION_RESUME = "tts.xo.action.resume"
    const val ACTION_STOP = "tts.xo.action.stop"
    const val ACTION_SEEK = "tts.xo.action.seek"
    const val ACTION_CONFIG = "tts.xo.action.config"
    const val EXTRA_INDEX = "tts.xo.extra.index"
    const val EXTRA_PLAY = "tts.xo.extra.play"

    private var serviceClass: Class<out TtsCompatService>? = null
    var foreground = false
        private set

    /** The chapter being read; null before the first startTts. */
    var sectionInfo: SectionInfo? = null
        private set

    /** The source of the last startTts: PlatInfo or ThirdInfo. */
    var sourceInfo: Any? = null
        private set

    internal var paragraphIndex = 0

    /** Character index in the chapter of the paragraph being read. */
    var currentPlaybackPosition: Int? = null
        internal set

    var speed = 1f
        private set
    var volume = 1f
        private set

    val sectionCount: Int get() = sectionInfo?.sectionList?.size ?: 0

    val currentSection: TextSection? get() = sectionInfo?.sectionList?.getOrNull(paragraphIndex)

    @JvmStatic
    fun init(service: Class<out TtsCompatService>, foreground: Boolean) {
        serviceClass = service
        this.foreground = foreground
    }

    @JvmStatic
    fun getCurrentParagraphIndex(): Int = paragraphIndex

    private fun send(context: Context, action: String, block: Intent.() -> Unit = {}) {
        val cls = serviceClass ?: return
        val intent = Intent(context, cls).setAction(action)
        intent.block()
        context.startService(intent)
    }

    @JvmStatic
    fun startTts(context: Context, section: SectionInfo, info: Any?, paragraphIndex: Int) {
        sectionInfo = section
        sourceInfo = info
        this.paragraphIndex = paragraphIndex.coerceIn(0, (section.sectionList.size - 1).coerceAtLeast(0))
        currentPlaybackPosition = currentSection?.startIndex
        send(context, ACTION_START) { putExtra(EXTRA_INDEX, this@XoTts.paragraphIndex) }
    }

    @JvmStatic
    fun pause(context: Context) = send(context, ACTION_PAUSE)

    @JvmStatic
    fun resume(context: Context) = send(context, ACTION_RESUME)

    @JvmStatic
    fun stopTts(context: Context) = send(context, ACTION_STOP)

    @JvmStatic
    @JvmOverloads
    fun seekTo(context: Context, paragraphIndex: Int, play: Boolean = true) {
        this.paragraphIndex = paragraphIndex.coerceIn(0, (sectionCount - 1).coerceAtLeast(0))
        currentPlaybackPosition = currentSection?.startIndex
        send(context, ACTION_SEEK) {
            putExtra(EXTRA_INDEX, this@XoTts.paragraphIndex)
            putExtra(EXTRA_PLAY, play)
        }
    }

    /** Speech has no time line, so a backward seek goes to the previous paragraph. */
    @JvmStatic
    fun seekBackward(context: Context, millis: Long) = seekTo(context, paragraphIndex - 1)

    /** Speech has no time line, so a forward seek goes to the next paragraph. */
    @JvmStatic
    fun seekForward(context: Context, millis: Long) = seekTo(context, paragraphIndex + 1)

    @JvmStatic
    fun setSpeed(context: Context, speed: Float) {
        this.speed = speed
        send(context, ACTION_CONFIG)
    }

    @JvmStatic
    fun setVolume(context: Context, volume: Float) {
        this.volume = volume
        send(context, ACTION_CONFIG)
    }
}
