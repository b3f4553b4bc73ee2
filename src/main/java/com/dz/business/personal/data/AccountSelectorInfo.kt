package com.dz.business.personal.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 绑定账号时可选的一项：标题、说明与选项值（1 绑定当前账号，0 登录原先账号）。
 */
class AccountSelectorInfo(
    var title: String? = null,
    var subTitle: String? = null,
    var type: Int? = null,
) : BaseBean()
