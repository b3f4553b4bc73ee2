/*
 * Holds a WeChat pay callback result as a Serializable bean and maps its error code to a message
 * the user can read.
 */
package com.dz.platform.pay.paycore.bean

import java.io.Serializable

class WxPayOnRespBean(var isWxPay: Boolean? = false,
                      var errCode: Int? = -1,
                      var errStr: String? = null,
                      var transaction: String? = null,
                      var openId:String? = null//微信支付返回的openId
) : Serializable {
    fun getMsg(): String {
        // A null errCode falls into the else branch, like any code other than 0 and -2.
        return when (errCode) {
            0 -> "订单支付成功"
            -2 -> "取消支付"
            else -> "订单支付异常"
        }
    }
}
