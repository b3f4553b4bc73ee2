/*
 * Lets callers pass a nullable value to setValue; the unchecked cast lets null through.
 */
package livedata

import app.livedata.SafeLiveData

/**
 * 通用数据 LiveData：setData 在主线程设值
 */
class CommLiveData<T> : SafeLiveData<T>() {

    @Suppress("UNCHECKED_CAST")
    fun setData(data: T?) {
        setValue(data as T)
    }
}
