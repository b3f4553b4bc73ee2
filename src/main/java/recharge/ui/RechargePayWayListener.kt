/*
 * Single callback for a tapped payment-way item, given its position and bean.
 */
package recharge.ui

import app.action.ActionListener2
import com.dz.business.base.recharge.data.RechargePayWayBean

interface RechargePayWayListener : ActionListener2 {

    fun onPayWayClick(position: Int, bean: RechargePayWayBean)

}
