package app.player

import android.app.Application
import com.bytedance.playerkit.player.source.MediaSource
import com.bytedance.playerkit.player.source.Track
import prefs.AppPrefs

/**
 * 播放器初始化与清晰度选择
 */
object VideoPlayerUtil {

    /** Callers reach the util as `VideoPlayerUtil.helper` too. */
    val helper: VideoPlayerUtil
        get() = this

    private var application: Application? = null

    /**
     * Set up once the user has agreed to the protocol.
     */
    fun init(app: Application) {
        application = app
    }

    fun isInit(): Boolean = application != null

    /**
     * H.265 decoding is not offered: the stand-in player decodes nothing.
     */
    fun isSupport265(): Boolean = false

    /**
     * The track of the definition the user chose (AppPrefs.ReadSettings.getUserDefinition), else
     * the one whose quality matches the source's "default_definition" extra (e.g. "720p"), or the
     * first track when none matches.
     */
    fun selectTrack(tracks: List<Track>?, source: MediaSource?): Track? {
        if (tracks.isNullOrEmpty()) return null
        val userDefinition = AppPrefs.ReadSettings.getUserDefinition()
        tracks.firstOrNull { it.quality?.qualityDesc.equals(userDefinition, ignoreCase = true) }?.let { return it }
        val definition = source?.getExtra("default_definition", String::class.java)
        return tracks.firstOrNull { it.quality?.qualityDesc.equals(definition, ignoreCase = true) } ?: tracks.first()
    }
}
