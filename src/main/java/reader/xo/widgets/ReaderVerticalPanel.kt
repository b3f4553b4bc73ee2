/*
 * A vertically scrolling reader panel that wraps a ReaderVerticalDocView, passes nearly every
 * ReaderPanel and IReaderRefresh call on to it, and adds top and bottom status bars and a
 * background. The doc view is built and added as the panel is constructed. The status bars are
 * created lazily on the first setCurrentIndex call and are anchored to the doc view's edges
 * through its constraint id. Whenever the doc view's page list changes, its resetStatusBlock
 * callback runs resetStatus, which refreshes the bars' text and visibility from the first page.
 * The applied ColorStyle is kept in mColorStyle, so bars created later still receive it, and
 * onDraw paints either the configured bitmap or that style's bgColor.
 */
package reader.xo.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import res.ViewIds

import pc.AppLog

import reader.xo.base.PageAction
import reader.xo.base.PageInfo
import reader.xo.base.TextSection
import reader.xo.base.story.IReaderRefresh
import reader.xo.base.story.RefreshAddEnum
import reader.xo.block.BaseBlockView
import reader.xo.block.StatusBlockView
import reader.xo.block.StoryRefreshView
import reader.xo.config.AnimType
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle
import reader.xo.config.ReaderConfigs
import reader.xo.core.DocManager
import reader.xo.core.Page
import reader.xo.core.PageIndex

internal class ReaderVerticalPanel @JvmOverloads constructor(
    val docManager: DocManager,
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(
    context,
    attrs
), ReaderPanel,
    IReaderRefresh {

    /**
     * This is only cleared, in setColorStyle; onDraw takes its bitmap from ReaderConfigs instead.
     */
    private var bgDrawable: Drawable? = null
    /**
     * A reused destination rectangle, resized to the panel on every draw so that onDraw allocates
     * nothing.
     */
    private val bgRect: Rect = Rect()
    /**
     * Stays null until setColorStyle is first called; until then onDraw paints no color when there
     * is no bitmap.
     */
    private var mColorStyle: ColorStyle? = null

    /**
     * The doc view must carry ViewIds.readerScrollView, because both status bars constrain
     * themselves to that id rather than to the panel.
     */
    private val scrollDocView = ReaderVerticalDocView(docManager, context).apply {
        id = ViewIds.readerScrollView
        // 页面列表变化时刷新顶部与底部状态栏
        resetStatusBlock = { pageList ->
            this@ReaderVerticalPanel.resetStatus(pageList)
        }
    }
    /**
     * Both bars stay null until initStatusView runs, so every use of them goes through a safe
     * call.
     */
    private var topStatusView: StatusBlockView? = null
    private var bottomStatusView: StatusBlockView? = null
    /**
     * Guards initStatusView so the bars are added only once, however often setCurrentIndex is
     * called.
     */
    private var isStatusViewInit: Boolean = false

    init {
        // A ViewGroup skips onDraw by default; without this the background would never be painted.
        setWillNotDraw(false)
        id = ViewIds.readerPanelVertical
        // The panel id is set on the line before, so getDocViewParams constrains the doc view to
        // this panel.
        addView(scrollDocView, getDocViewParams())
        // Taps that no child consumes reach the panel and are reported as menu-area clicks.
        setOnClickListener {
            // 点击面板时回调菜单区域点击。
            docManager.reader.callback?.onMenuAreaClick()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun syncTextSection(fid: String, section: TextSection) {
        return scrollDocView.syncTextSection(fid, section)
    }

    override fun checkTextSectionSync(section: TextSection): Boolean {
        return scrollDocView.checkTextSectionSync(section)
    }

    override fun enableTextSectionSync(isEnable: Boolean) {
        scrollDocView.textSectionSyncEnable = isEnable
    }

    override fun isExtRefreshViewExist(where: RefreshAddEnum): Boolean {
        return scrollDocView.isExtRefreshViewExist(where)
    }

    override fun addExtRefreshView(
        where: RefreshAddEnum,
        view: StoryRefreshView,
        width: Int,
        height: Int
    ) {
        scrollDocView.addExtRefreshView(where, view, width, height)
    }

    override fun removeExtRefreshView(where: RefreshAddEnum) {
        scrollDocView.removeExtRefreshView(where)
    }

    override fun goToParagraph(paragraphNumber: Int) {
        // Looks up the document of the current page's fid and animates to that paragraph's page
        // index; with no current index or no matching doc, nothing happens.
        getCurrentIndex()?.fId?.also { fid ->
            docManager.findDoc(fid)?.also { doc ->
                scrollDocView.animToPageIndex(doc.getPageIndex(paragraphNumber))
            }
        }
    }

    /**
     * The doc view fills the panel except for the top and bottom padding, and the status bars sit
     * inside those margins.
     */
    private fun getDocViewParams(): LayoutParams {
        val params =
            LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.MATCH_CONSTRAINT)
        params.topToTop = id
        params.startToStart = id
        params.endToEnd = id
        params.bottomToBottom = id
        params.topMargin = ReaderConfigs.paddingTop
        params.bottomMargin = ReaderConfigs.paddingBottom
        return params
    }

    /**
     * The bar's bottom edge sits topStatusSpacing above the doc view: with paddingTop 100, spacing
     * 20 and height 40, the bar spans y 40 to 80.
     */
    private fun getTopStatusViewParams(): LayoutParams {
        val params =
            LayoutParams(LayoutParams.MATCH_CONSTRAINT, ReaderConfigs.topStatusHeight)
        params.bottomToTop = ViewIds.readerScrollView
        params.startToStart = id
        params.endToEnd = id
        params.bottomMargin = ReaderConfigs.topStatusSpacing
        return params
    }

    private fun getBottomStatusViewParams(): LayoutParams {
        val params =
            LayoutParams(LayoutParams.MATCH_CONSTRAINT, ReaderConfigs.bottomStatusHeight)
        params.topToBottom = ViewIds.readerScrollView
        params.startToStart = id
        params.endToEnd = id
        params.topMargin = ReaderConfigs.bottomStatusSpacing
        return params
    }

    private fun initStatusView() {
        // Views from blockViewProvider are preferred, with the built-in bars as fallback; each
        // gets its id before addView.
        if (!isStatusViewInit) {
            val top = this.docManager.reader.blockViewProvider?.createTopStatusView()
                ?: TopStatusView(context)
            top.id = ViewIds.readerTopStatusView
            addView(top, getTopStatusViewParams())
            topStatusView = top
            val bottom = this.docManager.reader.blockViewProvider?.createBottomStatusView()
                ?: BottomStatusView(context)
            bottom.id = ViewIds.readerBottomStatusView
            addView(bottom, getBottomStatusViewParams())
            bottomStatusView = bottom
            isStatusViewInit = true
            // A style set before the bars existed would otherwise be lost, because setColorStyle
            // styles only bars that already exist.
            mColorStyle?.also { style ->
                topStatusView?.setColorStyle(style)
                bottomStatusView?.setColorStyle(style)
            }
        }
    }


    /**
     * Rebuilding the params picks up a changed bottomStatusHeight or spacing; resetSafeArea then
     * reapplies the doc view's margins.
     */
    override fun setBottomStatusViewSize() {
        bottomStatusView?.apply {
            layoutParams = getBottomStatusViewParams()
        }
        resetSafeArea()
    }

    override fun setCurrentIndex(pageIndex: PageIndex?, pageAction: PageAction) {
        // The bars are created before the doc view moves, so they exist by the next time
        // resetStatus runs.
        initStatusView()
        scrollDocView.setCurrent(pageIndex, pageAction)
    }

    override fun setFontSize(fontSize: Int) {
        scrollDocView.setFontSize(fontSize)
    }

    override fun setLayoutStyle(layoutStyle: LayoutStyle) {
        scrollDocView.setLayoutStyle(layoutStyle)
    }

    override fun setAnimType(animType: AnimType) {
        scrollDocView.setAnimType(animType)
    }

    override fun setTopStatusViewSize() {
        topStatusView?.apply {
            layoutParams = getTopStatusViewParams()
        }
        resetSafeArea()
    }

    override fun getBlockViewInCurrentScreen(): List<BaseBlockView> {
        return scrollDocView.getSubBlockView()
    }

    /**
     * Only the current screen's block views are reported; the next and previous screens always
     * return empty lists here.
     */
    override fun getBlockViewInNextScreen(): List<BaseBlockView> {
        return emptyList()
    }

    override fun getBlockViewInPreScreen(): List<BaseBlockView> {
        return emptyList()
    }

    override fun getCurrentPageInfo(): List<PageInfo> {
        return scrollDocView.getPageInfo()
    }

    override fun getCurrentIndex(): PageIndex? {
        return scrollDocView.currentIndex
    }

    override fun setColorStyle(colorStyle: ColorStyle) {
        // An equal style is ignored. A new one resets bgDrawable, is passed to the bars and the
        // doc view, and invalidate repaints the background.
        if (mColorStyle != colorStyle) {
            bgDrawable = null
            mColorStyle = colorStyle
            topStatusView?.setColorStyle(colorStyle)
            bottomStatusView?.setColorStyle(colorStyle)
            scrollDocView.setColorStyle(colorStyle)
            invalidate()
        }
    }

    override fun turnPrePage(leftReleased: Boolean) {
        scrollDocView.turnPrePage(leftReleased)
    }

    override fun turnNextPage(animate: Boolean) {
        scrollDocView.turnNextPage(animate)
    }

    override fun resetSafeArea() {
        AppLog.log("ReaderPanelVertical resetSafeArea")
        // New params re-read paddingTop and paddingBottom from ReaderConfigs.
        scrollDocView.setLayoutParams(getDocViewParams())
    }

    override fun turnToPage(pageInfo: PageInfo) {
        // If no doc matches the fid or the page index can't be resolved, the page is not turned.
        docManager.findDoc(fid = pageInfo.fid)?.pageIndex(pageInfo)?.also { pageIndex ->
            scrollDocView.turnPage(pageIndex)
        }
    }

    /**
     * Only the first page drives both bars. An empty list gives null info and hides both;
     * INVISIBLE rather than GONE keeps them laid out.
     */
    private fun resetStatus(newPageList: List<Page>) {
        val page = newPageList.firstOrNull()
        val pageInfo = page?.toPageInfo()
        topStatusView?.setStatusInfo(pageInfo, true)
        bottomStatusView?.setStatusInfo(pageInfo, true)
        if (page != null) {
            val xoFile = page.chapter.file
            topStatusView?.visibility =
                if (xoFile.showTopStatus) View.VISIBLE else View.INVISIBLE
            bottomStatusView?.visibility =
                if (xoFile.showBottomStatus) View.VISIBLE else View.INVISIBLE
        } else {
            topStatusView?.visibility = View.INVISIBLE
            bottomStatusView?.visibility = View.INVISIBLE
        }
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A null source rect draws the whole bitmap stretched to the panel; without a bitmap the
        // style's bgColor fills it, and with neither nothing is painted here.
        val bgBitmap = ReaderConfigs.getBgBitmap(context)
        if (bgBitmap != null) {
            bgRect.set(0, 0, width, height)
            canvas.drawBitmap(
                bgBitmap,
                null,
                bgRect,
                null
            )
        } else {
            mColorStyle?.apply {
                canvas.drawColor(bgColor)
            }
        }
    }

}
