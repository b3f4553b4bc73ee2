/*
 * Dialog intent holding the share result for the success dialog; null until set.
 */
package com.dz.business.base.welfare.intent

import com.dz.business.base.elvotec.data.ShareResultBean
import com.dz.platform.common.router.DialogRouteIntent

/**
 * 分享成功弹窗：分享结果。
 */
class ShareSuccessIntent : DialogRouteIntent() {
    var shareResultBean: ShareResultBean? = null
}
