package com.dz.business.recharge.data.bean

import com.dz.business.base.data.bean.BaseBean

/**
 * Result of a VIP lottery draw (1528): code 0 means drawn (amount won), otherwise msg says why not.
 */
class Response1528 : BaseBean() {
    var code: Int? = null
    var msg: String? = null
    var amount: Int? = null
    var name: String? = null
}
