package com.dz.business.base.intent

/**
 * 通用提示弹窗：同 [AlertDialogIntent]，确定后弹窗先关闭再回调。
 */
class CommonAlertDialogIntent : AlertDialogIntent()
