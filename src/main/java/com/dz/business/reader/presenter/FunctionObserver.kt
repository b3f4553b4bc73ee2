/*
 * Wraps a plain function as a LiveData Observer that forwards each value to it. Two wrappers count
 * as equal, and hash alike, when they hold the same function, so observing again with the same
 * lambda matches the earlier registration.
 */
package com.dz.business.reader.presenter

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 包装函数的 Observer，以 functionDelegate 判断相等。
 */
class FunctionObserver<T> constructor(private val function: (T) -> Unit) :
    Observer<T>, FunctionAdapter {

    /**
     * 两个 Observer 包装同一个函数时视为相等
     */
    override fun equals(other: Any?): Boolean {
        val outerEquals = (other is Observer<*>) && (other is FunctionAdapter)

        return if (outerEquals) {
            // The cast is safe because the check above already required other to be a
            // FunctionAdapter; equality is decided only by the wrapped function.
            this.getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function
}
