package tts.xo.base

/** Playback source: the platform's own recorded audio of the chapter with its paragraph timings. */
data class PlatInfo(val audioUrl: String?, val mrcList: List<Mrc>)
