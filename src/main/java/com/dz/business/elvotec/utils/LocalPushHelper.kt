package com.dz.business.elvotec.utils

import app.common.PushNotifier
import com.dz.business.base.data.bean.LocalPushInfoData

/**
 * Local pushes: shows the notifications the server hands over, and keeps the first-start and
 * exit-app push configs from the 1020 config.
 */
object LocalPushHelper {

    /** The push config for the first start, kept until a later config replaces it. */
    var firstStartConf: LocalPushInfoData? = null
        private set

    /** The push config shown when the app is left; overwritten by every config, even with null. */
    var exitAppConf: LocalPushInfoData? = null
        private set

    fun setFirstStartConf(conf: LocalPushInfoData) {
        firstStartConf = conf
    }

    fun setExitAppConf(conf: LocalPushInfoData?) {
        exitAppConf = conf
    }

    /** Posts one notification for each push of the data. */
    fun showLocalPush(originData: LocalPushInfoData) {
        originData.localPushList?.forEach { PushNotifier.showPushNotification(it) }
    }

    fun handle(originData: LocalPushInfoData) = showLocalPush(originData)
}
