package com.dz.business.shelf.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 视频追剧上报（1154 bookIdInfos 的一项）
 */
data class VideoShelfRequestBook(
    var bookId: String? = null,
    var source: String? = null
) : BaseBean()
