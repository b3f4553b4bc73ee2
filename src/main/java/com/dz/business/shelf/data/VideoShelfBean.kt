package com.dz.business.shelf.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.elvotec.data.OperationBean

/**
 * 视频书架（我的收藏，1153 / 1154）
 */
data class VideoShelfBean(
    var hasMore: Int = 0,
    var pageFlag: String? = null,
    var bookshelfBooks: List<VideoShelfBookInfo>? = null,
    var pushConfOpera: OperationBean? = null
) : BaseBean()
// showPushGuideDialog() lives in com.dz.business.shelf.utils.VideoShelfPushGuide.kt.
