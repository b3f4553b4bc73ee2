package com.dz.business.welfare.vm

import com.dz.business.base.vm.PageVM
import com.dz.business.base.welfare.intent.ShareSuccessIntent

/**
 * 分享成功弹窗的 VM：弹窗读取路由 intent 中的分享信息。
 */
class WelfareShareSuccessVM : PageVM<ShareSuccessIntent>()
