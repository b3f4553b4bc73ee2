/*
 * Cross-module contract for download colours; instance is fetched once from ServiceManager and is
 * nullable.
 */
package com.dz.business.reader.utils

import app.contract2.ContractMarker
import app.service.ServiceManager

/**
 * 阅读器跨模块获取数据
 */
interface ReaderIntService: ContractMarker {

    fun getDownloadBackgroundColor(): Int?

    fun getDownloadTextColor(): Int?

    companion object ServiceHolder {
        val instance: ReaderIntService? = ServiceManager.getService(ReaderIntService::class.java)
    }
}
