/*
 * Forwards each call to ReaderIntService.instance and returns null when no instance was obtained.
 */
package com.dz.business.reader.utils

object ReaderIntServiceProxy: ReaderIntService {
    override fun getDownloadBackgroundColor(): Int? {
        return ReaderIntService.instance?.getDownloadBackgroundColor()
    }

    override fun getDownloadTextColor(): Int? {
        return ReaderIntService.instance?.getDownloadTextColor()
    }
}
