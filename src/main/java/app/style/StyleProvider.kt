/*
 * Declares nullable style values for category screens: colours, a gradient, title boldness and
 * state backgrounds. A null value means the provider gives none.
 */
package app.style

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import app.contract2.ContractMarker
import app.service.ServiceManager

interface StyleProvider : ContractMarker {
    fun getSelectedColor(): Int?
    fun getCategoryListBackground(): Int?
    fun getCategoryPageBackground(): Int?
    fun getCategoryTitleColor(): Int?
    fun getGradientColors(): IntArray?
    fun isSelectedTitleBold(): Boolean?
    fun getStatusBackground(): Int?
    fun getPressedBackground(): GradientDrawable?
    fun getTopBackground(): Drawable?
    fun getNormalBackground(): GradientDrawable?
    fun getSelectedBackground(): GradientDrawable?

    companion object {
        // Resolved once, when the companion object is first used.
        val instance: StyleProvider? =
            ServiceManager.instance.getService(StyleProvider::class.java)
    }
}
