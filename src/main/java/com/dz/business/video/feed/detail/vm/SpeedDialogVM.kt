package com.dz.business.video.feed.detail.vm

import com.dz.business.base.video_feed.intent.SpeedDialogIntent
import com.dz.business.base.vm.PageVM

/**
 * 倍速弹窗：持有路由意图（当前倍速与切换回调）
 */
class SpeedDialogVM : PageVM<SpeedDialogIntent>()
