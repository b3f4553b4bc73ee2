/*
 * Pages through recharge records starting at page 1 and marks which records open a new month, so
 * the list can show a month header.
 */
package com.dz.business.personal.vm

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.data.OrderRecordVo
import com.dz.business.personal.data.RechargeRecords
import personal.PersonalApi
import app.request2.BaseRequest

class RechargeRecordsVM : RefreshLoadMoreVM<RechargeRecords, OrderRecordVo>() {

  override fun getFirstPage(): Int {
    return 1
  }

  override fun createRequest(): BaseRequest<HttpResponseModel<RechargeRecords>> {
    return PersonalApi.api.getRechargeRecords()
  }

  /**
   * Example: the loaded items end in month A and the new page is A, A, B; showMonth becomes false,
   * false, true. A record with a null month gets false and does not move lastMonth.
   */
  override fun parseItems(data: RechargeRecords): List<OrderRecordVo>? {
        // Seeded from the last loaded item with a month, or empty when there is none yet.
        var lastMonth =
            allItems.lastOrNull { it.month != null }?.month ?: ""
    data.orderRecordVos?.let {
      it.forEach {
        val currentMonth = it.month
                if (currentMonth != null) {
                        // 当前月份如果和上一月份不同，则显示并更新上一月份
                        if (lastMonth != currentMonth) {
                            it.showMonth = true
                            lastMonth = currentMonth
                        } else {
                            it.showMonth = false
                        }

        } else {
          it.showMonth = false
        }
      }
      }
        return data.orderRecordVos
    }

}
