package com.dz.business.base.elvotec.intent

import app.marketing.ShareCallback
import app.route.RouteCallback
import app.route.RouteCallbackTarget
import com.dz.business.base.elvotec.data.ShareInfoBean
import com.dz.platform.common.router.DialogRouteIntent

class ShareIntent: DialogRouteIntent(), RouteCallbackTarget<ShareIntent.ShareRouteCallback> {
    var shareInfoBean: ShareInfoBean? = null

    /**
     * One object handles both route results and share results.
     */
    interface ShareRouteCallback : RouteCallback, ShareCallback
}
