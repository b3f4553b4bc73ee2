package com.dz.business.reader.audio.presenter

import android.app.Application
import com.dz.business.reader.audio.TtsPlayer

/**
 * base presenter
 */
abstract class BasePresenter(val player: TtsPlayer) {

    val context: Application
        get() = player.context

    /**
     * Subclasses that override this should call super so that state 7 still reaches onReset.
     */
    open fun onStateChanged(state: Int) {
        // state 7 resets the presenter
        if (state == 7) {
            onReset()
        }
    }

    open fun onReset() {}

    /** Moves the player to the given state; every presenter then gets onStateChanged. */
    fun setState(state: Int) = player.setState(state)
}
