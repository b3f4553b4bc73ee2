package com.dz.business.shelf.vm

import com.dz.business.base.shelf.intent.ShelfDeleteDialogIntent
import com.dz.business.base.vm.PageVM

/**
 * 书架删除确认弹窗：持有弹窗路由意图（确定回调）
 */
class ShelfDeleteDialogCompVM : PageVM<ShelfDeleteDialogIntent>()
