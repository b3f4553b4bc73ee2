/*
 * Returns the page's route intent as is, which may be null.
 */
package com.dz.business.personal.vm

import com.dz.business.base.personal.intent.CommonConfirmIntent
import com.dz.business.base.vm.PageVM

/**
 * 通用二次确认弹窗：标题、内容、按钮文案与回调都取自路由参数。
 */
class CommonConfirmVM : PageVM<CommonConfirmIntent>() {
    fun commonIntent(): CommonConfirmIntent? = intent
}
