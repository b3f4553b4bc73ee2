/*
 * A contract for the drawables, colors and dark-mode flag used by the personal screens. Every
 * property is nullable, so an implementation may leave any of them unset. The companion looks up
 * one implementation through ServiceManager, and ThemeStyleDelegate reads every value through that
 * reference.
 */
package com.dz.business.personal.util

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import app.contract2.ContractMarker
import app.service.ServiceManager

interface ThemeStyle : ContractMarker {

    val backgroundDrawable: Drawable?

    val selectorDrawable: Drawable?

    val pressedDrawable: Drawable?

    val shapeDrawable: GradientDrawable?

    val isDarkMode: Boolean?

    val skipButtonTextColor: Int?

    val tintColorList: ColorStateList?

    val readPreferBackground: Int?

    val verifyCodeButtonTextColor: Int?

    val readPreferHeaderBackground: Int?

    val oneKeyLoginButtonBackground: Int?

    val iconDrawable: Drawable?

    val dividerDrawable: Drawable?

    val textColor: Int?

    val textColorList: ColorStateList?

    val boyPreferBackground: Int?

    val problemTypeSelectedColor: Int?

    val girlPreferBackground: Int?

    val oneKeyLoginButtonTextColor: Int?

    companion object StyleHolder {
        // Fetched once, when the companion is first initialized, and kept for the process
        // lifetime.
        val styleProvider = ServiceManager.getService(ThemeStyle::class.java)
    }
}
