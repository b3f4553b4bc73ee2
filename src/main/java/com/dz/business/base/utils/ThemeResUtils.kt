package com.dz.business.base.utils

import app.common.CompositeThemeProvider

/**
 * Drawables the current theme puts in place of the bundled ones; null means the theme sets none
 * and the caller keeps its own.
 */
object ThemeResUtils {
    /** The network-error icon of the theme (the same value the status view uses for errors). */
    fun getNetErrorIcon(): Int? = CompositeThemeProvider.hintColor
}
