/*
 * Keeps a list of PlayerEventListener observers and, on dispatch, calls every listener registered
 * at that moment on the caller's thread, in the order they were added.
 */
package app.res3

import java.util.concurrent.CopyOnWriteArrayList

/** 最简单的观察者模式实现 */
open class EventDispatcher {

    @JvmField
    var observers = CopyOnWriteArrayList<PlayerEventListener>()

    fun addObserver(observer: PlayerEventListener) {
        synchronized(observers) {
            observers.add(observer)
        }
    }

    fun removeObserver(observer: PlayerEventListener) {
        synchronized(observers) {
            observers.remove(observer)
        }
    }

    fun dispatch(event: PlayerEvent) {

        val data: List<PlayerEventListener>
        synchronized(observers) {
            // Looping over a copy means listeners added or removed inside onEvent do not change
            // the current delivery.
            data = ArrayList(observers)
        }

        data.forEach {
            it.onEvent(event)
        }
    }
}
