package com.dz.business.reader.load

/**
 * Callback for a load's result, its loading state and completion.
 */
interface LoadCallback {
    fun onResult(loadResult: LoadResult)
    fun onLoading()
    fun onComplete()
}
