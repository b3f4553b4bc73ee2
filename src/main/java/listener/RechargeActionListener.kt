package listener

import app.action.ActionListener2
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.reader.data.BatchOrderGear

/** Events of the batch-order pay panel: a pay way or a gear was chosen. */
interface RechargeActionListener : ActionListener2 {
    fun onPayWayClicked(bean: RechargePayWayBean)

    fun onBatchGearSelected(gear: BatchOrderGear)
}
