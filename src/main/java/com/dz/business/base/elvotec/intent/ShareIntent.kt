package com.dz.business.base.elvotec.intent

import app.route.RouteCallback
import app.route.RouteCallbackTarget
import com.dz.business.base.elvotec.data.ShareInfoBean
import com.dz.business.base.elvotec.data.ShareItemBean
import com.dz.business.base.elvotec.data.ShareResultBean
import com.dz.platform.common.router.DialogRouteIntent

class ShareIntent: DialogRouteIntent(), RouteCallbackTarget<ShareIntent.ShareRouteCallback> {
    var shareInfoBean: ShareInfoBean? = null

    /**
     * One object handles both route results and share results.
     */
    interface ShareRouteCallback : RouteCallback, app.marketing.ShareCallback

    /**
     * The same callback under the names the share helpers use: a failure is onShareFailed, and
     * the dialog closing (with whether it was closed by the user) is onShareClosed.
     */
    interface ShareCallback : ShareRouteCallback {
        fun onShareFailed(shareItemBean: ShareItemBean, shareResultBean: ShareResultBean?)

        fun onShareClosed(shareItemBean: ShareInfoBean, isClosed: Boolean)

        override fun onShareFailure(item: ShareItemBean, result: ShareResultBean?) {
            onShareFailed(item, result)
        }

        override fun onShareInfo(info: ShareInfoBean, isAutoSelect: Boolean) {
            onShareClosed(info, isAutoSelect)
        }
    }
}
