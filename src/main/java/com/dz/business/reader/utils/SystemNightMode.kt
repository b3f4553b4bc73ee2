/*
 * Reports night mode by masking the current configuration's uiMode with UI_MODE_NIGHT_MASK and
 * comparing the result with UI_MODE_NIGHT_YES.
 */
package com.dz.business.reader.utils

import android.content.res.Configuration
import com.dz.foundation.base.module.AppModule

class SystemNightMode {

    companion object NightModeHolder {

        //获取当前是否是暗黑模式
        fun isNightMode(): Boolean {
            val nightModeFlags: Int =
                AppModule.getResources().configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            return nightModeFlags == Configuration.UI_MODE_NIGHT_YES
        }
    }
}
