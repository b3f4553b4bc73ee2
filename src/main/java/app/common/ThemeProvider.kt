/*
 * Declares the theme resources and drawable builders an implementation supplies, all with nullable
 * results. The instance registered with ServiceManager is reached through HOLDER.service.
 */
package app.common

import android.graphics.drawable.StateListDrawable
import app.contract2.ContractMarker
import app.service.ServiceManager

interface ThemeProvider : ContractMarker {
    companion object {
        /**
         * CompositeThemeProvider reaches the service through this HOLDER name.
         */
        val HOLDER = Holder
    }

    object Holder {
        val service: ThemeProvider by lazy { SERVICE }

        /**
         * The lookup runs when Holder initializes. The non-null cast throws if nothing of this
         * type is registered.
         */
        private val SERVICE =
            ServiceManager.instance.getService(ThemeProvider::class.java) as ThemeProvider
    }

    /**
     * Only borderImageRes has a default getter, so an implementation must define each of the other
     * properties.
     */
    val widgetCoverBorderBackground: Int?
    val tabIndicatorRadius: Float?
    val accountCheckedIcon: Int?
    val widgetReadButtonBackground: Int?
    val refreshHeaderAnimation: Int?
    val refreshHeaderAnimationSize: Int?
    val tabNormalColor: Int?
    val searchButtonBackground: Int?
    val negativeBtnTextColor: Int?
    val alphaTopViewColor: Int?
    val readRecordSelectorBackground: Int?
    val widgetReadButtonTextColor: Int?
    val accountUncheckedIcon: Int?
    val positiveBtnTextColor: Int?

    /** Drawable resource of the theme's border image (alert backgrounds); null when the theme gives none. */
    val borderImageRes: Int?
        get() = null
    /**
     * Nullable, so an implementation can answer with no decision rather than true or false.
     */
    fun isEnabledMode(): Boolean?

    fun createDrawable(
        leftTop: Float,
        rightTop: Float,
        rightBottom: Float,
        leftBottom: Float,
        alpha: Float,
        bgColor: Int,
        strokeWidth: Int,
        strokeColor: Int,
        pressedColor: Int,
        disabledColor: Int,
        dashWidth: Float,
        dashGap: Float
    ): StateListDrawable?

    fun createPressedDrawable(
        leftTop: Float,
        rightTop: Float,
        rightBottom: Float,
        leftBottom: Float,
        alpha: Float,
        bgColor: Int,
        strokeWidth: Int,
        strokeColor: Int,
        pressedColor: Int,
        disabledColor: Int,
        dashWidth: Float,
        dashGap: Float
    ): StateListDrawable?
}
