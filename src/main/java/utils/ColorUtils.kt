package utils

import android.content.res.ColorStateList

object ColorUtils {
    /**
     * A text colour list: [selectedColor] when selected, [normalColor] otherwise. The two resource
     * ids are the colours' own ids, given for callers that track them; the list uses the colours.
     */
    @JvmStatic
    fun createColorStateList(normalColor: Int, selectedColor: Int, selectedColorRes: Int, normalColorRes: Int): ColorStateList =
        ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
            intArrayOf(selectedColor, normalColor)
        )
}
