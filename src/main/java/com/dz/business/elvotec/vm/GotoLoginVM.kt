package com.dz.business.elvotec.vm

import com.dz.business.base.elvotec.intent.OperationIntent
import com.dz.business.base.vm.PageVM

/**
 * 去登录弹窗的 VM：弹窗从路由 intent 读取运营位与挂载的容器。
 */
class GotoLoginVM : PageVM<OperationIntent>()
