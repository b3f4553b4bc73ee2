/*
 * Holds a single shared, mutable playback speed in a companion field, defaulting to 1f.
 */
package feed

class PlaybackConfig {
    companion object {
        var speed: Float = 1f
    }
}
