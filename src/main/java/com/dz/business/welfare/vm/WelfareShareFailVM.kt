package com.dz.business.welfare.vm

import com.dz.business.base.vm.PageVM
import com.dz.business.base.welfare.intent.ShareFailIntent

/**
 * 分享失败弹窗的 VM：弹窗读取路由 intent 中的分享信息。
 */
class WelfareShareFailVM : PageVM<ShareFailIntent>()
