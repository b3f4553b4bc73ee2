package com.dz.business.video.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 播放器数据：播放列表的全部页面
 */
class VideoPlayerInfo(
    var pageItemList: MutableList<PageItem>? = null
) : BaseBean()
