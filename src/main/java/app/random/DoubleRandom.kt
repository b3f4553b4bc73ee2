package app.random

internal object DoubleRandom {
    // Joins the two parts and divides the result by 2^53.
    fun combineToDouble(high: Int, low: Int): Double =
        ((high.toLong() shl 27) + low) / 9007199254740992.0
}
