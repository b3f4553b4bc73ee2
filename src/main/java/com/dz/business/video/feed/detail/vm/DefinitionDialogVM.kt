package com.dz.business.video.feed.detail.vm

import com.dz.business.base.video_feed.intent.DefinitionDialogIntent
import com.dz.business.base.vm.PageVM

/**
 * 清晰度弹窗：持有路由意图（清晰度列表与当前选择）
 */
class DefinitionDialogVM : PageVM<DefinitionDialogIntent>()
