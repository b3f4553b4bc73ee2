package com.dz.business.track.utis

/**
 * 弹窗名称映射工具
 * 将 dialog tag 映射为弹窗名称，未知 tag 原样返回
 */
object DialogNameMapper {

    /**
     * 根据 dialog tag 获取对应的 dialog_name
     */
    fun getDialogName(tag: String): String {
        // Tags not listed here are returned unchanged, so the tag itself becomes the name.
        return when (tag) {
            "teenager_mode_dialog" -> "青少年弹窗"
            "reader" -> "阅读器"
            "update_app_dialog" -> "版本升级弹窗"
            "push_permission_dialog" -> "push权限打开通知弹窗"
            "privacy_policy_update" -> "隐私协议更新弹窗"
            "ocpc_book_dialog" -> "补偿归因弹窗"
            else-> tag
        }
    }
}
