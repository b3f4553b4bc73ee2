/*
 * Builds GradientDrawable shapes from corner radii, a solid or two-colour gradient fill and an
 * optional stroke, then wraps them in a StateListDrawable for press feedback.
 * createStateListDrawable calls createGradientDrawable once for the normal look. When pressAlpha
 * is non-zero, it calls it a second time for a copy made translucent through toAlpha. That copy is
 * registered for the pressed and disabled state sets before the catch-all entry is added.
 */
package app.ui2

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import kotlin.math.ceil

object ShapeDrawables {
    fun createStateListDrawable(
        corners: Float = 0f,
        topLeftCorner: Float = 0f,
        topRightCorner: Float = 0f,
        bottomRightCorner: Float = 0f,
        bottomLeftCorner: Float = 0f,
        color: Int? = null,
        startColor: Int? = null,
        endColor: Int? = null,
        orientation: Int = 0,
        strokeColor: Int? = null,
        strokeWidth: Float = 0f,
        pressAlpha: Float = 0f,
    ): StateListDrawable {
        val stateListDrawable = StateListDrawable()

        val drawable = createGradientDrawable(
            corners, topLeftCorner, topRightCorner, bottomRightCorner, bottomLeftCorner,
            color, startColor, endColor, orientation, strokeColor, strokeWidth
        )

        // A pressAlpha of 0 registers no pressed or disabled entry, so the drawable then looks the
        // same in every state.
        if (pressAlpha != 0f) {
            val pressDrawable = createGradientDrawable(
                corners, topLeftCorner, topRightCorner, bottomRightCorner, bottomLeftCorner,
                color, startColor, endColor, orientation, strokeColor, strokeWidth
            )
            // For example, a pressAlpha of 0.5f gives (255 * 0.5).toInt() = 127.
            pressDrawable.alpha = toAlpha(pressAlpha)
            stateListDrawable.addState(getPressedStateSet(), pressDrawable)
            stateListDrawable.addState(getDisabledStateSet(), pressDrawable)
        }

        // StateListDrawable picks the first entry whose set matches, and an empty set matches any
        // state. This entry must therefore come after the pressed and disabled ones, or they would
        // never be chosen.
        stateListDrawable.addState(intArrayOf(), drawable)
        return stateListDrawable
    }

    fun createGradientDrawable(
        corners: Float = 0f,
        topLeftCorner: Float = 0f,
        topRightCorner: Float = 0f,
        bottomRightCorner: Float = 0f,
        bottomLeftCorner: Float = 0f,
        color: Int? = null,
        startColor: Int? = null,
        endColor: Int? = null,
        orientation: Int = 0,
        strokeColor: Int? = null,
        strokeWidth: Float = 0f,
    ): GradientDrawable {
        val gradientDrawable = GradientDrawable()
        // A non-zero corners value overrides all four per-corner values. Only when corners is 0
        // are the individual radii used, each written twice as its x and y radius.
        if (corners == 0f) {
            gradientDrawable.cornerRadii = floatArrayOf(
                topLeftCorner, topLeftCorner,
                topRightCorner, topRightCorner,
                bottomRightCorner, bottomRightCorner,
                bottomLeftCorner, bottomLeftCorner
            )
        } else {
            gradientDrawable.cornerRadius = corners
        }
        if (color != null) {
            gradientDrawable.setColor(color)
        }
        // A gradient is applied only when both colours are given. An orientation of 0 means
        // left-to-right, and any other value means top-to-bottom.
        if (startColor != null && endColor != null) {
            gradientDrawable.orientation =
                if (orientation == 0) GradientDrawable.Orientation.LEFT_RIGHT else GradientDrawable.Orientation.TOP_BOTTOM
            gradientDrawable.colors = intArrayOf(startColor, endColor)
        }
        if (strokeColor != null) {
            // The width is rounded up, so 1.2f becomes 2. A stroke is added whenever strokeColor
            // is non-null, even if strokeWidth is 0.
            gradientDrawable.setStroke(ceil(strokeWidth).toInt(), strokeColor)
        }
        return gradientDrawable
    }

    /**
     * The negated attribute makes this set match when the view is not enabled.
     */
    fun getDisabledStateSet() = intArrayOf(-android.R.attr.state_enabled)

    fun getPressedStateSet() = intArrayOf(android.R.attr.state_pressed)

    /**
     * [0f,1f] to [0,255]
     */
    fun toAlpha(alpha: Float): Int {
        // The result is truncated rather than rounded, so 0.3f gives 76 rather than 77.
        return (255 * alpha).toInt()
    }
}
