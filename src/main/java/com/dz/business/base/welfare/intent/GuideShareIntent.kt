/*
 * Dialog intent carrying the share info; setShareInfoBean returns the intent so calls can be
 * chained.
 */
package com.dz.business.base.welfare.intent

import com.dz.business.base.elvotec.data.ShareInfoBean
import com.dz.platform.common.router.DialogRouteIntent

/**
 * 引导分享弹窗：分享信息。
 */
class GuideShareIntent : DialogRouteIntent() {
    /**
     * The renamed JVM setter keeps the property from clashing with setShareInfoBean.
     */
    @set:JvmName("assignShareInfoBean")
    var shareInfoBean: ShareInfoBean? = null

    fun setShareInfoBean(bean: ShareInfoBean?): GuideShareIntent = apply { shareInfoBean = bean }
}
