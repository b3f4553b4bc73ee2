/*
 * Callback that dismisses the given permission guide dialog when the request is granted and does
 * nothing on a denial.
 */
package com.dz.business.personal.ui.component

import com.dz.foundation.base.utils.PermissionDispatcher

/**
 * 权限引导弹窗消失监听
 */

class PermissionGuideDismissListener(private val comp: PermissionGuideDialogComp) :
    PermissionDispatcher.Callback {
    override fun onResult(isGranted: Boolean) {
        if (isGranted) {
            comp.dismiss()
        }
    }
}
