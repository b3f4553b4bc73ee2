package app.recharge6

import app.action.ActionListener2

/**
 * 充值状态相关回调接口
 */
interface RechargeStateCallback : ActionListener2 {

    /**
     * 设置充值按钮的可点击状态
     * @param enable 是否可点击，true表示可点击，false表示不可点击
     */
    fun setRechargeEnabled(enable: Boolean)
}
