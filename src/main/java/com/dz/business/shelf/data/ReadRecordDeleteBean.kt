package com.dz.business.shelf.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 删除阅读记录结果（1115），isDelete 为 1 表示删除成功
 */
data class ReadRecordDeleteBean(
    var isDelete: Int = 0
) : BaseBean()
