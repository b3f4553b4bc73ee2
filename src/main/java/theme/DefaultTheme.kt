/*
 * Forwards every theme property to the ThemeColors provider held in ThemeColors.instance and reads
 * it again on each access. When no provider was found, every property returns null.
 */
package theme

import android.graphics.drawable.GradientDrawable

/**
 * Being a ThemeColors itself, it can be passed wherever one is expected, without first checking
 * the provider for null.
 */
internal object DefaultTheme : ThemeColors {
    override val addShelfIcon: Int?
        get() = ThemeColors.instance?.addShelfIcon
    override val addedShelfIcon: Int?
        get() = ThemeColors.instance?.addedShelfIcon
    override val tagTextColor: Int?
        get() = ThemeColors.instance?.tagTextColor
    override val addedShelfTextColor: Int?
        get() = ThemeColors.instance?.addedShelfTextColor
    override val nextChapterTextColor: Int?
        get() = ThemeColors.instance?.nextChapterTextColor
    override val readButtonTextColor: Int?
        get() = ThemeColors.instance?.readButtonTextColor
    override val readButtonBackground: GradientDrawable?
        get() = ThemeColors.instance?.readButtonBackground
    override val tagBackground: GradientDrawable?
        get() = ThemeColors.instance?.tagBackground
    override val nextChapterIcon: Int?
        get() = ThemeColors.instance?.nextChapterIcon
    override val addShelfTextColor: Int?
        get() = ThemeColors.instance?.addShelfTextColor
    override val updateTimeTextColor: Int?
        get() = ThemeColors.instance?.updateTimeTextColor
    override val alpha: Float?
        get() = ThemeColors.instance?.alpha

}
