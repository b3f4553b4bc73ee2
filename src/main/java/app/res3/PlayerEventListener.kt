package app.res3

/**
 * onEvent defaults to doing nothing, so subclasses override it only when needed.
 */
abstract class PlayerEventListener {
    open fun onEvent(event: PlayerEvent) {
    }
}
