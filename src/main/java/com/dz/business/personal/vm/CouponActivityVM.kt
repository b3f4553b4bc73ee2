/*
 * Keeps the coupon page's fixed type id list and a rule fetched on demand. loadRule stores the
 * rule from the response, and getRule returns null until a response carrying data has arrived.
 */
package com.dz.business.personal.vm

import com.dz.business.base.data.bean.RuleBean
import com.dz.business.base.vm.PageVM
import com.dz.foundation.network.onEnd
import com.dz.foundation.network.onResponse
import com.dz.foundation.router.RouteIntent
import personal.PersonalApi

class CouponActivityVM : PageVM<RouteIntent>() {
    private val typeIds = listOf(1, 2, 3)

    private var rule: RuleBean? = null

    fun getRule(): RuleBean? {
        return rule
    }

    fun loadRule() {
        PersonalApi.api.getAuthInfo().setRuleParams(1, 0)
            .onResponse {
                // A response without data leaves any earlier rule in place.
                it.data?.let { rule = it }
            }.onEnd {

            }.doRequest()
    }

    fun getTypeIds(): List<Int> {
        return typeIds
    }

}
