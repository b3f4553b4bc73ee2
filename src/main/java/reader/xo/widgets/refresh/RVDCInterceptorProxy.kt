/*
 * Holds at most one RVDCInterceptor and forwards each hook to it. With none installed, every call
 * does nothing: Boolean queries answer false and fling bounds answer null.
 */
package reader.xo.widgets.refresh

import android.view.View
import reader.xo.base.PageAction
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle

/** Forwards the vertical doc view's hooks to the installed interceptor, if any. */
class RVDCInterceptorProxy {
    /**
     * A single slot, so setInterceptor replaces any earlier interceptor without telling it.
     */
    private var interceptor: RVDCInterceptor? = null

    fun getInterceptor(): RVDCInterceptor? = interceptor

    fun setInterceptor(interceptor: RVDCInterceptor) {
        this.interceptor = interceptor
    }

    fun removeInterceptor() {
        interceptor = null
    }

    /**
     * The result is Unit or null and carries no information.
     */
    fun onScrollStart(startX: Int, startY: Int, endX: Int, endY: Int) =
        interceptor?.onScrollStart(startX, startY, endX, endY)

    /**
     * False when no interceptor is installed.
     */
    fun interceptOnScrollEnd(startX: Int, startY: Int, endX: Int, endY: Int): Boolean =
        interceptor?.interceptOnScrollEnd(startX, startY, endX, endY) ?: false

    fun interceptSetYOffset(yOffset: Float): Boolean = interceptor?.interceptSetYOffset(yOffset) ?: false

    fun flingMaxY(max: Float): Float? = interceptor?.flingMaxY(max)

    /**
     * Forwards to the interceptor's flingMinY. The result is null when none is installed or when
     * the interceptor keeps the default.
     */
    fun flingMixY(min: Float): Float? = interceptor?.flingMinY(min)

    fun computeScroll() {
        interceptor?.computeScroll()
    }

    fun setCurrent(yOffset: Float, action: PageAction) {
        interceptor?.setCurrent(yOffset, action)
    }

    fun setFontSize(fontSize: Int) {
        interceptor?.setFontSize(fontSize)
    }

    fun setColorStyle(colorStyle: ColorStyle) {
        interceptor?.setColorStyle(colorStyle)
    }

    fun setLayoutStyle(layoutStyle: LayoutStyle) {
        interceptor?.setLayoutStyle(layoutStyle)
    }

    /**
     * The children sequence is handed over unchanged, so the interceptor may position the views
     * itself.
     */
    fun onLayout(children: Sequence<View>, changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        interceptor?.onLayout(children, changed, left, top, right, bottom)
    }
}
