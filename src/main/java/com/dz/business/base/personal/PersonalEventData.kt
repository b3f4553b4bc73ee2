package com.dz.business.base.personal

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.livedata.SafeLiveData

/**
 * One channel of [PersonalME]. Adds the observe and send forms the modules use on top of
 * [SafeLiveData]; a tag names a forever observer so it can be removed by tag later.
 */
open class PersonalEventData<T> : SafeLiveData<T>() {

    /**
     * Forever observer removed by [tag].
     */
    fun observe(tag: String, observer: Observer<in T>) {
        observeForeverNamed(tag, observer)
    }

    /**
     * Lifecycle observer that can also be removed by [tag].
     */
    fun observe(owner: LifecycleOwner, tag: String, observer: Observer<in T>) {
        observeNamed(owner, tag, observer)
    }

    fun observeForever(tag: String, observer: Observer<in T>) {
        observeForeverNamed(tag, observer)
    }

    fun observeForeverCreate(tag: String, observer: Observer<in T>) {
        observeForeverNamed(tag, observer)
    }

    fun observeEvent(owner: LifecycleOwner, observer: Observer<in T>) {
        observe(owner, observer)
    }

    fun subscribe(owner: LifecycleOwner, observer: Observer<in T>) {
        observe(owner, observer)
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

    fun setState(value: T?) = post(value)

    fun setStatus(value: T?) = post(value)

    fun emitLogoutStatus(value: T?) = post(value)

    fun setUserInfo(value: T?) = post(value)

    fun setHasCheckBindPhone(value: T?) = post(value)
}
