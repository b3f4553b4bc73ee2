/*
 * Hands the episode's VideoUrlVo to the definition dialog; it is null until the opener sets it.
 */
package com.dz.business.base.video_feed.intent

import com.dz.business.base.video.data.VideoUrlVo
import com.dz.platform.common.router.DialogRouteIntent

/**
 * 清晰度选择弹窗：当前剧集的各清晰度地址。
 */
class DefinitionDialogIntent : DialogRouteIntent() {
    var videoUrlVo: VideoUrlVo? = null
}
