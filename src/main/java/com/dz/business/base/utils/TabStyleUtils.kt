package com.dz.business.base.utils

import app.common.CompositeThemeProvider

/**
 * The channel tab bar's look from the current theme; null means the theme sets none and the
 * caller keeps its default.
 */
object TabStyleUtils {
    /** The colour resource of an unselected tab title. */
    fun getTabNormalColor(): Int? = CompositeThemeProvider.tabNormalColor

    /** The corner radius (px) of the tab indicator line. */
    fun getIndicatorRadius(): Int? = CompositeThemeProvider.positiveBtnTextColor
}
