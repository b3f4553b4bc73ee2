package app.navigation

import android.os.Looper
import app.livedata.SafeLiveData
import app.livedata.ObservableLiveDataApi

/**
 * Sends [value] to the channel's observers on the main thread; from another thread (the usage
 * timer) it is handed over to the main looper first.
 */
fun <T> ObservableLiveDataApi<T>.post(value: T) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        setValue(value)
    } else {
        SafeLiveData.mainHandler.post { setValue(value) }
    }
}
