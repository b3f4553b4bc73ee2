/*
 * Persists the pay way of the last successful payment in the key-value store named by getKvName.
 */
package app.recharge2

import z6.KvStore

/**
 * @Description 充值
 */
object RechargeKV : KvStore {
    override fun getKvName(): String {
        return "com.dz.business.recharge.data.RechargeKV"
    }

    /**支付成功支付方式,"":初始值*/
    var paySucceedPayWay: String by createKv("paySucceedPayWay", "")
}
