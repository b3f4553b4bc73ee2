/*
 * Supplies the coupon list's first page number, request and item extraction to RefreshLoadMoreVM,
 * filtering the request by the coupon type held in type.
 */
package com.dz.business.personal.vm

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.data.CouponBean
import com.dz.business.personal.data.CouponVo
import personal.PersonalApi
import app.request2.BaseRequest

class CouponFragmentVM : RefreshLoadMoreVM<CouponBean, CouponVo>() {

    companion object {
        const val FIRST_PAGE = 1
    }

    /**
     * createRequest reads this each time it builds a request, so a change affects only later
     * requests.
     */
    var type: Int = 0

    override fun getFirstPage(): Int {
        return FIRST_PAGE
    }

    override fun createRequest(): BaseRequest<HttpResponseModel<CouponBean>> {
        return PersonalApi.api.getCoupons().withType(type)
    }

    override fun parseItems(data: CouponBean): List<CouponVo>? {
        return data.userStuckList
    }

}
