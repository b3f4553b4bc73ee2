package tts.xo.base

/** Playback source: a speech engine voice (account sn, voice id, default speed, server url). */
data class ThirdInfo(val sn: String, val speechId: String, val speed: String, val serverUrl: String)
