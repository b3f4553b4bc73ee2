/*
 * Dialog intent holding the share info that the share-failed dialog reuses; null until set.
 */
package com.dz.business.base.welfare.intent

import com.dz.business.base.elvotec.data.ShareInfoBean
import com.dz.platform.common.router.DialogRouteIntent

/**
 * 分享失败弹窗：重新分享用的分享信息。
 */
class ShareFailIntent : DialogRouteIntent() {
    var shareInfoBean: ShareInfoBean? = null
}
