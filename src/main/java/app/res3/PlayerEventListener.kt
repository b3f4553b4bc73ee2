package app.res3

/**
 * Receives the player events the VideoPlayerManager dispatches.
 */
fun interface PlayerEventListener {
    fun onEvent(event: PlayerEvent)
}
