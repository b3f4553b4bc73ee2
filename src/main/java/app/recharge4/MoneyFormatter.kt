package app.recharge4

import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * 金额格式化工具
 */
object MoneyFormatter {
    
    /**
     * 格式化金额 最多保留一位小数
     *
     * @param rawMoney 原始金额
     * @return 格式化后的字符串
     */
    fun formatOneDecimal(rawMoney: Double): String {
        // Trailing zeros are dropped and halves round up, for example 5.0 to "5" and 3.46 to
        // "3.5".
        val formatter = DecimalFormat("0.#")
        formatter.roundingMode = RoundingMode.HALF_UP
        return formatter.format(rawMoney)
    }

    /** The animated amounts come as Float. */
    fun formatOneDecimal(rawMoney: Float): String = formatOneDecimal(rawMoney.toDouble())
    
    /**
     * 格式化金额 最多保留两位小数
     *
     * @param rawMoney 原始金额
     * @return 格式化后的字符串
     */
    fun formatTwoDecimals(rawMoney: Double): String {
        // For example, 3.456 gives "3.46" and 3.10 gives "3.1".
        val formatter = DecimalFormat("0.##")
        formatter.roundingMode = RoundingMode.HALF_UP
        return formatter.format(rawMoney)
    }
}
