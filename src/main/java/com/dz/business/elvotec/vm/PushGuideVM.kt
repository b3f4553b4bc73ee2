package com.dz.business.elvotec.vm

import com.dz.business.base.elvotec.intent.OperationIntent
import com.dz.business.base.vm.PageVM

/**
 * 推送权限引导弹窗的 VM：弹窗从路由 intent 读取运营位。
 */
class PushGuideVM : PageVM<OperationIntent>()
