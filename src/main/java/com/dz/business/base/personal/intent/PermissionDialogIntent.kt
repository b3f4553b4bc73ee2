/*
 * Carries the title and explanation of the permission dialog. Its fluent setters return the intent
 * so calls chain.
 */
package com.dz.business.base.personal.intent

import com.dz.platform.common.router.DialogRouteIntent

/**
 * 权限说明弹窗：标题和说明文字。
 */
class PermissionDialogIntent : DialogRouteIntent() {
    /**
     * The assign names keep these setters apart from the fluent ones.
     */
    @set:JvmName("assignTitle")
    var title: String? = null
    @set:JvmName("assignContent")
    var content: String? = null

    fun setTitle(title: String?): PermissionDialogIntent = apply { this.title = title }

    fun setContent(content: String?): PermissionDialogIntent = apply { this.content = content }
}
