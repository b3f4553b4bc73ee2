/*
 * Every field is nullable and starts as null, including the numeric supportHD and preloadNum. Each
 * part of the enter reply may therefore be absent on its own, and a reader must check each before
 * use, since nothing here supplies a default.
 */
package com.dz.business.video.feed.detail.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.base.video.data.DrawAdvertConf
import com.dz.business.base.video.data.TryOut1080pInfo
import com.dz.business.base.video.data.VideoChapterInfo
import com.dz.business.video.data.VideoLoadInfo
import com.dz.business.video.data.VideoOrderPageVo

/**
 * 进入播放页（2301）：剧信息、当前集、选集列表与页面运营位
 */
class VideoEnterBean : BaseBean() {
    var bookInfo: VideoLoadInfo? = null
    var chapterList: List<VideoChapterInfo>? = null
    var orderPageVo: VideoOrderPageVo? = null
    var exPlayerOpera: OperationBean? = null
    var playerHintOpera: OperationBean? = null
    var homePageOverlay: OperationBean? = null
    var bottomAdvertOperate: OperationBean? = null
    var drawAdvertConf: DrawAdvertConf? = null
    var player1080pSwitchVo: TryOut1080pInfo? = null
    var supportHD: Int? = null
    var preloadNum: Int? = null
    var toast: String? = null
}
