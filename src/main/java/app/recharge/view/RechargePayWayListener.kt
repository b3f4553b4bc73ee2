package app.recharge.view

import app.action.ActionListener2
import com.dz.business.base.recharge.data.RechargePayWayBean

/**
 * 充值支付方式交互回调
 */
interface RechargePayWayListener : ActionListener2 {

    /**
     * 点击支付方式
     *
     * @param payWay 支付方式
     */
    fun onPayWaySelected(payWay: RechargePayWayBean)
}
