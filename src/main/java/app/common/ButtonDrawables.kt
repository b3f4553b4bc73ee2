/*
 * Two top-level helpers build button backgrounds by passing twelve radius, color and extra
 * arguments, in the same order, to a ThemeProvider. The negative variant calls createDrawable and
 * the positive variant calls createPressedDrawable, and either result may be null.
 */
package app.common

import android.graphics.drawable.StateListDrawable

/**
 * 按钮背景的便捷方法，未传入的参数均取 0。
 */
fun commonNegativeBtnDrawable(
    themeProvider: ThemeProvider,
    radius1: Float = 0f, radius2: Float = 0f,
    radius3: Float = 0f, radius4: Float = 0f,
    radius5: Float = 0f,
    color1: Int = 0,
    color2: Int = 0,
    color3: Int = 0,
    color4: Int = 0,
    color5: Int = 0,
    extra1: Float = 0f,
    extra2: Float = 0f,
): StateListDrawable? {
    // Any argument the caller leaves out reaches the provider as 0 or 0f, so callers must pass
    // every value the drawable needs.
    return themeProvider.createDrawable(
        radius1, radius2, radius3, radius4, radius5, color1,
        color2, color3, color4, color5, extra1, extra2
    )
}

/**
 * Takes the same parameter list as commonNegativeBtnDrawable, but hands it to the provider's
 * pressed-state builder.
 */
fun commonPositiveBtnDrawable(
    THEMEConfigProvider: ThemeProvider,
    radius1: Float = 0f, radius2: Float = 0f,
    radius3: Float = 0f, radius4: Float = 0f,
    radius5: Float = 0f,
    color1: Int = 0,
    color2: Int = 0,
    color3: Int = 0,
    color4: Int = 0,
    color5: Int = 0,
    extra1: Float = 0f,
    extra2: Float = 0f,
): StateListDrawable? {
    return THEMEConfigProvider.createPressedDrawable(
        radius1, radius2, radius3, radius4, radius5, color1,
        color2, color3, color4, color5, extra1, extra2
    )
}
