package com.dz.business.base.utils

import app.common.CompositeThemeProvider

/**
 * Switches of the page look that depend on the current theme.
 */
object UiConfig {
    /**
     * Whether the channel tab bar shows its edge cover while the titles can scroll: on unless the
     * theme turns it off.
     */
    fun isTabCoverEnabled(): Boolean = CompositeThemeProvider.isEnabledMode() ?: true
}
