package app.livedata

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

/**
 * One event channel: a [SafeLiveData] with the observe and send forms the player pages use. A tag
 * names an observer so [LiveDataProxyFactory.removeByTag]-style clean-up can drop it later.
 */
open class EventLiveData<T> : SafeLiveData<T>() {

    fun observe(owner: LifecycleOwner, tag: String, observer: Observer<in T>) {
        observeNamed(owner, tag, observer)
    }

    fun observeForever(tag: String, observer: Observer<in T>) {
        observeForeverNamed(tag, observer)
    }

    /**
     * Delivers [value] now on the main thread, or posts it there from any other thread.
     */
    @Suppress("UNCHECKED_CAST")
    fun post(value: T?) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value as T)
        } else {
            mainHandler.post { setValue(value as T) }
        }
    }

    fun send(value: T?) = post(value)
}
