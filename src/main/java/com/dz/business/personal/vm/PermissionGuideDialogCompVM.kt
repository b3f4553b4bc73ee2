/*
 * permissionGuideDialogInfo returns the page's route intent, possibly null, read again on each
 * access.
 */
package com.dz.business.personal.vm

import com.dz.business.base.personal.intent.PermissionDialogIntent
import com.dz.business.base.vm.PageVM

/**
 * 权限说明弹窗：标题与说明取自路由参数。
 */
class PermissionGuideDialogCompVM : PageVM<PermissionDialogIntent>() {
    val permissionGuideDialogInfo: PermissionDialogIntent?
        get() = intent
}
