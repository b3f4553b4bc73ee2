package com.dz.business.personal.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 阅读偏好更新结果，status 为 1 时成功。
 */
class UpdatePreferBean(
    var status: Int? = null,
) : BaseBean()
