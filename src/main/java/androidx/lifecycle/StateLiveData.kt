package androidx.lifecycle

import android.os.Looper
import app.livedata.SafeLiveData

/**
 * Observable value of the app's view models. setValueOnMain (also reached as submit) sets the value at once on
 * the main thread and posts it to the main thread from any other thread.
 */
open class StateLiveData<T> : SafeLiveData<T>() {
    fun setValueOnMain(value: T?) {
        @Suppress("UNCHECKED_CAST")
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value as T)
        } else {
            mainHandler.post { setValue(value as T) }
        }
    }

    fun submit(value: T?) = setValueOnMain(value)

    /** A state: an observer gets the value held (if any, null is none) when it starts observing, then every change. */
    @Suppress("UNCHECKED_CAST")
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (value != null) observeWithTag(owner, "", observer as Observer<T>) else super.observe(owner, observer)
    }
}
