/*
 * Joins the color and theme contracts into one singleton that forwards every member to a looked-up
 * service. Color members go to the ColorProvider service, and theme members go to the
 * ThemeProvider service. Each getter reads through its holder on every access, so nothing is
 * cached here and values follow the registered implementations. The two button helpers hand this
 * object and a radius to top-level functions of the same name.
 */
package app.common

import android.graphics.drawable.StateListDrawable

object CompositeThemeProvider : ThemeProvider, ColorProvider {

    /**
     * Holder.service is declared non-null, so a null here comes only from the implementation's own
     * property. A failed lookup throws during Holder initialization and never gives null.
     */
    override val primaryColor: Int?
        get() = ColorProvider.HOLDER.service?.primaryColor
    override val secondaryColor: Int?
        get() = ColorProvider.HOLDER.service?.secondaryColor
    override val backgroundColor: Int?
        get() = ColorProvider.HOLDER.service?.backgroundColor
    override val textSize: Int?
        get() = ColorProvider.HOLDER.service?.textSize
    override val hintColor: Int?
        get() = ColorProvider.HOLDER.service?.hintColor
    override val dividerColor: Int?
        get() = ColorProvider.HOLDER.service?.dividerColor
    override val disabledColor: Int?
        get() = ColorProvider.HOLDER.service?.disabledColor
    override val pressedColor: Int?
        get() = ColorProvider.HOLDER.service?.pressedColor
    override val selectorDrawable: StateListDrawable?
        get() = ColorProvider.HOLDER.service?.selectorDrawable
    override val strokeColor: Int?
        get() = ColorProvider.HOLDER.service?.strokeColor
    override val borderWidth: Int?
        get() = ColorProvider.HOLDER.service?.borderWidth

    // --- ThemeProvider 属性代理 ---
    override val widgetCoverBorderBackground: Int?
        get() = ThemeProvider.HOLDER.service?.widgetCoverBorderBackground
    /**
     * ThemeProvider members go through HOLDER, the ThemeProvider companion's entry point, and
     * resolve separately from the ColorProvider ones.
     */
    override val tabIndicatorRadius: Float?
        get() = ThemeProvider.HOLDER.service?.tabIndicatorRadius
    override val accountCheckedIcon: Int?
        get() = ThemeProvider.HOLDER.service?.accountCheckedIcon
    override val widgetReadButtonBackground: Int?
        get() = ThemeProvider.HOLDER.service?.widgetReadButtonBackground
    override val refreshHeaderAnimation: Int?
        get() = ThemeProvider.HOLDER.service?.refreshHeaderAnimation
    override val refreshHeaderAnimationSize: Int?
        get() = ThemeProvider.HOLDER.service?.refreshHeaderAnimationSize
    override val tabNormalColor: Int?
        get() = ThemeProvider.HOLDER.service?.tabNormalColor
    override val searchButtonBackground: Int?
        get() = ThemeProvider.HOLDER.service?.searchButtonBackground
    override val negativeBtnTextColor: Int?
        get() = ThemeProvider.HOLDER.service?.negativeBtnTextColor
    override val alphaTopViewColor: Int?
        get() = ThemeProvider.HOLDER.service?.alphaTopViewColor
    override val readRecordSelectorBackground: Int?
        get() = ThemeProvider.HOLDER.service?.readRecordSelectorBackground
    override val widgetReadButtonTextColor: Int?
        get() = ThemeProvider.HOLDER.service?.widgetReadButtonTextColor
    override val accountUncheckedIcon: Int?
        get() = ThemeProvider.HOLDER.service?.accountUncheckedIcon
    override val positiveBtnTextColor: Int?
        get() = ThemeProvider.HOLDER.service?.positiveBtnTextColor
    /**
     * ThemeProvider gives borderImageRes a default getter returning null, so this stays null
     * unless the implementation overrides it.
     */
    override val borderImageRes: Int?
        get() = ThemeProvider.HOLDER.service?.borderImageRes

    override fun createDrawable(
        leftTop: Float, rightTop: Float, rightBottom: Float, leftBottom: Float,
        alpha: Float, bgColor: Int, strokeWidth: Int, strokeColor: Int,
        pressedColor: Int, disabledColor: Int, dashWidth: Float, dashGap: Float
    ): StateListDrawable? {
        // All twelve arguments are passed by position in the interface's order. Reordering
        // parameters on either side would swap same-typed values, such as the four corner radii,
        // without any compile error.
        return ThemeProvider.HOLDER.service?.createDrawable(
            leftTop, rightTop, rightBottom, leftBottom,
            alpha, bgColor, strokeWidth, strokeColor,
            pressedColor, disabledColor, dashWidth, dashGap
        )
    }

    /**
     * The result is Boolean?, so each caller decides how a null answer from the service is
     * treated.
     */
    override fun isEnabledMode(): Boolean? {
        return ThemeProvider.HOLDER.service?.isEnabledMode()
    }

    override fun createPressedDrawable(
        leftTop: Float, rightTop: Float, rightBottom: Float, leftBottom: Float,
        alpha: Float, bgColor: Int, strokeWidth: Int, strokeColor: Int,
        pressedColor: Int, disabledColor: Int, dashWidth: Float, dashGap: Float
    ): StateListDrawable? {
        // Same positional forwarding as createDrawable, sent to the service's pressed-state
        // variant.
        return ThemeProvider.HOLDER.service?.createPressedDrawable(
            leftTop, rightTop, rightBottom, leftBottom,
            alpha, bgColor, strokeWidth, strokeColor,
            pressedColor, disabledColor, dashWidth, dashGap
        )
    }

    /**
     * Button backgrounds with one radius for all four corners, from the theme service.
     */
    fun commonPositiveBtnDrawable(radius: Float = 0f): StateListDrawable? =
        app.common.commonPositiveBtnDrawable(this, radius, radius, radius, radius)

    /**
     * Like the positive variant: radius defaults to 0f and is passed for all four corners, with
     * this object as the provider.
     */
    fun commonNegativeBtnDrawable(radius: Float = 0f): StateListDrawable? =
        app.common.commonNegativeBtnDrawable(this, radius, radius, radius, radius)

    /** Empty-state icon of the theme; null when the theme sets none, so callers use their default. */
    fun getEmptyStatusIcon(): Int? = null
}
