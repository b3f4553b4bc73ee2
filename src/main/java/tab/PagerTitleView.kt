package tab

import navigator.TabItem

/**
 * A tab title that reports the bounds of its content, so an indicator can be laid under the text
 * rather than the whole cell.
 */
interface PagerTitleView : TabItem {
    fun getContentLeft(): Int

    fun getContentTop(): Int

    fun getContentRight(): Int

    fun getContentBottom(): Int
}
