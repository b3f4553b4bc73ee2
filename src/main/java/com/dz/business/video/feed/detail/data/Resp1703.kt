/*
 * Holds two nullable draw-ad configs; either stays null when the reply leaves it out.
 */
package com.dz.business.video.feed.detail.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.video.data.DrawAdvertConf

/**
 * 信息流广告配置（2703）：首页与播放页的 Draw 广告配置
 */
class Resp1703 : BaseBean() {
    var mainPageDrawAdvertConf: DrawAdvertConf? = null
    var drawAdvertConf: DrawAdvertConf? = null
}
