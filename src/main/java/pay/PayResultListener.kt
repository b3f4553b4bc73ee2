/*
 * Declares a single callback that receives the PayResult of a payment.
 */
package pay

import com.dz.platform.pay.base.data.PayResult

interface PayResultListener {
    fun onPayResult(result: PayResult)
}
