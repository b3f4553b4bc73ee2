/*
 * Supplies the consumption-record list's first page, request and item parsing to
 * RefreshLoadMoreVM. parseItems also marks which records start a new month, so the list can show
 * month headers across pages.
 */
package com.dz.business.personal.vm

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.data.ConsumeRecordVo
import com.dz.business.personal.data.KdConsumeRecordsBean
import personal.PersonalApi
import app.request2.BaseRequest

class KdConsumeRecordsActivityVM : RefreshLoadMoreVM<KdConsumeRecordsBean, ConsumeRecordVo>() {

    override fun getFirstPage(): Int {
        return 1
    }

    override fun createRequest(): BaseRequest<HttpResponseModel<KdConsumeRecordsBean>> {
        return PersonalApi.api
            .kdConsumeRecords()
    }

    override fun parseItems(data: KdConsumeRecordsBean): List<ConsumeRecordVo>? {
        // The check continues from the last record already held, so a page that starts in the same
        // month as the previous page's end shows no repeated header.
        var lastMonth =
            if (allItems.isEmpty()) {
                ""
            } else {
                allItems[allItems.size - 1].month
            }
        // Example: last held month M1 and new months M1, M1, M2 give showMonth false, false, true.
        // A record with a null month gets false and leaves lastMonth unchanged.
        data.consumeRecordVos?.forEach { consumeRecordVo ->
            consumeRecordVo.month?.let { nowMonth ->
                consumeRecordVo.showMonth = lastMonth != nowMonth
                lastMonth = nowMonth
            } ?: kotlin.run {
                consumeRecordVo.showMonth = false
            }
        }
        return data.consumeRecordVos
    }
}
