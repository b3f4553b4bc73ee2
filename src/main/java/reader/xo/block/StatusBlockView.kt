package reader.xo.block

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import reader.xo.base.PageInfo
import reader.xo.config.ColorStyle

/** Top or bottom status bar of a page; gets the shown page on every page change. */
open class StatusBlockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var pageInfo: PageInfo? = null
        private set

    open fun setColorStyle(colorStyle: ColorStyle) {}

    open fun setStatusInfo(info: PageInfo?, needRefresh: Boolean) {
        pageInfo = info
    }
}
