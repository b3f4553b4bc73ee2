/*
 * Recharge amount callbacks: a tap with its list position and bean, and starting an animator from
 * given locations.
 */
package recharge.ui

import app.action.ActionListener2
import com.dz.business.base.recharge.data.RechargeMoneyBean

interface RechargeMoneyListener : ActionListener2 {
    fun onMoneyClick(position: Int, bean: RechargeMoneyBean)
    fun startMoneyAnimator(locations: IntArray)
}
