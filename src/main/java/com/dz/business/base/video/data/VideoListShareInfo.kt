/*
 * Holds per-list player state such as playback speed, HD support, hints and recommendation config
 * on each instance. The auto-jump timings and the highlight flag live in the companion object.
 */
package com.dz.business.base.video.data

import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.base.data.bean.BaseBean

class VideoListShareInfo : BaseBean() {
    // 记录播放速度
    var playSpeed: Float = 1f

    var videoLoadInfo: Any? = null

    var bookAlias: String? = null
    var hint: BookHint? = null
    var supportHD: Int = 0
    var tryOut1080Info: TryOut1080pInfo? = null
    var showContentAreaChapterSelector: Boolean =
        false //开启内容区选集页

    // 剧集推荐的配置
    var recHintOpera: OperationBean? = null

    /**
     * Companion fields are shared by every instance, so a value set for one list stays visible to
     * all others until it is reset.
     */
    companion object {
        var autoJumpTotalPayDuration: Int? = null // 自动跳转总消耗时间
        var autoJumpCountDownDuration: Int? = null // 自动跳转倒计时
        var autoJumpUninterruptedPlayDuration: Int? = null // 自动跳转连续播放时间
        var highlightLookAllChapterAction: Boolean = false // 查看全集高亮
    }

}
