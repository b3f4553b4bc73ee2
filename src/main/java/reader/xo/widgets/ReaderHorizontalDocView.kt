/*
 * Shows one reader page, or a page and the page that follows it side by side, inside a
 * ConstraintLayout with a status bar above and below the content. bindData turns a PageIndex into
 * mainPage and, in dual mode, secondPage, creates the status views on its first call, updates
 * their info and visibility, and then invalidatePage hands both pages to the two
 * ReaderContentViews. Style, font and layout setters are passed on to both content views. onDraw
 * paints the background behind the children, and dispatchDraw paints the centre-fold shadows over
 * them when dualEnable is true. Other views read mainPage and secondPage through the lookup and
 * list methods.
 */
package reader.xo.widgets

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import res.ViewIds
import util.DimenUtils
import util.ScreenCaptureUtils
import reader.xo.block.StatusBlockView
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle
import reader.xo.config.ReaderConfigs
import reader.xo.core.DocManager
import reader.xo.core.Page
import reader.xo.core.PageIndex
import reader.xo.widgets.page.ScreenCapable

/**
 * captureScreen fulfils ScreenCapable by drawing this whole view, status bars included, into a
 * caller-supplied bitmap.
 */
class ReaderHorizontalDocView(
    val docManager: DocManager, context: Context,
    attrs: AttributeSet? = null
) :
    ConstraintLayout(context, attrs), ScreenCapable {
    /**
     * Both status views stay null until the first bindData call, so every use of them is
     * null-safe.
     */
    private var topStatusView: StatusBlockView? = null
    private var bottomStatusView: StatusBlockView? = null
    /**
     * Kept so that status views created later, in initStatusView, still receive a style that was
     * set before they existed.
     */
    private var mColorStyle: ColorStyle? = null
    private val bgRect = Rect()
    private var bgDrawable: Drawable? = null
    private var isStatusViewInit = false
    /**
     * Stores the index exactly as passed, even when getPage yields no page for it.
     */
    var mainPageIndex: PageIndex? = null
        private set
    var mainPage: Page? = null
        private set
    var secondPage: Page? = null
        private set

    private val mainContentView = ReaderContentView(docManager, context)
    private val secondContentView = ReaderContentView(docManager, context)
    private val shadowPath = Path()
    private val shadowPaint = Paint()

    /**
     * Used for the left strip; shadowColors holds the same two values in reverse order for the
     * right strip, so both strips have the same colour where they meet the centre line.
     */
    val shadowReverseColors = intArrayOf(0x666666, 0x20666666)
    val shadowColors = intArrayOf(0x20666666, 0x666666)

    private val bgPath = Path()
    private val bgPaint = Paint().apply {
        color = Color.BLACK // 设置背景颜色为黑色
    }
    /**
     * Both the width of each shadow strip beside the centre line and the radius of its rounded
     * corners.
     */
    private val shadowRadius = DimenUtils.dpToPx(6)
    /**
     * Only toggles the second view's visibility; secondPage is computed solely in bindData, so
     * bindData must be called again after a change.
     */
    var dualEnable: Boolean = false
        set(value) {
            field = value
            resetSecondContentVisibility()
        }

    init {
        // A ViewGroup skips onDraw unless this flag is cleared; without it drawBg would never run.
        setWillNotDraw(false)
        id = ViewIds.readerPageView01
        mainContentView.id = ViewIds.readerMainContentView
        // The main view's end is constrained to the second view's start, so the two form a
        // horizontal chain: when the second view is VISIBLE, the two views split the width; when
        // it is GONE, ConstraintLayout collapses it and the main view stretches to the parent's
        // end.
        addView(mainContentView, getMainContentViewParams())
        secondContentView.id = ViewIds.readerSecondContentView
        // Size 0 means match-constraint; pinning the top and bottom to the main view gives the
        // second view the same height and margins.
        val secondContentLayoutParams = LayoutParams(0, 0).apply {
            topToTop = ViewIds.readerMainContentView
            bottomToBottom = ViewIds.readerMainContentView
            startToEnd = ViewIds.readerMainContentView
            // Relies on id having been assigned on an earlier line; a parent constraint made
            // before that assignment would point at the wrong id.
            endToEnd = id
        }
        addView(secondContentView, secondContentLayoutParams)

        resetSecondContentVisibility()
    }

    /**
     * Reads the paddings from ReaderConfigs each time it is called, so resetSafeArea picks up
     * changed values by rebuilding the params.
     */
    private fun getMainContentViewParams() =
        LayoutParams(0, 0).apply {
            topToTop = id
            bottomToBottom = id
            startToStart = id
            endToStart = ViewIds.readerSecondContentView
            topMargin = ReaderConfigs.paddingTop
            bottomMargin = ReaderConfigs.paddingBottom
        }

    /**
     * Anchored under the main content rather than to the parent's bottom, so it moves with
     * bottomMargin and bottomStatusSpacing.
     */
    private fun getBottomStatusViewParams() = LayoutParams(
        0,
        ReaderConfigs.bottomStatusHeight
    ).apply {
        topToBottom = ViewIds.readerMainContentView
        startToStart = id
        endToEnd = id
        topMargin = ReaderConfigs.bottomStatusSpacing
    }

    private fun getTopStatusViewParams() =
        LayoutParams(0, ReaderConfigs.topStatusHeight).apply {
            bottomToTop = ViewIds.readerMainContentView
            startToStart = id
            endToEnd = id
            bottomMargin = ReaderConfigs.topStatusSpacing
        }


    /**
     * Runs its body once. A missing provider, or a provider that returns null, falls back to the
     * built-in TopStatusView or BottomStatusView.
     */
    private fun initStatusView() {
        if (!isStatusViewInit) {
            var topStatusView =
                docManager.reader.blockViewProvider?.createTopStatusView()
            if (topStatusView == null) {
                topStatusView = TopStatusView(context)
            }
            topStatusView.id = ViewIds.readerTopStatusView
            addView(topStatusView, getTopStatusViewParams())
            this.topStatusView = topStatusView

            var bottomStatusView =
                docManager.reader.blockViewProvider?.createBottomStatusView()
            if (bottomStatusView == null) {
                bottomStatusView = BottomStatusView(context)
            }
            bottomStatusView.id = ViewIds.readerBottomStatusView
            addView(bottomStatusView, getBottomStatusViewParams())
            this.bottomStatusView = bottomStatusView
            isStatusViewInit = true
            mColorStyle?.let {
                this.topStatusView?.setColorStyle(it)
                this.bottomStatusView?.setColorStyle(it)
            }
        }
    }

    private fun resetSecondContentVisibility() {
        if (dualEnable) {
            secondContentView.visibility = VISIBLE
            // 只有显示双页,才会绘制阴影
        } else {
            secondContentView.visibility = GONE
        }
    }

    /**
     * Pages are cleared first so that a null index, or a failed lookup, leaves no stale page from
     * the previous bind.
     */
    fun bindData(mainPageIndex: PageIndex?) {
        initStatusView()
        mainPage = null
        secondPage = null
        this.mainPageIndex = mainPageIndex
        if (mainPageIndex != null) {
            val mainPage = docManager.getPage(mainPageIndex)
            this.mainPage = mainPage
            if (dualEnable) {
                // Flattens the pages of every chapter in docList order and takes the one after the
                // main page. Example: chapters of 3 and 2 pages with the main page third in
                // chapter one gives index 2, so the second page is the first page of chapter two.
                // The result is null on the very last page or when indexOf finds no match, and the
                // lookup scans every page on each bind.
                secondPage = mainPage?.let { currentPage ->
                    // 展示双页模式
                    val pageList = ArrayList<reader.xo.core.Page>()
                    docManager.docList.forEach { chapter ->
                        pageList.addAll(chapter.pages)
                    }
                    val index = pageList.indexOf(currentPage)
                    if (index != -1) {
                        pageList.getOrNull(index + 1)
                    } else {
                        null
                    }
                }
            }
        }
        // Status bars always show the main page's info, never the second page's.
        val mainPageInfo = mainPage?.toPageInfo()
        topStatusView?.setStatusInfo(mainPageInfo, false)
        bottomStatusView?.setStatusInfo(mainPageInfo, false)
        mainPage?.let {
            // Each file decides which bars appear. INVISIBLE rather than GONE keeps their space,
            // so the content area does not shift.
            val statusShowConfig = mainPage!!.chapter.file
            topStatusView?.visibility =
                if (statusShowConfig.showTopStatus) View.VISIBLE else View.INVISIBLE
            bottomStatusView?.visibility =
                if (statusShowConfig.showBottomStatus) View.VISIBLE else View.INVISIBLE
        } ?: apply {
            topStatusView?.visibility = View.INVISIBLE
            bottomStatusView?.visibility = View.INVISIBLE
        }


        invalidatePage()
    }


    /**
     * Both content views are prepared before the capture and restored after it, in that order, so
     * the capture sees their prepared state.
     */
    override fun captureScreen(bitmap: Bitmap) {
        mainContentView.beforeCapture()
        secondContentView.beforeCapture()
        ScreenCaptureUtils.captureView(this, bitmap)
        mainContentView.afterCapture()
        secondContentView.afterCapture()
    }

    /**
     * True if any line of the main page, or failing that of the second page, belongs to the file
     * fid and has this paragraphIndex; the second page is only searched when the main page has no
     * match.
     */
    fun containsParagraph(fid: String, paragraphIndex: Int): Boolean {
        var result = false
        mainPage?.let {
            if (it.chapter.file.fid == fid) {
                for (i in it.lines.indices) {
                    val line = it.lines[i]
                    val paragraph = line.paragraph
                    if (paragraph != null && paragraph.paragraphIndex == paragraphIndex) {
                        result = true
                        break
                    }
                }
            }
        }
        if (!result) {
            secondPage?.let {
                if (it.chapter.file.fid == fid) {
                    for (i in it.lines.indices) {
                        val line = it.lines[i]
                        val paragraph = line.paragraph
                        if (paragraph != null && paragraph.paragraphIndex == paragraphIndex) {
                            result = true
                            break
                        }
                    }
                }
            }
        }
        return result
    }

    /**
     * Only the main view needs new params, because the second view and both status bars are
     * constrained to it.
     */
    fun resetSafeArea() {
        mainContentView.layoutParams = getMainContentViewParams()
    }

    /**
     * Rebuilds the status bar's params from current config, then the main view's, since the
     * paddings around it may also have changed.
     */
    fun setBottomStatusViewSize() {
        bottomStatusView?.layoutParams = getBottomStatusViewParams()
        resetSafeArea()
    }

    fun setTopStatusViewSize() {
        topStatusView?.layoutParams = getTopStatusViewParams()
        resetSafeArea()
    }

    public override fun dispatchDraw(canvas: Canvas) {
        // Drawing after super puts the shadows on top of the children.
        super.dispatchDraw(canvas)
        if (dualEnable) {
            val width = width.toFloat()
            val halfWidth = width / 2.0f
            val height = height.toFloat()

            // Left strip x from halfWidth - shadowRadius to halfWidth. The first arc runs from the
            // top edge to the centre line at y = shadowRadius, and the second runs from the centre
            // line back to the bottom edge, rounding the two corners on the centre side. Example:
            // width 1080 and radius 18 give x 522..540.
            shadowPath.reset()//左边重置到初始态
            shadowPath.moveTo(halfWidth - shadowRadius, 0f)
            shadowPath.arcTo(
                (halfWidth - (shadowRadius * 2)),
                0f,
                halfWidth,
                (shadowRadius * 2),
                -90f,
                90f,
                false
            )
            shadowPath.lineTo(halfWidth, height - shadowRadius)
            shadowPath.arcTo(
                halfWidth - (shadowRadius * 2),
                height - (shadowRadius * 2),
                halfWidth,
                height,
                0f,
                90f,
                false
            )
            shadowPath.close()
            // Gradient runs left to right across the strip width only, and CLAMP holds the end
            // colours beyond it.
            shadowPaint.setShader(
                getGradient(
                    halfWidth - shadowRadius,
                    0f,
                    halfWidth,
                    0f,
                    shadowReverseColors
                )
            )
            canvas.drawPath(shadowPath, shadowPaint)
            // The full strip rectangle minus the rounded shadow leaves only the two small corner
            // pieces at the centre line, which are filled black.
            bgPath.reset()//左边重置到初始态
            bgPath.moveTo(halfWidth - shadowRadius, 0f)
            bgPath.lineTo(halfWidth, 0f)
            bgPath.lineTo(halfWidth, height)
            bgPath.lineTo(halfWidth - shadowRadius, height)
            bgPath.close()
            bgPath.op(shadowPath, Path.Op.DIFFERENCE)
            canvas.drawPath(bgPath, bgPaint) // 绘制路径为黑色背景

            // Mirror of the left strip: the arcs sweep with negative angles so the right strip, x
            // halfWidth to halfWidth + shadowRadius, is rounded on its centre side.
            shadowPath.reset()//右边重置到初始态
            shadowPath.moveTo(halfWidth + shadowRadius, 0f)
            shadowPath.arcTo(
                halfWidth,
                0f,
                halfWidth + (shadowRadius * 2),
                0f + (shadowRadius * 2),
                -90f,
                -90f,
                false
            )
            shadowPath.lineTo(halfWidth, height - shadowRadius)
            shadowPath.arcTo(
                halfWidth,
                height - (shadowRadius * 2),
                halfWidth + shadowRadius * 2,
                height,
                -180f,
                -90f,
                false
            )
            shadowPath.close()
            shadowPaint.setShader(
                getGradient(
                    halfWidth,
                    0f,
                    halfWidth + shadowRadius,
                    0f,
                    shadowColors
                )
            )
            canvas.drawPath(shadowPath, shadowPaint)

            bgPath.reset()//右边重置到初始态
            bgPath.moveTo(halfWidth + shadowRadius, 0f)
            bgPath.lineTo(halfWidth, 0f)
            bgPath.lineTo(halfWidth, height)
            bgPath.lineTo(halfWidth + shadowRadius, height)
            bgPath.close()
            bgPath.op(shadowPath, Path.Op.DIFFERENCE)
            canvas.drawPath(bgPath, bgPaint) // 绘制路径为黑色背景
        }
    }

    /**
     * The arguments pass straight through as x0, y0, x1, y1 of LinearGradient. Both calls give
     * startY = endY = 0, so the gradient is horizontal and spans the whole height.
     */
    private fun getGradient(
        startX: Float,
        startY: Float,
        endX: Float,
        endY: Float,
        colors: IntArray
    ): LinearGradient {
        return LinearGradient(
            startX,
            startY,
            endX,
            endY,
            colors,
            floatArrayOf(0f, 1f),
            Shader.TileMode.CLAMP
        )
    }

    /**
     * The page shown last on screen: the second page in dual mode when it exists, otherwise the
     * main page.
     */
    fun getLastPage(): reader.xo.core.Page? {
        return secondPage ?: mainPage
    }

    /**
     * Holds zero, one or two entries, main before second, the same order as getPageList.
     */
    fun getPageInfo(): List<reader.xo.base.PageInfo> {
        val pageInfoList = ArrayList<reader.xo.base.PageInfo>().apply {
            mainPage?.let {
                add(it.toPageInfo())
            }
            secondPage?.let {
                add(it.toPageInfo())
            }
        }
        return pageInfoList
    }

    fun getPageList(): List<Page> {
        val pageList = ArrayList<Page>().apply {
            mainPage?.let {
                add(it)
            }
            secondPage?.let {
                add(it)
            }
        }
        return pageList
    }


    /**
     * Main view's block views first, then the second view's.
     */
    fun getSubBlockView(): List<reader.xo.block.BaseBlockView> {
        val baseBlockViewList = arrayListOf<reader.xo.block.BaseBlockView>()
        baseBlockViewList.addAll(mainContentView.getSubBlockView())
        baseBlockViewList.addAll(secondContentView.getSubBlockView())
        return baseBlockViewList
    }

    /**
     * Also needed after style changes elsewhere; binding null to the second view is how single
     * mode clears it.
     */
    fun invalidatePage() {
        mainContentView.bindData(mainPage)
        secondContentView.bindData(secondPage)
    }

    fun setColorStyle(colorStyle: ColorStyle) {
        // Equal styles are skipped so that repeated calls do no redraw work.
        if (mColorStyle != colorStyle) {
            bgDrawable = null
            mColorStyle = colorStyle
            topStatusView?.setColorStyle(colorStyle)
            bottomStatusView?.setColorStyle(colorStyle)
            mainContentView.setColorStyle(colorStyle)
            secondContentView.setColorStyle(colorStyle)
            // Redraws this view so drawBg paints the new bgColor.
            invalidate()
        }
    }

    /**
     * Only the content views are updated; pages are not rebuilt here.
     */
    fun setFontSize(fontSize: Int) {
        mainContentView.setFontSize(fontSize)
        secondContentView.setFontSize(fontSize)
    }

    fun setLayoutStyle(layoutStyle: LayoutStyle) {
        mainContentView.setLayoutStyle(layoutStyle)
        secondContentView.setLayoutStyle(layoutStyle)
    }

    /**
     * onDraw runs before dispatchDraw, so the background stays beneath the content and the
     * shadows.
     */
    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawBg(canvas)
    }

    private fun drawBg(canvas: Canvas) {
        val bg = ReaderConfigs.getBgBitmap(context)
        if (bg != null) {
            // Kotlin's indexed set maps to Rect.set(0, 0, width, height), so the bitmap, with a
            // null source rect meaning the whole bitmap, is stretched over the full view.
            bgRect[0, 0, width] = height
            canvas.drawBitmap(bg, null, bgRect, null)
        } else {
            // With no bitmap and no style set yet, nothing is painted.
            mColorStyle?.let {
                canvas.drawColor(it.bgColor)
            }
        }
    }

}
