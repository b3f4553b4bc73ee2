package app.recharge.view

import app.action.ActionListener2
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.reader.data.BatchOrderGear

/**
 * 充值页面的批量下单视图。
 */
interface RechargeOrderView : ActionListener2 {
    /**
     * 批量下单档位点击
     *
     * @param batchOrderGear 批量下单档位
     */
    fun onBatchGearSelected(batchOrderGear: BatchOrderGear)

    /**
     * 支付方式点击
     *
     * @param data 支付方式
     */
    fun onPayWayClicked(data: RechargePayWayBean?)
}
