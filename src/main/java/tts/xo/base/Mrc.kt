package tts.xo.base

/** Timing of one paragraph inside a recorded chapter audio: paragraph index, start and end in ms. */
data class Mrc(val index: Int = 0, val start: Long = 0, val end: Long = 0)
