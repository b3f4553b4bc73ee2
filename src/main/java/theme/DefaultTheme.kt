package theme

import android.graphics.drawable.GradientDrawable

/**
 * Forwards every property to ThemeColors.instance and returns null when it is null; it supplies no
 * defaults itself.
 */
internal object DefaultTheme : ThemeColors {
    /**
     * instance is fixed once Holder initialises, so reading it on each access adds no lookup cost.
     */
    override val backgroundColor: Int?
        get() = ThemeColors.instance?.backgroundColor
    override val textColor2: Int?
        get() = ThemeColors.instance?.textColor2
    override val titleColor: Int?
        get() = ThemeColors.instance?.titleColor
    override val subtitleColor: Int?
        get() = ThemeColors.instance?.subtitleColor
    override val borderColor: Int?
        get() = ThemeColors.instance?.borderColor
    override val highlightColor: Int?
        get() = ThemeColors.instance?.highlightColor
    override val backgroundDrawable2: GradientDrawable?
        get() = ThemeColors.instance?.backgroundDrawable2
    override val selectedDrawable: GradientDrawable?
        get() = ThemeColors.instance?.selectedDrawable
    override val iconColor: Int?
        get() = ThemeColors.instance?.iconColor
    override val dividerColor: Int?
        get() = ThemeColors.instance?.dividerColor
    override val shadowColor: Int?
        get() = ThemeColors.instance?.shadowColor
    override val alpha: Float?
        get() = ThemeColors.instance?.alpha

}
