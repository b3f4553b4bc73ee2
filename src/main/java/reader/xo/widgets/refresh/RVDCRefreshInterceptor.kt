/*
 * Turns over-scroll at the ends of the vertical document view into pull-to-refresh gestures on an
 * optional header and footer view. One signed value, pull, holds the whole gesture state: positive
 * means the header is pulled down, negative means the footer is pulled up, and zero means neither.
 * interceptSetYOffset takes scroll offsets at an edge into pull instead of scrolling the content.
 * interceptOnScrollEnd then fires a refresh or springs the view back. place() turns pull and the
 * view height into translations and runs after every change and on layout.
 */
package reader.xo.widgets.refresh

import android.view.View
import android.widget.FrameLayout
import reader.xo.base.story.RefreshAddEnum
import reader.xo.block.StoryRefreshView
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle
import reader.xo.widgets.ReaderVerticalDocView

/**
 * Story mode: a header view above the first page and a footer view below the last. Pulling past
 * either end moves the view in (damped by its mDamping); released past its mDampingLocation it
 * refreshes, otherwise it springs back.
 */
class RVDCRefreshInterceptor(private val docView: ReaderVerticalDocView) : RVDCInterceptor {
    /**
     * Holds at most one view per end, keyed by RefreshAddEnum; the style setters below reach only
     * the views held here.
     */
    private val views = hashMapOf<RefreshAddEnum, StoryRefreshView>()
    /**
     * Positive values belong to the header and negative values to the footer; the clamps below
     * keep it from crossing zero within one gesture.
     */
    private var pull = 0f

    fun isExtRefreshViewExist(where: RefreshAddEnum): Boolean = views.containsKey(where)

    fun addExtRefreshView(where: RefreshAddEnum, view: StoryRefreshView, width: Int, height: Int) {
        // Removing first detaches a view already added for this end, so the doc view never keeps
        // two children for one end.
        removeExtRefreshView(where)
        views[where] = view
        docView.addView(view, FrameLayout.LayoutParams(width, height))
        place()
    }

    fun removeExtRefreshView(where: RefreshAddEnum) {
        views.remove(where)?.let { docView.removeView(it) }
    }

    private fun place() {
        val h = docView.viewHeight.toFloat()
        // Rests the header one own-height above the top and lowers it by a positive pull; for
        // example, height 120 and pull 50 gives a translationY of -70.
        views[RefreshAddEnum.REFRESH_HEADER]?.let { it.translationY = -it.layoutParams.height.toFloat() + pull.coerceAtLeast(0f) }
        // Rests the footer at the bottom edge and raises it by a negative pull; for example, a
        // height of 1000 and a pull of -40 gives 960.
        views[RefreshAddEnum.REFRESH_FOOTER]?.let { it.translationY = h + pull.coerceAtMost(0f) }
    }

    override fun interceptSetYOffset(yOffset: Float): Boolean {
        val atTop = !docView.canScrollVertically(-1)
        val atBottom = !docView.canScrollVertically(1)
        val header = views[RefreshAddEnum.REFRESH_HEADER]
        val footer = views[RefreshAddEnum.REFRESH_FOOTER]
        // While pull > 0, every offset, including scrolling back up, goes to the header until pull
        // clamps at 0, so the content does not scroll mid-gesture.
        if (pull > 0 || (atTop && yOffset < 0 && header != null)) {
            val damping = header?.mDamping ?: 0.5f
            // A downward drag gives a negative yOffset, so subtracting it grows pull; for example,
            // -20 × 0.5 adds 10.
            pull = (pull - yOffset * damping).coerceAtLeast(0f)
            header?.changeState(if (pull >= (header.mDampingLocation)) StoryRefreshStateEnum.READY else StoryRefreshStateEnum.START)
            place()
            return true
        }
        if (pull < 0 || (atBottom && yOffset > 0 && footer != null)) {
            val damping = footer?.mDamping ?: 0.5f
            // Mirrors the header case; for example, yOffset 30 with damping 0.5 moves pull from 0
            // to -15, and the clamp stops it at 0 going back.
            pull = (pull - yOffset * damping).coerceAtMost(0f)
            footer?.changeState(if (-pull >= (footer.mDampingLocation)) StoryRefreshStateEnum.READY else StoryRefreshStateEnum.START)
            place()
            return true
        }
        return false
    }

    override fun interceptOnScrollEnd(startX: Int, startY: Int, endX: Int, endY: Int): Boolean {
        // With nothing pulled, returns false so the normal scroll-end handling runs.
        if (pull == 0f) return false
        val view = if (pull > 0) views[RefreshAddEnum.REFRESH_HEADER] else views[RefreshAddEnum.REFRESH_FOOTER]
        // Refreshes only when released in READY; a view with autoScrollerRefresh set gets no
        // REFRESH state and no listener call here.
        if (view != null && view.refreshState == StoryRefreshStateEnum.READY && !view.autoScrollerRefresh) {
            view.changeState(StoryRefreshStateEnum.REFRESH)
            view.onRefreshListener()
        }
        // Every release ends in START with pull at 0, so place() slides the view back out of
        // sight.
        view?.changeState(StoryRefreshStateEnum.START)
        pull = 0f
        place()
        return true
    }

    override fun setColorStyle(colorStyle: ColorStyle) {
        views.values.forEach { it.setColorStyle(colorStyle) }
    }

    override fun setFontSize(fontSize: Int) {
        views.values.forEach { it.setFontSize(fontSize) }
    }

    override fun setLayoutStyle(layoutStyle: LayoutStyle) {
        views.values.forEach { it.setLayoutStyle(layoutStyle) }
    }

    /**
     * Positions depend on viewHeight, so they are set again on each layout.
     */
    override fun onLayout(children: Sequence<View>, changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        place()
    }
}
