/*
 * A singleton that implements ThemeStyle by forwarding each property to ThemeStyle.styleProvider.
 * Callers can then read theme values without handling the provider lookup themselves. Every getter
 * returns null when no provider was found, and each value is read from the provider on every
 * access rather than cached here.
 */
package com.dz.business.personal.util

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

object ThemeStyleDelegate : ThemeStyle {
    /**
     * Returns whatever object the provider's getter returns, so no new drawable is created here.
     */
    override val backgroundDrawable: Drawable?
        get() = ThemeStyle.styleProvider?.backgroundDrawable

    override val selectorDrawable: Drawable?
        get() = ThemeStyle.styleProvider?.selectorDrawable

    override val pressedDrawable: Drawable?
        get() = ThemeStyle.styleProvider?.pressedDrawable

    override val shapeDrawable: GradientDrawable?
        get() = ThemeStyle.styleProvider?.shapeDrawable

    /**
     * Null means no provider or no value, which callers must tell apart from false.
     */
    override val isDarkMode: Boolean?
        get() = ThemeStyle.styleProvider?.isDarkMode

    /**
     * Colors are nullable Ints, so a missing value is null and not 0.
     */
    override val skipButtonTextColor: Int?
        get() = ThemeStyle.styleProvider?.skipButtonTextColor

    override val tintColorList: ColorStateList?
        get() = ThemeStyle.styleProvider?.tintColorList

    override val readPreferBackground: Int?
        get() = ThemeStyle.styleProvider?.readPreferBackground

    override val verifyCodeButtonTextColor: Int?
        get() = ThemeStyle.styleProvider?.verifyCodeButtonTextColor

    override val readPreferHeaderBackground: Int?
        get() = ThemeStyle.styleProvider?.readPreferHeaderBackground

    override val oneKeyLoginButtonBackground: Int?
        get() = ThemeStyle.styleProvider?.oneKeyLoginButtonBackground

    override val iconDrawable: Drawable?
        get() = ThemeStyle.styleProvider?.iconDrawable

    override val dividerDrawable: Drawable?
        get() = ThemeStyle.styleProvider?.dividerDrawable

    override val textColor: Int?
        get() = ThemeStyle.styleProvider?.textColor

    override val textColorList: ColorStateList?
        get() = ThemeStyle.styleProvider?.textColorList

    override val boyPreferBackground: Int?
        get() = ThemeStyle.styleProvider?.boyPreferBackground

    override val problemTypeSelectedColor: Int?
        get() = ThemeStyle.styleProvider?.problemTypeSelectedColor

    override val girlPreferBackground: Int?
        get() = ThemeStyle.styleProvider?.girlPreferBackground

    /**
     * Same forwarding pattern as the properties above; a property added to ThemeStyle needs a
     * matching override here or this object no longer compiles.
     */
    override val oneKeyLoginButtonTextColor: Int?
        get() = ThemeStyle.styleProvider?.oneKeyLoginButtonTextColor
}
