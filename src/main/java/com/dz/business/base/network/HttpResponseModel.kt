package com.dz.business.base.network

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.UserInfo

/**
 * 接口响应：code 为 0 表示成功，msg 为提示，data 为业务数据，timestamp 为服务器时间。其余是每个响应都
 * 可能带的公共字段：渠道号（chid、mchid 及其变更时间）、归因时间、当前用户、免费阅读截止时间，以及登录
 * 过期标记（isExpire 为 1 时附带过期的 token 和新的用户信息）。
 */
open class HttpResponseModel<T> : BaseBean() {
    var code: Int = -1
    var msg: String? = null
    var data: T? = null
    var timestamp: Long = 0

    var isExpire: Int? = null
    var expireToken: String? = null
    var userInfoVo: UserInfo? = null
    var chid: String? = null
    var mchid: String? = null
    var changeChidDate: Long? = null
    var attributeTime: Long? = null
    var userId: String? = null
    var freeReadEndDate: String? = null

    /**
     * The response text as received, kept for callers that pass it on unparsed (the H5 bridge).
     */
    @Transient
    var originResponse: String? = null

    val isSuccess: Boolean
        get() = code == 0

    companion object {
        /** The account was cancelled or logged out on the server: the app shows the logout page. */
        private const val CODE_LOGOUT = 4001

        /** The request needs a fresh init (no valid session yet). */
        private const val CODE_REINIT_A = 4002
        private const val CODE_REINIT_B = 4003

        fun logoutCode(): Int = CODE_LOGOUT

        fun loginCodeA(): Int = CODE_REINIT_A

        fun loginCodeB(): Int = CODE_REINIT_B
    }
}
