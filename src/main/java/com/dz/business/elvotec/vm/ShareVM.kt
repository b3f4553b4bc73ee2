package com.dz.business.elvotec.vm

import com.dz.business.base.elvotec.intent.ShareIntent
import com.dz.business.base.vm.PageVM

/**
 * 分享弹窗的 VM：弹窗从路由 intent 读取分享信息与回调。
 */
class ShareVM : PageVM<ShareIntent>()
