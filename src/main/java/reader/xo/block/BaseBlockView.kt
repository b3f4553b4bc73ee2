package reader.xo.block

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import reader.xo.base.XoFile
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle

/**
 * Base of every view the reader places into a page for a block. viewType is the type the
 * provider was asked for; bindData gives the file and block of the page that shows it.
 */
abstract class BaseBlockView @JvmOverloads constructor(
    context: Context,
    val viewType: Int = 0,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var file: XoFile? = null
        private set
    var block: Block? = null
        private set

    open fun bindData(file: XoFile, block: Block) {
        this.file = file
        this.block = block
    }

    open fun setColorStyle(colorStyle: ColorStyle) {}

    open fun setFontSize(fontSize: Int) {}

    open fun setLayoutStyle(layoutStyle: LayoutStyle) {}

    /** Called before the page is drawn into a bitmap for the curl animation, and after it. */
    open fun beforeCapture() {}

    open fun afterCapture() {}
}
