/*
 * Bean of seven nullable fields, each null until set: the recommended drama's id, name, cover,
 * corner badge, introduction, episode count and strategy info.
 */
package com.dz.business.video.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.StrategyInfo
import com.dz.business.base.view.VideoCornerVo

/**
 * 剧末推荐的下一部剧
 */
class RecommendBookInfo : BaseBean() {
    var bookId: String? = null
    var bookName: String? = null
    var coverWap: String? = null
    var corner: VideoCornerVo? = null
    var introduction: String? = null
    var totalChapterNum: Int? = null
    var bigDataDotInfoVo: StrategyInfo? = null
}
