/*
 * Dialog route intent carrying update texts, an address, a version and a force flag.
 */
package com.dz.business.base.main.intent

import com.dz.platform.common.router.DialogRouteIntent

/**
 * 版本更新弹窗：标题、内容、下载地址、版本号，forceUpdate 为 1 时强制更新。
 */
class UpdateAppDialogIntent : DialogRouteIntent() {
    var title: String? = null
    var content: String? = null
    var address: String? = null
    var version: String? = null
    var forceUpdate: Int? = null

    /**
     * isForceUpdate reads and writes forceUpdate. Its JVM names are changed because its setter
     * would otherwise clash with setForceUpdate.
     */
    @get:JvmName("forceUpdateFlag")
    @set:JvmName("assignForceUpdateFlag")
    var isForceUpdate: Int?
        get() = forceUpdate
        set(value) {
            forceUpdate = value
        }
}
