package com.dz.business.main.data

import com.dz.business.base.data.bean.BaseBean

/**
 * The answer to an activity click/exposure report (1523).
 */
data class ActivityClickBean(
    var status: Int? = null
) : BaseBean()
