package com.dz.platform.pay.base.data

/**
 * Order placed by the server (1402): status 1 means the order was created, otherwise msg says
 * why. time is how many seconds the app keeps querying the order; pfPop 1 asks for the
 * failure pop-up when the pay does not go through.
 */
class OrderInfo {
    var status: Int = 0
    var msg: String? = null
    var orderNum: String = ""
    var descId: String? = null
    var money: String? = null
    var time: Long? = null
    var pfPop: Int? = null
    var payOrderInfo: PayOrderInfo? = null

    val isAvailable: Boolean
        get() = status == 1
}
