package reader.xo.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.view.View
import android.widget.FrameLayout
import reader.xo.base.PageType
import reader.xo.block.BaseBlockView
import reader.xo.block.Block
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle
import reader.xo.config.ReaderConfigs
import reader.xo.core.DocManager
import reader.xo.core.Page

/**
 * Draws one page: its lines of text, the highlight of the paragraph being read aloud, and the
 * block view of an ext page or of the append block below the text. Block views come from the
 * reader's BlockViewProvider and are kept per kind and type for reuse.
 */
class ReaderContentView(val docManager: DocManager, context: Context) : FrameLayout(context) {

    private var page: Page? = null
    private var colorStyle: ColorStyle = ReaderConfigs.colorStyle
    private val bodyPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private val titlePaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private val selectPaint = Paint()
    private val blockViews = hashMapOf<String, BaseBlockView>()
    private var capturing = false

    init {
        setWillNotDraw(false)
    }

    fun bindData(page: Page?) {
        this.page = page
        updatePaints()
        bindBlock(page)
        invalidate()
    }

    private fun updatePaints() {
        val density = ReaderConfigs.density
        val size = ReaderConfigs.fontSize * density
        bodyPaint.textSize = size
        bodyPaint.typeface = ReaderConfigs.fontType ?: Typeface.DEFAULT
        bodyPaint.color = colorStyle.textColor
        titlePaint.textSize = size * ReaderConfigs.layoutStyle.titleTextRate
        titlePaint.typeface = Typeface.create(ReaderConfigs.fontType ?: Typeface.DEFAULT, Typeface.BOLD)
        titlePaint.color = colorStyle.textColor
        selectPaint.color = colorStyle.selectColor
    }

    private fun blockView(kind: String, block: Block): BaseBlockView? {
        val key = "$kind-${block.type}"
        blockViews[key]?.let { return it }
        val provider = docManager.reader.blockViewProvider ?: return null
        val view: BaseBlockView = when (kind) {
            "ext" -> provider.createExtPageView(block.type)
            "content" -> provider.createExtContentView(block.type)
            "loading" -> provider.createLoadingView(block.type)
            else -> provider.createAppendView(block.type)
        } ?: return null
        view.setColorStyle(colorStyle)
        view.setFontSize(ReaderConfigs.fontSize)
        view.setLayoutStyle(ReaderConfigs.layoutStyle)
        blockViews[key] = view
        addView(view, LayoutParams(-1, -1))
        return view
    }

    private fun bindBlock(page: Page?) {
        blockViews.values.forEach { it.visibility = View.GONE }
        page ?: return
        val ext = page.block
        val kind = when (page.type) {
            PageType.EXT_BEFORE_PAGE, PageType.EXT_AFTER_PAGE -> "ext"
            PageType.EXT_CONTENT -> "content"
            PageType.LOADING -> "loading"
            else -> null
        }
        if (ext != null && kind != null) {
            blockView(kind, ext)?.let { view ->
                view.layoutParams = LayoutParams(-1, -1)
                view.translationY = 0f
                view.visibility = View.VISIBLE
                view.bindData(page.chapter.file, ext)
            }
        }
        page.appendBlock?.let { block ->
            blockView("append", block)?.let { view ->
                val textHeight = page.lines.sumOf { it.height.toDouble() }.toFloat()
                val height = if (block.blockHeight > 0) block.blockHeight else (page.pageHeight - textHeight).toInt()
                view.layoutParams = LayoutParams(-1, height)
                view.translationY = textHeight
                view.visibility = View.VISIBLE
                view.bindData(page.chapter.file, block)
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val page = page ?: return
        val left = ReaderConfigs.paddingLeft.toFloat()
        val section = if (docManager.ttsMode) docManager.reader.ttsSection else null
        var y = 0f
        page.lines.forEach { line ->
            y += line.topSpace
            val paint = if (line.paragraph.isTitle) titlePaint else bodyPaint
            if (section != null && section.fid == page.chapter.file.fid &&
                section.paragraphIndex == line.paragraph.paragraphIndex && !line.paragraph.isTitle
            ) {
                canvas.drawRect(left, y, left + docManager.reader.pageWidth(), y + line.contentHeight, selectPaint)
            }
            line.segments.forEach { seg ->
                canvas.drawText(seg.text, left + seg.x, y - seg.top, paint)
            }
            y += line.contentHeight + line.bottomSpace
        }
    }

    fun getSubBlockView(): List<BaseBlockView> = blockViews.values.filter { it.visibility == View.VISIBLE }

    fun setColorStyle(colorStyle: ColorStyle) {
        this.colorStyle = colorStyle
        blockViews.values.forEach { it.setColorStyle(colorStyle) }
        updatePaints()
        invalidate()
    }

    fun setFontSize(fontSize: Int) {
        blockViews.values.forEach { it.setFontSize(fontSize) }
        updatePaints()
        invalidate()
    }

    fun setLayoutStyle(layoutStyle: LayoutStyle) {
        blockViews.values.forEach { it.setLayoutStyle(layoutStyle) }
        invalidate()
    }

    fun beforeCapture() {
        capturing = true
        getSubBlockView().forEach { it.beforeCapture() }
    }

    fun afterCapture() {
        capturing = false
        getSubBlockView().forEach { it.afterCapture() }
    }
}
