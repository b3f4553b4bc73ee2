package reader.xo.widgets

import android.content.Context
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import reader.xo.base.PageAction
import reader.xo.base.PageInfo
import reader.xo.base.TextSection
import reader.xo.base.story.RefreshAddEnum
import reader.xo.block.BaseBlockView
import reader.xo.block.StoryRefreshView
import reader.xo.config.AnimType
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle
import reader.xo.config.ReaderConfigs
import reader.xo.core.DocManager
import reader.xo.core.PageIndex

/**
 * Horizontal pager: one page (two in dual mode) at a time. A tap on the left third turns back,
 * on the right third forward, in the middle opens the menu; a horizontal swipe turns too. The
 * turn slides the new page in, except with AnimType.NONE.
 */
internal class ReaderHorizontalPanel(val docManager: DocManager, context: Context) : FrameLayout(context), ReaderPanel {

    private var current = ReaderHorizontalDocView(docManager, context)
    private var other = ReaderHorizontalDocView(docManager, context)
    private var currentIndex: PageIndex? = null
    private var animType: AnimType = ReaderConfigs.animType
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var dragging = false
    private var syncSection: TextSection? = null

    init {
        addView(other, LayoutParams(-1, -1))
        addView(current, LayoutParams(-1, -1))
        other.visibility = INVISIBLE
        listOf(current, other).forEach { it.dualEnable = ReaderConfigs.dualEnable }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (docManager.reader.gesturesDisabled) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x; downY = ev.y; dragging = false
            }
            MotionEvent.ACTION_MOVE -> if (Math.abs(ev.x - downX) > touchSlop && Math.abs(ev.x - downX) > Math.abs(ev.y - downY)) {
                dragging = true
                return true
            }
        }
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (docManager.reader.gesturesDisabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x; downY = event.y; dragging = false
            }
            MotionEvent.ACTION_MOVE -> if (Math.abs(event.x - downX) > touchSlop) dragging = true
            MotionEvent.ACTION_UP -> {
                if (dragging) {
                    if (event.x < downX) turnNextPage(true) else turnPrePage(true)
                } else {
                    val w = width.coerceAtLeast(1)
                    when {
                        event.x < w / 3f -> turnPrePage(true)
                        event.x > w * 2 / 3f -> turnNextPage(true)
                        else -> docManager.reader.callback?.onMenuAreaClick()
                    }
                }
                dragging = false
            }
        }
        return true
    }

    private fun show(index: PageIndex, action: PageAction, animate: Boolean) {
        val forward = action == PageAction.FORWARD
        if (animate && animType != AnimType.NONE && width > 0 && (action == PageAction.FORWARD || action == PageAction.BACKWARD)) {
            val w = width.toFloat()
            val old = current
            other.bindData(index)
            other.translationX = if (forward) w else -w
            other.visibility = VISIBLE
            other.bringToFront()
            current = other
            other = old
            val duration = ReaderConfigs.readerScrollAnimDuration.toLong()
            current.animate().translationX(0f).setDuration(duration).start()
            old.animate().translationX(if (forward) -w else w).setDuration(duration).withEndAction {
                if (old !== current) old.visibility = INVISIBLE
            }.start()
        } else {
            current.translationX = 0f
            current.bindData(index)
            current.visibility = VISIBLE
        }
        currentIndex = index
        docManager.onPageShow(current.getPageList(), action)
    }

    override fun setCurrentIndex(pageIndex: PageIndex?, pageAction: PageAction) {
        if (pageIndex == null) {
            currentIndex = null
            current.bindData(null)
            return
        }
        show(pageIndex, pageAction, false)
    }

    override fun turnNextPage(animate: Boolean) {
        val index = currentIndex ?: return
        var next = docManager.getNextIndex(index)
        if (ReaderConfigs.dualEnable && next != null) next = docManager.getNextIndex(next)
        if (next == null) {
            docManager.notifyNoMorePage(current.getPageList(), true)
            return
        }
        show(next, PageAction.FORWARD, animate)
    }

    override fun turnPrePage(leftReleased: Boolean) {
        val index = currentIndex ?: return
        var prev = docManager.getPrevIndex(index)
        if (ReaderConfigs.dualEnable && prev != null) prev = docManager.getPrevIndex(prev) ?: prev
        if (prev == null) {
            docManager.notifyNoMorePage(current.getPageList(), false)
            return
        }
        show(prev, PageAction.BACKWARD, leftReleased)
    }

    override fun turnToPage(pageInfo: PageInfo) {
        docManager.findDoc(pageInfo.fid)?.pageIndex(pageInfo)?.let { show(it, PageAction.JUMP, false) }
    }

    override fun goToParagraph(paragraphNumber: Int) {
        val fid = currentIndex?.fId ?: return
        docManager.findDoc(fid)?.let { show(it.getPageIndex(paragraphNumber), PageAction.JUMP, false) }
    }

    override fun syncTextSection(fid: String, section: TextSection) {
        syncSection = section
        if (!current.containsParagraph(section.fid, section.paragraphIndex)) {
            docManager.findDoc(section.fid)?.let { show(it.getPageIndex(section.paragraphIndex), PageAction.JUMP, false) }
        } else {
            current.invalidatePage()
        }
    }

    override fun checkTextSectionSync(section: TextSection): Boolean =
        current.containsParagraph(section.fid, section.paragraphIndex)

    override fun enableTextSectionSync(isEnable: Boolean) {}

    override fun isExtRefreshViewExist(where: RefreshAddEnum): Boolean = false

    override fun addExtRefreshView(where: RefreshAddEnum, view: StoryRefreshView, width: Int, height: Int) {}

    override fun removeExtRefreshView(where: RefreshAddEnum) {}

    override fun setBottomStatusViewSize() {
        current.setBottomStatusViewSize(); other.setBottomStatusViewSize()
    }

    override fun setTopStatusViewSize() {
        current.setTopStatusViewSize(); other.setTopStatusViewSize()
    }

    override fun setFontSize(fontSize: Int) {
        current.setFontSize(fontSize); other.setFontSize(fontSize)
    }

    override fun setLayoutStyle(layoutStyle: LayoutStyle) {
        current.setLayoutStyle(layoutStyle); other.setLayoutStyle(layoutStyle)
    }

    override fun setAnimType(animType: AnimType) {
        this.animType = animType
    }

    override fun getBlockViewInCurrentScreen(): List<BaseBlockView> = current.getSubBlockView()

    override fun getBlockViewInNextScreen(): List<BaseBlockView> = emptyList()

    override fun getBlockViewInPreScreen(): List<BaseBlockView> = emptyList()

    override fun getCurrentPageInfo(): List<PageInfo> = current.getPageInfo()

    override fun getCurrentIndex(): PageIndex? = currentIndex

    override fun setColorStyle(colorStyle: ColorStyle) {
        current.setColorStyle(colorStyle); other.setColorStyle(colorStyle)
    }

    override fun resetSafeArea() {
        current.resetSafeArea(); other.resetSafeArea()
    }
}
