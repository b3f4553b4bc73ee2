/*
 * Chapter entry for the catalog list, adding play-selection, pay status and scene to the base
 * chapter fields.
 */
package com.dz.business.base.video_feed.data

import app.scene.Scene
import com.dz.business.base.data.bean.BaseChapterInfo

/**
 * 目录页显示的chapter item 数据实体
 */
class CatalogChapterInfo : BaseChapterInfo() {
    var isCurrentSelected: Boolean = false//是否是当前正在播放的

    var status: Int? = null //付费状态
    var scene: Scene? = null
}
