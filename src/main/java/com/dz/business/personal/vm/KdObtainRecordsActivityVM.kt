/*
 * Supplies the obtain-record list's first page, request and item parsing to RefreshLoadMoreVM.
 * parseItems flags each record that begins a new month, comparing each one with the record before
 * it, including the last record of earlier pages.
 */
package com.dz.business.personal.vm

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.data.KdObtainRecordsBean
import com.dz.business.personal.data.RechargeRecordVo
import personal.PersonalApi
import app.request2.BaseRequest

class KdObtainRecordsActivityVM : RefreshLoadMoreVM<KdObtainRecordsBean, RechargeRecordVo>() {

    override fun getFirstPage(): Int {
        return 1
    }

    override fun createRequest(): BaseRequest<HttpResponseModel<KdObtainRecordsBean>> {
        return PersonalApi.api.getObtainRecords()
    }

    override fun parseItems(data: KdObtainRecordsBean): List<RechargeRecordVo>? {
        // Starts from the month of the last record already held, or from an empty string when
        // nothing is held.
        var lastMonth =
            if (allItems.isEmpty()) {
                ""
            } else {
                allItems[allItems.size - 1].month
            }
        // Example: last held month M2 and new months M3, M3 give showMonth true, false. A record
        // with a null month gets false and does not reset the comparison.
        data.recordVos?.forEach { rechargeRecordVo ->
            rechargeRecordVo.month?.let { nowMonth ->
                rechargeRecordVo.showMonth = lastMonth != nowMonth
                lastMonth = nowMonth
            } ?: kotlin.run {
                rechargeRecordVo.showMonth = false
            }
        }
        return data.recordVos
    }

}
