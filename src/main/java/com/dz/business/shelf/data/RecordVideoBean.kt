package com.dz.business.shelf.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 视频观看记录（1152）
 */
data class RecordVideoBean(
    var hasMore: Int = 0,
    var pageFlag: String? = null,
    var userReadRecordVos: List<VideoUserReadRecordVo>? = null
) : BaseBean()
