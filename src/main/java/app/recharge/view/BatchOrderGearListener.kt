package app.recharge.view

import app.action.ActionListener2
import com.dz.business.reader.data.BatchOrderGear

/**
 * 批量下单档位回调
 */
interface BatchOrderGearListener : ActionListener2 {

    /**
     * 点击批量下单档位
     *
     * @param batchOrderGear 批量下单档位
     */
    fun onBatchGearClick(batchOrderGear: BatchOrderGear)
}
