/*
 * Shows the pages of the documents held by DocManager as one continuous vertical scroll, driven by
 * a single offset, viewYOffset, in document coordinates. Finger drags from ScrollTouchHelper,
 * flings and timed animations run through one shared Scroller, and direct jumps through setCurrent
 * all end in setYOffset, which clamps the offset and calls requestInvalidate. requestInvalidate
 * picks the pages that overlap the viewport and positions one ReaderContentView per page by
 * translationY. It reuses the views of pages that scrolled away and tells DocManager when the
 * visible set changes. An optional interceptor, installed by setAnimType for STORY, can consume
 * offsets, scroll-end events and fling bounds.
 */
package reader.xo.widgets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.Scroller
import androidx.core.view.children
import pc.AppLog
import reader.xo.base.PageAction
import reader.xo.base.PageInfo
import reader.xo.base.TextSection
import reader.xo.base.story.IReaderRefresh
import reader.xo.base.story.RefreshAddEnum
import reader.xo.block.BaseBlockView
import reader.xo.block.StoryRefreshView
import reader.xo.config.AnimType
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle
import reader.xo.config.ReaderConfigs
import reader.xo.core.DocManager
import reader.xo.core.Page
import reader.xo.core.PageIndex
import reader.xo.ext.dp2px
import reader.xo.widgets.refresh.RVDCInterceptorProxy
import reader.xo.widgets.refresh.RVDCRefreshInterceptor

class ReaderVerticalDocView @JvmOverloads constructor(
    val docManager: DocManager,
    context: Context, attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet), IReaderRefresh {

    companion object {
        /**
         * Touch states set in onScrollStart and reset in onScrollEnd. DISABLE_UP means the drag
         * pulled down while already at the top, and DISABLE_DOWN means it pushed up while already
         * at the bottom.
         */
        const val STATE_INIT = 0
        const val DISABLE_UP = 1
        const val DISABLE_DOWN = 2
        const val SCROLL = 3

        /**
         * Tolerance used when clamping to the bottom, so the last offset may sit this far past
         * totalHeight - viewHeight.
         */
        const val FLOAT_ERROR_RANGE = 0.001f
    }

    var viewWidth = 0
    var viewHeight = 0

    /**
     * Called with the visible pages at the end of every requestInvalidate, whether or not the set
     * changed.
     */
    var resetStatusBlock : ((List<Page>) -> Unit)? = null

    /**
     * Set to false by any finger scroll or turnPage. It is set back to true only when
     * checkTextSectionSync finds the section on screen, and syncTextSection animates only while it
     * is true.
     */
    var textSectionSyncEnable:Boolean = true
        set(value) {
            field = value
            AppLog.log("ReaderPanelVertical setTextSectionSyncEnable:$value")
        }

    private var mScrollState = STATE_INIT

    init {
        clipChildren = false
        setWillNotDraw(false)
    }

    /**
     * Set for 300 ms when a touch lands during a fling, so the tap that stops the fling is not
     * reported as a menu-area click by onSingleTap.
     */
    var shouldInterceptClick = false

    val scrollHelper = ScrollTouchHelper(this, object : ScrollTouchHelper.TouchListener {


        override fun onScrollStart(startX: Int, startY: Int, endX: Int, endY: Int) {

            // The state comes from the sign of startY - endY at drag start. Any state other than
            // STATE_INIT makes animToYOffset ignore requests until onScrollEnd resets it.
            mScrollState = if (canScrollVertically(startY - endY)) {
                // A zero distance also gives SCROLL, because canScrollVertically(0) returns true.
                SCROLL
            } else if (startY - endY < 0) {
                DISABLE_UP
            } else {
                DISABLE_DOWN
            }
            mRVDCInterceptorProxy.onScrollStart(startX, startY, endX, endY)

        }

        override fun onScroll(distanceX: Float, distanceY: Float) {
            textSectionSyncEnable = false
            dispatcherSetYOffset(distanceY)
        }


        override fun onDown(x: Int, y: Int) {
            // flingStartIndex is read before stopFling clears it, so this check must come first.
            if(flingStartIndex != null){
                shouldInterceptClick = true
                postDelayed({
                    shouldInterceptClick = false
                }, 300)
            }
            stopFling()
            stopAnim()

        }

        override fun onSingleTap(x: Int, y: Int) {
            if (shouldInterceptClick)
                return
            docManager.reader.callback?.onMenuAreaClick()
        }

        override fun onLongTap(x: Int, y: Int) {}
        override fun onLongPressMove(startX: Int, startY: Int, endX: Int, endY: Int) {}


        override fun onFling(velocityX: Float, velocityY: Float) {
            startFling(velocityY)
        }

        override fun onScrollEnd(startX: Int, startY: Int, endX: Int, endY: Int): Boolean {
            var result = true
            // The interceptor gets the first chance. Otherwise, a drag that began against an edge
            // reports no more pages only if the view still cannot move that way, and returns true.
            // A normal scroll returns false.
            if (!mRVDCInterceptorProxy.interceptOnScrollEnd(startX, startY, endX, endY)) {
                val index = currentIndex
                result = if (mScrollState == DISABLE_UP && index != null) {
                    if (!canScrollVertically(-1)) {
                        docManager.notifyNoMorePage(currentPageList, false)
                    }
                    true
                } else if (mScrollState == DISABLE_DOWN && index != null) {
                    if (!canScrollVertically(1)) {
                        docManager.notifyNoMorePage(currentPageList, true)
                    }
                    true
                } else {
                    false
                }
            }
            // The state is reset on every path so that animToYOffset accepts requests again.
            mScrollState = STATE_INIT
            return result
        }

        override fun onLongPressMoveEnd(
            startX: Int,
            startY: Int,
            endX: Int,
            endY: Int
        ) {
        }
    })

    val scroller = Scroller(context)

    /**
     * Pages currently bound to a view. It is rebuilt on each requestInvalidate from
     * recycleContentView's result.
     */
    private var usedViewMap: HashMap<Page, ReaderContentView> = HashMap()
    /**
     * Hidden views kept as children for reuse. They are never removed from the layout.
     */
    private var recycleList: ArrayList<ReaderContentView> = ArrayList()
    private var currentPageList = ArrayList<Page>()

    /**
     * Scroll position measured from the top of the first page. setYOffset keeps it within 0 to
     * roughly totalHeight - viewHeight.
     */
    var viewYOffset = 0f


    /**
     * Non-null only while a fling runs, so it doubles as the fling flag. animStartIndex plays the
     * same role for animations, and both share scroller and mLastScrollerY.
     */
    var flingStartIndex: PageIndex? = null
    private var animStartIndex: PageIndex? = null
    private var mLastScrollerY = 0

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        // Only the size is recorded here. Page positions are not recomputed until the next offset
        // change.
        if (viewWidth == width && viewHeight == height)
            return
        viewWidth = width
        viewHeight = height
    }


    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        return if (event != null) {
            scrollHelper.onInterceptTouchEvent(event)
        } else {
            super.onInterceptTouchEvent(event)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return scrollHelper.onTouchEvent(event)
    }

    override fun canScrollVertically(direction: Int): Boolean {
        // Positive direction means toward the document end: blocked once the viewport bottom
        // reaches totalHeight. Negative direction is allowed only above offset 0, and zero is
        // always allowed.
        if (direction > 0 && viewYOffset + viewHeight >= docManager.totalHeight) {
            return false
        }
        return direction >= 0 || viewYOffset > 0f
    }

    private val mRVDCInterceptorProxy: RVDCInterceptorProxy by lazy {
        RVDCInterceptorProxy()
    }

    override fun isExtRefreshViewExist(refreshAddEnum: RefreshAddEnum): Boolean {
        // These three calls act only when the installed interceptor is an RVDCRefreshInterceptor.
        // Otherwise they answer false or do nothing.
        return (mRVDCInterceptorProxy.getInterceptor() as? RVDCRefreshInterceptor)?.isExtRefreshViewExist(refreshAddEnum) ?: false
    }

    override fun addExtRefreshView(refreshAddEnum: RefreshAddEnum, storyRefreshView: StoryRefreshView, width: Int, height: Int) {
        (mRVDCInterceptorProxy.getInterceptor() as? RVDCRefreshInterceptor)?.addExtRefreshView(refreshAddEnum, storyRefreshView, if(width == -1) viewWidth else width, if(height == -1) viewHeight else height)
    }

    override fun removeExtRefreshView(refreshAddEnum: RefreshAddEnum) {
        (mRVDCInterceptorProxy.getInterceptor() as? RVDCRefreshInterceptor)?.removeExtRefreshView(refreshAddEnum)
    }

    //滑动相关吗----------------start----------
    private fun setYOffset(yOffset: Float, pageAction: PageAction) {
        // The page index before the move, compared after clamping to detect entering a new file.
        val index = currentIndex

        viewYOffset = yOffset
        val totalHeight = docManager.totalHeight
        // Example: viewHeight 1000, totalHeight 5000, yOffset 4200 gives 4200 + 1000 - 5000 = 200,
        // so the offset becomes 4000.001. A document shorter than the view always pins to 0.
        when {
            viewHeight >= totalHeight -> {
                viewYOffset = 0f
            }
            yOffset + viewHeight - totalHeight > FLOAT_ERROR_RANGE -> {
                viewYOffset = totalHeight - viewHeight + FLOAT_ERROR_RANGE
            }
            yOffset < 0 -> {
                viewYOffset = 0f
            }
        }

        val newIndex = currentIndex
        // Only forward moves into a different file are checked. If that file asks to stop flings
        // on entry, the offset snaps to the page top.
        if (index != null && newIndex != null && !TextUtils.equals(newIndex.fId, index.fId)
            && pageAction == PageAction.FORWARD
        ) {
            val page = docManager.getPage(newIndex)
            if (page != null && page.chapter.file.stopFlingWhenEnter) {
                // The false argument skips stopFling's own refresh, because requestInvalidate runs
                // right below.
                stopFling(false)
                viewYOffset = page.top
            }
        }

        requestInvalidate(pageAction)
    }



    private fun dispatcherSetYOffset(yOffset: Float) {

        // When the interceptor consumes the delta, the offset is left unchanged.
        if(mRVDCInterceptorProxy.interceptSetYOffset(yOffset)){
            return
        }
        // A positive delta moves toward later pages. Zero counts as BACKWARD.
        val pageAction = if (yOffset > 0) PageAction.FORWARD else PageAction.BACKWARD
        setYOffset(viewYOffset + yOffset, pageAction)
    }

    private fun startFling(velocityY: Float): Boolean {
        // The scroller starts at 0, so its bounds are relative to the current offset, and
        // computeScroll applies only the per-frame difference.
        mLastScrollerY = 0
        stopAnim()
        stopFling()
        currentIndex?.let {
            this.flingStartIndex = it
            // Example: totalHeight 10000, viewHeight 1000, viewYOffset 3000 gives max 6000.
            // Without an interceptor value the fling may run to 6050 and to -3000; setYOffset
            // clamps the extra.
            val max = (docManager.totalHeight - viewHeight - viewYOffset)
            val flingMax = mRVDCInterceptorProxy.flingMaxY(max)?:(max+50)
            val flingMin = mRVDCInterceptorProxy.flingMixY(-viewYOffset)?:(-viewYOffset)
            scroller.fling(
                0,
                0,
                0,
                -velocityY.toInt(),
                0,
                0,
                flingMin.toInt(),
                flingMax.toInt()
            )
            invalidate()
            return true
        }
        return false
    }

    /**
     * Does nothing unless a fling is running, so calling it repeatedly is harmless.
     */
    private fun stopFling(invalidate: Boolean = true) {
        if (flingStartIndex != null) {
            flingStartIndex = null
            scroller.forceFinished(true)
            mLastScrollerY = 0
            if (invalidate) {
                requestInvalidate(PageAction.REFRESH)
            }
        }
    }

    private fun stopAnim() {
        if (animStartIndex != null) {
            animStartIndex = null
            scroller.forceFinished(true)
            mLastScrollerY = 0
            requestInvalidate(PageAction.REFRESH)
        }
    }

    private fun animToYOffset(yOffset: Float) {
        // Programmatic animations are dropped while a finger drag is in progress.
        if (mScrollState == SCROLL ||
            mScrollState == DISABLE_UP ||
            mScrollState == DISABLE_DOWN
        ) {
            return
        }
        currentIndex?.let {
            if (flingStartIndex != null) {
                stopFling()
            }
            stopAnim()
            animStartIndex = it
            // The distance is truncated to whole pixels, and it is applied as deltas starting from
            // 0 in computeScroll.
            val dy = (yOffset - viewYOffset).toInt()
            scroller.startScroll(0, 0, 0, dy, ReaderConfigs.readerScrollAnimDuration)
            invalidate()
        }
    }

    override fun computeScroll() {
        // Each frame applies currY - mLastScrollerY through the interceptor-aware path. The flag
        // of whichever motion ends is cleared once the scroller finishes.
        if (scroller.computeScrollOffset()) {
            (flingStartIndex ?: animStartIndex)?.let { startIndex ->
                docManager.getPage(startIndex)?.let {
                    val currY = scroller.currY
                    dispatcherSetYOffset((currY - mLastScrollerY).toFloat())
                    mLastScrollerY = currY
                }
                invalidate()
            }
        } else if (flingStartIndex != null) {
            stopFling()
        } else if (animStartIndex != null) {
            stopAnim()
        }

        // The interceptor gets a tick on every frame, even when no fling or animation is running.
        mRVDCInterceptorProxy.computeScroll()

    }


    //滑动相关吗----------------end----------

    private val syncTopSpace = 80.dp2px()
    fun animToPageIndex(pageIndex: PageIndex) {
        docManager.getPage(pageIndex)?.let { page ->
            val yOffset = page.top + pageIndex.offset
            page.chapter.getPage(0)?.let {
                animToYOffset(maxOf(yOffset - syncTopSpace, it.top))
            } ?: animToYOffset(yOffset)
        }
    }

    fun setAnimType(type: AnimType) {
        when (type) {
            AnimType.STORY -> {
                mRVDCInterceptorProxy.setInterceptor(RVDCRefreshInterceptor(this))
            }
            else -> {
                mRVDCInterceptorProxy.removeInterceptor()
            }
        }
    }

    /**
     * Jumps immediately with no animation and stops any fling without a separate refresh.
     */
    fun turnPage(pageIndex: PageIndex) {
        textSectionSyncEnable = false
        stopFling(false)
        setCurrent(pageIndex, PageAction.REFRESH)
    }

    fun turnNextPage(anim: Boolean) {
        AppLog.log("ReaderScrollView turnNextPage anim:$anim")
        // At the end, the listener is told there is no next page instead of the view moving.
        if (!canScrollVertically(1)) {
            docManager.notifyNoMorePage(currentPageList, true)
            return
        }
        if (anim) {
            // The animated step is four fifths of the view height in integer math, so 1000 px
            // gives 800.
            animToYOffset(viewYOffset + viewHeight * 4 / 5)
        } else {
            var next = currentIndex?.let {
                docManager.getNextIndex(it)
            }
            // In dual mode, a non-animated turn skips two pages.
            if (ReaderConfigs.dualEnable && next != null) {
                next = docManager.getNextIndex(next)
            }
            setCurrent(next, PageAction.FORWARD)
        }
    }

    fun turnPrePage(anim: Boolean) {
        AppLog.log("ReaderScrollView turnPrePage anim:$anim")
        if (!canScrollVertically(-1)) {
            docManager.notifyNoMorePage(currentPageList, false)
            return
        }
        if (anim) {
            animToYOffset(viewYOffset - viewHeight * 4 / 5)
        } else {
            var prev = currentIndex?.let {
                docManager.getPrevIndex(it)
            }
            if (ReaderConfigs.dualEnable && prev != null) {
                // If no second previous page exists, the turn stays on the first one found.
                prev = docManager.getPrevIndex(prev) ?: prev
            }
            setCurrent(prev, PageAction.BACKWARD)
        }
    }

    fun setCurrent(pageIndex: PageIndex?, action: PageAction) {
        stopAnim()
        // Clearing this list first makes requestInvalidate see an empty old list, so onPageShow
        // fires again for whatever is now visible.
        currentPageList.clear()
        val page = pageIndex?.let { docManager.getPage(it) }

        // A null index or an unknown page falls back to the top of the document.
        val yOffset = if (pageIndex != null && page != null) {
            page.top + pageIndex.offset
        } else {
            0f
        }

        setYOffset(yOffset, action)
        mRVDCInterceptorProxy.setCurrent(yOffset, action)
    }


    /**
     * A page is shown when its top lies in [viewTop, viewBottom) or it straddles viewTop. Each
     * page gets its previous view if it had one, otherwise one from recycleList.removeLastOrNull(). A new view
     * is created and added only when both give null. Views are never removed, only hidden.
     */
    private fun requestInvalidate(pageAction: PageAction) {
        val viewTop = viewYOffset
        val viewBottom = viewYOffset + viewHeight
        //寻找即将显示的page列表
        var contentPageList = ArrayList<Page>()
        val pageList = ArrayList<Page>()
        docManager.docList.forEach {
            pageList.addAll(it.pages)
        }
        pageList.forEach {
            //底部在viewtop之下
            //顶部在viewbottom之下
            if (it.top >= viewTop && it.top < viewBottom || it.top < viewYOffset && it.bottom() > viewYOffset) {
                contentPageList.add(it)
            }
        }

        val oldList = ArrayList(currentPageList)
        currentPageList.clear()
        currentPageList.addAll(contentPageList)

        //资源复用
        val recyclePage = recycleContentView(contentPageList)
        // Each view is placed in view coordinates. Example: page.top 1200, contentTop 40 and
        // viewYOffset 1000 give translationY 240.
        contentPageList.forEach { page ->
            //已使用列表
            val contentView = recyclePage[page] ?: recycleList.removeLastOrNull() ?: let {
                ReaderContentView(
                    docManager, context
                ).let {
                    addView(it, FrameLayout.LayoutParams(-1, -1))
                    it
                }
            }
            usedViewMap[page] = contentView

            contentView.visibility = View.VISIBLE
            contentView.translationY = page.top + page.contentTop - viewYOffset
            contentView.bindData(page)
        }
        resetStatusBlock?.invoke(currentPageList)
        // ArrayList equality compares elements in order, so DocManager is notified only when the
        // visible pages or their order change.
        if (contentPageList != oldList) {
            docManager.onPageShow(contentPageList, pageAction)
        }
        invalidate()
    }

    fun setFontSize(fontSize: Int) {
        mRVDCInterceptorProxy.setFontSize(fontSize)
        // Styles go to both used and recycled views, so a view taken from recycleList already
        // matches the current settings.
        usedViewMap.values.forEach {
            it.setFontSize(fontSize)
        }
        recycleList.forEach {
            it.setFontSize(fontSize)
        }
    }

    fun setColorStyle(colorStyle: ColorStyle) {
        mRVDCInterceptorProxy.setColorStyle(colorStyle)
        usedViewMap.values.forEach {
            it.setColorStyle(colorStyle)
        }
        recycleList.forEach {
            it.setColorStyle(colorStyle)
        }
    }

    fun setLayoutStyle(layoutStyle: LayoutStyle) {
        mRVDCInterceptorProxy.setLayoutStyle(layoutStyle)
        usedViewMap.values.forEach {
            it.setLayoutStyle(layoutStyle)
        }
        recycleList.forEach {
            it.setLayoutStyle(layoutStyle)
        }
    }

    fun checkTextSectionSync(textSection: TextSection?): Boolean {
        if (textSection == null) return false
        val viewTop = viewYOffset
        val viewBottom = viewYOffset + viewHeight
        val contentPageList = ArrayList<Page>()
        val pageList = ArrayList<Page>()
        docManager.docList.forEach {
            pageList.addAll(it.pages)
        }
        pageList.forEach {
            //底部在viewtop之下
            //顶部在viewbottom之下
            if (it.top >= viewTop && it.top < viewBottom || it.top < viewYOffset && it.bottom() > viewYOffset) {
                contentPageList.add(it)
            }
        }
        contentPageList.forEach { page ->
            if (TextUtils.equals(page.chapter.file.fid, textSection.fid)) {
                // lineTop advances by each line's full height. A line counts as visible when the
                // span from its top through topSpace and contentHeight overlaps the viewport.
                var lineTop = page.top + page.contentTop
                page.lines.forEach { line ->
                    line.paragraph?.let { paragraph ->
                        if (lineTop < viewYOffset + viewHeight
                            && lineTop + line.topSpace + line.contentHeight > viewYOffset
                        ) {
                            if (paragraph.paragraphIndex == textSection.paragraphIndex) {
                                // A match re-enables syncing. A miss leaves the flag as it was, so
                                // after a user scroll it stays off until the section is seen on
                                // screen again.
                                textSectionSyncEnable = true
                                return true
                            }
                        }
                    }
                    lineTop += line.height
                }
            }
        }
        return false
    }

    fun syncTextSection(fid: String, textSection: TextSection?) {
        // Run first so the flag reflects whether the section is currently visible before deciding
        // to animate.
        checkTextSectionSync(textSection)
        if (textSectionSyncEnable) {
            textSection?.let {
                AppLog.log("ReaderScrollView syncTextSection fid:${it.fid} paragraphIndex:${it.paragraphIndex}")
                docManager.findDoc(it.fid)?.let { chapter ->
                    val pageIndex = chapter.getPageIndex(it.paragraphIndex)
                    animToPageIndex(pageIndex)
                }
            }
        }
        // Runs whether or not syncing happened.
        requestInvalidate(PageAction.REFRESH)
    }

    val currentIndex: PageIndex?
        get() {
            // Returns the first page, in document order, that contains viewYOffset, with the
            // offset inside that page. Example: page top 3000 and viewYOffset 3120 give offset
            // 120. Gives null when no page covers the offset, such as with no documents.
            docManager.docList.forEach { doc ->
                for (index in 0 until doc.pages.size) {
                    val page = doc.getPage(index)
                    if (page != null && page.top <= viewYOffset && page.bottom() > viewYOffset) {
                        return PageIndex(doc.file.fid, index, viewYOffset - page.top)
                    }
                }
            }
            return null
        }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        mRVDCInterceptorProxy.onLayout(children, changed,  left, top, right, bottom)
    }

    fun getPageInfo(): List<PageInfo> = ArrayList<PageInfo>().apply {
        // Iterates over a copy of the list.
        currentPageList.toList().forEach {
            it?.let {
                add(it.toPageInfo())
            }
        }
    }


    fun getSubBlockView(): List<BaseBlockView> = ArrayList<BaseBlockView>().apply {
        // Only visible children are read, because recycled views stay attached but hidden.
        children.forEach {
            if (it.visibility == View.VISIBLE) {
                (it as? ReaderContentView)?.let {
                    addAll(it.getSubBlockView())
                }
            }
        }
    }

    private fun recycleContentView(contentPageList: List<Page>): HashMap<Page, ReaderContentView> {
        val result = HashMap<Page, ReaderContentView>()
        usedViewMap.entries.forEach {
            val page = it.key
            val contentView = it.value
            // Every used view is hidden first. requestInvalidate shows again the ones it binds,
            // and views of pages that left the viewport go to recycleList.
            contentView.visibility = View.INVISIBLE
            if (contentPageList.contains(page)) {
                result[page] = contentView
            } else {
                recycleList.add(contentView)
            }
        }
        usedViewMap.clear()
        return result
    }

}
