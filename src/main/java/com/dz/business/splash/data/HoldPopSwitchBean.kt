package com.dz.business.splash.data

import com.dz.business.base.data.bean.BaseBean

/**
 * Whether the retention dialog is shown when the user leaves the privacy dialog: xstc 1 shows it.
 */
data class HoldPopSwitchBean(
    var xstc: Int? = null
) : BaseBean()
