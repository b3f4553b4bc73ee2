/*
 * Defines a single callback through which a recharge payment result bean is delivered.
 */
package recharge

import com.dz.business.base.recharge.data.RechargePayResultBean

interface RechargePayCallback {
    fun onPayResult(result: RechargePayResultBean)
}
