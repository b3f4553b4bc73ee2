/*
 * Forwards each StyleProvider getter to StyleProvider.instance and returns null for every value
 * when no service is found. This lets callers use one fixed object and supply their own fallback
 * wherever a result is null.
 */
package app.style

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

object StyleProviderDelegate : StyleProvider {
    override fun getSelectedColor(): Int? {
        return StyleProvider.instance?.getSelectedColor()
    }

    override fun getCategoryListBackground(): Int? {
        return StyleProvider.instance?.getCategoryListBackground()
    }

    override fun getCategoryPageBackground(): Int? {
        return StyleProvider.instance?.getCategoryPageBackground()
    }

    override fun getCategoryTitleColor(): Int? {
        return StyleProvider.instance?.getCategoryTitleColor()
    }

    override fun getGradientColors(): IntArray? {
        return StyleProvider.instance?.getGradientColors()
    }

    /**
     * The result is Boolean?, so a null meaning no provider must be handled apart from false.
     */
    override fun isSelectedTitleBold(): Boolean? {
        return StyleProvider.instance?.isSelectedTitleBold()
    }

    override fun getStatusBackground(): Int? {
        return StyleProvider.instance?.getStatusBackground()
    }

    /**
     * Normal, pressed and selected backgrounds come from separate getters, so each one can be null
     * on its own.
     */
    override fun getPressedBackground(): GradientDrawable? {
        return StyleProvider.instance?.getPressedBackground()
    }

    override fun getTopBackground(): Drawable? {
        return StyleProvider.instance?.getTopBackground()
    }

    override fun getNormalBackground(): GradientDrawable? {
        return StyleProvider.instance?.getNormalBackground()
    }

    override fun getSelectedBackground(): GradientDrawable? {
        // Returns the service's drawable as is, and null when the service or the value is missing.
        return StyleProvider.instance?.getSelectedBackground()
    }
}
