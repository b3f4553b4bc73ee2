package color

import android.animation.ArgbEvaluator

/**
 * Blends two ARGB colours: fraction 0 gives [startColor], 1 gives [endColor].
 */
object ColorEvaluator {
    private val argb = ArgbEvaluator()

    fun evaluate(fraction: Float, startColor: Int, endColor: Int): Int {
        return argb.evaluate(fraction.coerceIn(0f, 1f), startColor, endColor) as Int
    }
}
