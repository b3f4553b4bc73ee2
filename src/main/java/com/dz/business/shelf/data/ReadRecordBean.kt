package com.dz.business.shelf.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.elvotec.data.OperationBean

/**
 * 阅读记录（1107）
 */
data class ReadRecordBean(
    var hasMore: Int = 0,
    var pageFlag: String? = null,
    var userReadRecordVos: List<UserReadRecordVo>? = null,
    var pushConfOpera: OperationBean? = null,
    var tabList: List<String>? = null
) : BaseBean()
