package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean

/** 任务上报结果（1502） */
data class UpReportTaskData(
    var status: Int? = null
) : BaseBean()
