package com.dz.business.personal.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 修改自动购买结果，status 为 1 时成功。
 */
class OperateAutoOrderBean(
    var status: Int? = null,
) : BaseBean()
