/*
 * Holds one page of the recommend feed response: the video list, paging cursors, operation slots
 * and ad config. It also carries a request start time that the client fills in.
 */
package com.dz.business.video.feed.recommend.data

import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.video.data.DrawAdvertConf
import com.dz.business.video.data.VideoLoadInfo

/**
 * 推荐页面数据
 */
data class RecommendBean(
    val books: MutableList<VideoLoadInfo>?,
    val hasMore: Int?,
    val pageFlag: String?,
    val lastPage: String?,
    val validPlayTime: Long?,

    /**
     * 提示运营位
     */
    val recHintOpera: OperationBean?,
    /**
     * 挂件运营位
     */
    val recPendantOpera: OperationBean?,
    /**
     * 信息流广告配置
     */
    val drawAdvertConf: DrawAdvertConf?,
    /**
     * 接口下发本次推荐类型
     */
    val viewTabType: Int?
) : BaseBean() {
    /**
     * Set by the view model before handling, so the first video's load time counts from when the
     * request was issued; null makes handling time the start.
     */
    var startRequestTime: Long? = null
}
