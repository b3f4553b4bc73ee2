package com.dz.business.reader.utils

/**
 * Forwards every call to the registered service and returns null when none is registered.
 */
object ReaderIntServiceProxy: ReaderIntService {
    override fun getCurrentIndex(): Int? {
        return ReaderIntService.instance?.getCurrentIndex()
    }

    override fun getTotalCount(): Int? {
        return ReaderIntService.instance?.getTotalCount()
    }
}
