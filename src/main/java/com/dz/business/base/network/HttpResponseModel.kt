package com.dz.business.base.network

import com.dz.business.base.data.bean.BaseBean

/**
 * 接口响应：code 为 0 表示成功，msg 为提示，data 为业务数据，timestamp 为服务器时间。
 */
open class HttpResponseModel<T> : BaseBean() {
    var code: Int = -1
    var msg: String? = null
    var data: T? = null
    var timestamp: Long = 0

    val isSuccess: Boolean
        get() = code == 0
}
