package com.dz.business.main.util

import android.graphics.drawable.Drawable

/**
 * Forwards every call to the registered AppStyleConfig. Each getter returns null when no
 * implementation is registered.
 */
object UiConfigProxy : AppStyleConfig {

    override fun getColors(): IntArray? {
        return AppStyleConfig.instance.get()?.getColors()
    }

    override fun getEnabledFlag(): Boolean? {
        return AppStyleConfig.instance.get()?.getEnabledFlag()
    }

    override fun getMaxCount(): Int? {
        return AppStyleConfig.instance.get()?.getMaxCount()
    }

    override fun getBackground(): Drawable? {
        return AppStyleConfig.instance.get()?.getBackground()
    }
}
