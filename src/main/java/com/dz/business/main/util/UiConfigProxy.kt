/*
 * Forwards each AppStyleConfig getter to whatever AppStyleConfig.config currently holds, and every
 * getter returns null while that config is null, so callers read style values through one fixed
 * object.
 */
package com.dz.business.main.util

import android.graphics.drawable.Drawable

object UiConfigProxy : AppStyleConfig {

    override fun getPersonNumIcons(): IntArray? {
        return AppStyleConfig.config?.getPersonNumIcons()
    }

    override fun getEnabledFlag(): Boolean? {
        return AppStyleConfig.config?.getEnabledFlag()
    }

    override fun getBookInfoTextColor(): Int? {
        return AppStyleConfig.config?.getBookInfoTextColor()
    }

    override fun getBackground(): Drawable? {
        return AppStyleConfig.config?.getBackground()
    }
}
