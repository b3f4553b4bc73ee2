/*
 * Holds one related drama's display data for the detail view; every field is nullable and starts
 * null, and sourceNode holds its tracking trace node.
 */
package com.dz.business.detail.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.video.data.BookHint
import com.dz.business.track.trace.SourceNode
import com.dz.business.base.view.VideoCornerVo

/**
 * 剧集详情中的一部相关推荐剧
 */
class ReadDetailBookVo : BaseBean() {
    var bookId: String? = null
    var bookName: String? = null
    var coverWap: String? = null
    var corner: VideoCornerVo? = null
    var hint: BookHint? = null
    var tags: List<String>? = null
    var sourceNode: SourceNode? = null
}
