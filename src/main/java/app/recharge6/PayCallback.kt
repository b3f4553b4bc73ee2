package app.recharge6

import app.action.ActionListener2

/**
 * 支付相关回调接口
 */
interface PayCallback : ActionListener2 {

    /**
     * 设置是否可以支付
     * @param canPay 是否可以支付，true表示可以支付，false表示不可以支付
     */
    fun setPayEnabled(canPay: Boolean)
}
