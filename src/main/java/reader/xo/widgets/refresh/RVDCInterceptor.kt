/*
 * Lists the hooks the vertical doc view hands to an interceptor. Every method has a default, so an
 * implementation overrides only what it needs. The Boolean intercept methods answer false by
 * default, the fling bounds answer null, and the rest do nothing.
 */
package reader.xo.widgets.refresh

import android.view.View
import reader.xo.base.PageAction
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle

/** Hooks of the vertical doc view's scrolling that a mode (story pull-to-refresh) may take over. */
interface RVDCInterceptor {
    fun onScrollStart(startX: Int, startY: Int, endX: Int, endY: Int) {}
    fun interceptOnScrollEnd(startX: Int, startY: Int, endX: Int, endY: Int): Boolean = false
    fun interceptSetYOffset(yOffset: Float): Boolean = false
    fun flingMaxY(max: Float): Float? = null
    fun flingMinY(min: Float): Float? = null
    fun computeScroll() {}
    fun setCurrent(yOffset: Float, action: PageAction) {}
    fun setFontSize(fontSize: Int) {}
    fun setColorStyle(colorStyle: ColorStyle) {}
    fun setLayoutStyle(layoutStyle: LayoutStyle) {}
    fun onLayout(children: Sequence<View>, changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {}
}
