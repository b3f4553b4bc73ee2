package com.dz.business.elvotec.vm

import com.dz.business.base.elvotec.intent.WidgetPermissionDialogIntent
import com.dz.business.base.vm.PageVM

/**
 * 桌面组件权限弹窗的 VM：弹窗从路由 intent 读取授权后要执行的回调。
 */
class WidgetPermissionVM : PageVM<WidgetPermissionDialogIntent>() {
    /** The route intent that opened the dialog. */
    val dialogIntent: WidgetPermissionDialogIntent?
        get() = intent
}
