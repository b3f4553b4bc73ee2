/*
 * Builds the 1131 VIP-zone request; type is written with no check and pageFlag whenever it is
 * non-null.
 */
package store.network

import app.request2.BaseRequest
import params.putString
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.store.data.BookCityVipZoneData

/**
 * VIP 专区请求（1131）。
 */
class VipZoneRequest : BaseRequest<HttpResponseModel<BookCityVipZoneData>>() {

    /** 翻页标记（可空） */
    fun setPageFlag(pageFlag: String?) = apply {
        // Only null is skipped; an empty pageFlag is still sent.
        if (pageFlag != null) {
            putString("pageFlag", pageFlag)
        }
    }

    /** 专区类型（必填） */
    fun setType(type: String) = apply {
        putString("type", type)
    }
}
