package com.dz.business.base.data.bean

/**
 * 运营策略打点信息：策略组、操作类型和策略。
 */
data class UserTacticInfoBean(
    var groupId: String? = null,
    var groupName: String? = null,
    var optName: String? = null,
    var tacticId: String? = null,
    var tacticName: String? = null
) : BaseBean() {
    /** The id of the operation this tactic was applied to (set before tracking or loading an ad). */
    var optId: String? = null
}
