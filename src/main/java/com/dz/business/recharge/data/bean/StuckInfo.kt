/*
 * Holds a coupon card's server fields, plus client-side extras that the success page fills in
 * before it binds the card to its coupon component.
 */
package com.dz.business.recharge.data.bean

import com.dz.business.base.data.bean.BaseBean

data class StuckInfo(
    val deadline: Long?,
    val directRec: Int?,
    val expireDaysDesc: String?,
    val id: Int?,

    val limit: Int?,
    val limitDesc: String?,
    val mon: Int?,
    val monText: String?,
    val name: String?,
    val scene: String?,
    val stuckScene: String?,
    val stuckTemplateId: Int?,
    val useScene: String?,
    val useType: Int?,
) : BaseBean() {
    // 本地参数
    var localActivityId: String? = null
    /**
     * The success activity fills this from the page intent, together with localActivityId, just
     * before it binds the card.
     */
    var localOperateId: String? = null
    var localReceived: Boolean? = null
}
