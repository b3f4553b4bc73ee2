package com.dz.business.main.data

import com.dz.business.base.data.bean.BaseBean

/**
 * A new app version offered by the server: its texts, the APK address, and isForceUpdate 1 when
 * the update cannot be skipped.
 */
data class VersionUpdateBean(
    var title: String? = null,
    var content: String? = null,
    var address: String? = null,
    var version: String? = null,
    var isForceUpdate: Int? = null
) : BaseBean()
