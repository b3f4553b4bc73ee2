package com.dz.business.personal.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 注销账号结果，status 为 1 时成功。
 */
class LogoutStatus(
    var status: Int? = null,
) : BaseBean()
