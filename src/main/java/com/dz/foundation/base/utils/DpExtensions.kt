package com.dz.foundation.base.utils

/** dp to px as extensions: Int values give whole pixels, Float values exact ones. */
val Int.dp: Int
    get() = dpToPxInt(this)

val Float.dp: Float
    get() = dpToPxValue(this)

val Float.dpFloat: Float
    get() = dpToPxValue(this)

val Int.dpInt: Int
    get() = dpToPxInt(this)

fun Int.dpInt(): Int = dpToPxInt(this)

val Float.dpValue: Float
    get() = dpToPxValue(this)

fun Int.DpToPxInt(): Int = dpToPxInt(this)

fun Int.u(): Int = dpToPxInt(this)

fun Int.dpToPxInt(): Int = dpToPxInt(this)

fun Float.dpToPxValue(): Float = dpToPxValue(this)
