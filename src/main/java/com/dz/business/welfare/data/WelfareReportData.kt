package com.dz.business.welfare.data

import com.dz.business.base.elvotec.data.ShareInfoBean
import com.dz.business.base.data.bean.BaseBean

/**
 * 任务完成上报关联
 * **/
data class WelfareReportData(
    val award: Int? = null,
    val endTimestamp: Long? = null,
    val message: String? = null,
    val shareInfos: ShareInfoBean? = null
) : BaseBean()
