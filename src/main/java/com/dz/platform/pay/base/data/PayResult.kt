package com.dz.platform.pay.base.data

/**
 * Outcome of one payment: resultCode 1 paid, 2 failed/cancelled, 5 no pay found before the
 * timeout. orderInfo is the order that was placed, orderResult the server's answer to the order
 * query (read back by the H5 page as "payResult").
 */
class PayResult(var resultCode: Int, var message: String?) {
    var orderInfo: OrderInfo? = null
    var orderResult: Any? = null

    /** The text that goes with the code. */
    val resultMsg: String
        get() = when (resultCode) {
            1 -> "支付成功"
            5 -> "支付超时"
            else -> "支付失败"
        }

    val isSuccess: Boolean
        get() = resultCode == 1
}
