package com.dz.business.recharge.data.bean

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.elvotec.data.OperationBean

/**
 * Answer to the order query (1403): status 1 once the order is paid, tip the text to show, and
 * operating an optional marketing pop-up to show after a successful pay.
 */
class CustomOrderResult : BaseBean() {
    var orderNum: String? = null
    var status: Int = 0
    var tip: String? = null
    var operating: OperationBean? = null

    val isSuccess: Boolean
        get() = status == 1
}
