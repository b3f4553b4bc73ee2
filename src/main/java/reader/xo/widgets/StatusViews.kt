/*
 * Two StatusBlockView subclasses, each wrapping one TextView that fills the bar: the top one shows
 * the page's chapter name and the bottom one shows the page's position among the chapter's content
 * pages. Text size and side padding are read from ReaderConfigs once, when the view is built.
 * Colour follows setColorStyle and text follows setStatusInfo.
 */
package reader.xo.widgets

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import reader.xo.base.PageInfo
import reader.xo.block.StatusBlockView
import reader.xo.config.ColorStyle
import reader.xo.config.ReaderConfigs

/** Built-in top status bar: the chapter name. */
class TopStatusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    StatusBlockView(context, attrs) {
    private val text = TextView(context).apply {
        gravity = Gravity.CENTER_VERTICAL
        // Dip units keep the bar text unaffected by the system font scale.
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, ReaderConfigs.statusFontSize.toFloat())
        setPadding(ReaderConfigs.paddingLeft, 0, ReaderConfigs.paddingRight, 0)
        maxLines = 1
    }

    init {
        // -1 is MATCH_PARENT, so vertical centring works over the whole bar height.
        addView(text, LayoutParams(-1, -1))
    }

    override fun setColorStyle(colorStyle: ColorStyle) {
        text.setTextColor(colorStyle.statusColor)
    }

    override fun setStatusInfo(info: PageInfo?, needRefresh: Boolean) {
        // The base class is updated first; a null info, or a file with no chapter name, leaves the
        // bar empty.
        super.setStatusInfo(info, needRefresh)
        text.text = info?.file?.chapterName ?: ""
    }
}

/** Built-in bottom status bar: the page number in the chapter. */
class BottomStatusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    StatusBlockView(context, attrs) {
    private val text = TextView(context).apply {
        gravity = Gravity.CENTER_VERTICAL or Gravity.END
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, ReaderConfigs.statusFontSize.toFloat())
        setPadding(ReaderConfigs.paddingLeft, 0, ReaderConfigs.paddingRight, 0)
    }

    init {
        addView(text, LayoutParams(-1, -1))
    }

    override fun setColorStyle(colorStyle: ColorStyle) {
        text.setTextColor(colorStyle.statusColor)
    }

    override fun setStatusInfo(info: PageInfo?, needRefresh: Boolean) {
        super.setStatusInfo(info, needRefresh)
        // contentIndex is zero-based, so index 0 in a 12-page chapter shows "1/12". A null info
        // shows nothing.
        text.text = info?.let { "${it.contentIndex + 1}/${it.contentPageCount}" } ?: ""
    }
}
