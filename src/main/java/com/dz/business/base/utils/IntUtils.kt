package com.dz.business.base.utils

/**
 * 数值转换：把可能为空或不是数字的值安全地转成数值或文字。
 */
object IntUtils {

    /**
     * A null or non-numeric text gives 0.
     */
    fun parseInt(value: String?): Int = value?.trim()?.toIntOrNull() ?: 0

    fun safeInt(value: Int?): Int = value ?: 0

    fun safeString(value: String?): String = value ?: ""

    /**
     * A null or negative size gives 0.
     */
    fun safeDimension(value: Int?): Int = if (value == null || value < 0) 0 else value
}

/**
 * Null counts as zero.
 */
fun Int?.orZero(): Int = this ?: 0
