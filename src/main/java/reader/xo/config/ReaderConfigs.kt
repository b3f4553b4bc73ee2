/*
 * Holds the reader's process-wide settings in one singleton. Builder.build copies a full set of
 * values at once and then notifies listeners. The single setters change one value while reading.
 * The font size, layout and anim type setters notify only when the value changed; the colour and
 * status-size setters always notify. Each notification walks over a copy of the listener list, so
 * a callback may add or remove listeners.
 */
package reader.xo.config

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.util.DisplayMetrics

/**
 * The reader's live configuration. Builder.build sets every value at once; the setters change one
 * value while reading, and the open readers re-lay out or redraw through [listeners].
 */
object ReaderConfigs {

    /**
     * Every callback has an empty default body, so an implementer overrides only the events it
     * reacts to.
     */
    interface ConfigListener {
        fun onColorStyleChanged(colorStyle: ColorStyle) {}
        fun onLayoutChanged() {}
        fun onAnimTypeChanged(animType: AnimType) {}
        fun onStatusSizeChanged() {}
    }

    /**
     * Listeners are called in the order they were added. They stay held here until removeListener.
     */
    private val listeners = arrayListOf<ConfigListener>()

    var maxDocSize = 6
    /**
     * The default theme, kept until setColorStyle or a build with a colour style. The values are
     * ARGB with full alpha.
     */
    private var mColorStyle = ColorStyle(0xFF333333.toInt(), 0xFF999999.toInt(), 0xFFF5F0E6.toInt())
    /**
     * Default spacing. With font size 18, the line gap is 0.7 × 18 = 12.6.
     */
    private var mLayoutStyle = LayoutStyle(0.7f, 0.45f, 1f, 2.0f, 0.005f)
    private var mAnimType = AnimType.SLIDE
    private var mFontSize = 18

    @get:JvmName("colorStyleValue")
    val colorStyle: ColorStyle get() = mColorStyle

    @get:JvmName("layoutStyleValue")
    val layoutStyle: LayoutStyle get() = mLayoutStyle

    /**
     * Renamed on the JVM because the getter would otherwise have the same signature as
     * getAnimType() below.
     */
    @get:JvmName("animTypeValue")
    val animType: AnimType get() = mAnimType

    /**
     * Renamed on the JVM because the getter would otherwise clash with getFontSize() below.
     */
    @get:JvmName("fontSizeValue")
    val fontSize: Int get() = mFontSize
    var statusFontSize = 13f
    var paddingLeft = 0
    var paddingTop = 0
    var paddingRight = 0
    var paddingBottom = 0
    var topStatusHeight = 0
    var topStatusSpacing = 0
    var bottomStatusHeight = 0
    var bottomStatusSpacing = 0
    var dualEnable = false
    var fontType: Typeface? = null
    var readerScrollAnimDuration = 300
    var pageWidth = 0
    /**
     * Renamed on the JVM because the getter would otherwise clash with getPageHeight() below.
     */
    @get:JvmName("pageHeightValue")
    var pageHeight = 0
    var bgBitmap: Bitmap? = null
    /**
     * Only build sets this, from the display metrics; it stays 2f until then.
     */
    var density = 2f
        private set

    fun addListener(listener: ConfigListener) {
        // The contains check makes a second add of the same listener do nothing, so it is never
        // notified twice.
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun removeListener(listener: ConfigListener) {
        listeners.remove(listener)
    }

    @JvmStatic
    fun getAnimType(): AnimType = mAnimType

    @JvmStatic
    fun setAnimType(type: AnimType) {
        // Setting the current mode returns here, so no onAnimTypeChanged fires.
        if (mAnimType == type) return
        mAnimType = type
        // Iterating over a copy lets a listener remove itself during the callback without a
        // ConcurrentModificationException.
        ArrayList(listeners).forEach { it.onAnimTypeChanged(type) }
    }

    @JvmStatic
    fun getFontSize(): Int = mFontSize

    @JvmStatic
    fun setFontSize(size: Int) {
        if (mFontSize == size) return
        mFontSize = size
        // A font size change is reported as a layout change, because the text has to be laid out
        // again.
        ArrayList(listeners).forEach { it.onLayoutChanged() }
    }

    @JvmStatic
    fun setColorStyle(style: ColorStyle) {
        // There is no equality check, so setting the same style still notifies every listener.
        mColorStyle = style
        ArrayList(listeners).forEach { it.onColorStyleChanged(style) }
    }

    @JvmStatic
    fun setLayoutStyle(style: LayoutStyle) {
        if (mLayoutStyle == style) return
        mLayoutStyle = style
        ArrayList(listeners).forEach { it.onLayoutChanged() }
    }

    @JvmStatic
    fun setBottomStatusSize(height: Int, spacing: Int) {
        // Always notifies, even when both values are unchanged.
        bottomStatusHeight = height
        bottomStatusSpacing = spacing
        ArrayList(listeners).forEach { it.onStatusSizeChanged() }
    }

    @JvmStatic
    fun setTopStatusSize(height: Int, spacing: Int) {
        topStatusHeight = height
        topStatusSpacing = spacing
        ArrayList(listeners).forEach { it.onStatusSizeChanged() }
    }

    /** Height of the text area of one page, in px; 0 until the reader has been measured. */
    @JvmStatic
    fun getPageHeight(): Int = pageHeight

    /** The background bitmap of the theme, or null to fill with the colour style's bgColor. */
    @JvmStatic
    fun getBgBitmap(context: Context): Bitmap? = bgBitmap

    /**
     * Example: at density 2.75, dp(16f) returns 44f. Before build it uses 2f.
     */
    fun dp(value: Float): Float = value * density

    class Builder {
        private var maxDocSize = 6
        /**
         * A null colorStyle or layoutStyle means build leaves the current one in place.
         */
        private var colorStyle: ColorStyle? = null
        private var layoutStyle: LayoutStyle? = null
        private var animType = AnimType.SLIDE
        /**
         * Stored as left, top, right, bottom, and read back by index in build.
         */
        private var padding = intArrayOf(0, 0, 0, 0)
        private var fontSize = 18
        private var statusFontSize = 13f
        private var topStatus = intArrayOf(0, 0)
        private var bottomStatus = intArrayOf(0, 0)

        fun setMaxDocSize(size: Int) = apply { maxDocSize = size }
        fun setColorStyle(style: ColorStyle) = apply { colorStyle = style }
        fun setLayoutStyle(style: LayoutStyle) = apply { layoutStyle = style }
        fun setAnimType(type: AnimType) = apply { animType = type }
        fun setContentPadding(left: Int, top: Int, right: Int, bottom: Int) =
            apply { padding = intArrayOf(left, top, right, bottom) }

        fun setFontSize(size: Int) = apply { fontSize = size }
        fun setStatusFontSize(size: Int) = apply { statusFontSize = size.toFloat() }
        fun setTopStatusSize(height: Int, spacing: Int) = apply { topStatus = intArrayOf(height, spacing) }
        fun setBottomStatusSize(height: Int, spacing: Int) = apply { bottomStatus = intArrayOf(height, spacing) }

        /**
         * Plain fields are assigned directly with no callbacks. Then onStatusSizeChanged and
         * onLayoutChanged fire once each, whether anything changed or not. The anim type and
         * colour go through their setters last, so their notifications follow those rules.
         */
        fun build(context: Context) {
            val metrics: DisplayMetrics = context.resources.displayMetrics
            density = metrics.density
            ReaderConfigs.maxDocSize = maxDocSize
            paddingLeft = padding[0]
            paddingTop = padding[1]
            paddingRight = padding[2]
            paddingBottom = padding[3]
            ReaderConfigs.statusFontSize = statusFontSize
            topStatusHeight = topStatus[0]
            topStatusSpacing = topStatus[1]
            bottomStatusHeight = bottomStatus[0]
            bottomStatusSpacing = bottomStatus[1]
            // Assigned directly, not through setFontSize, so there is no extra onLayoutChanged;
            // the one at the next layout notification covers it.
            mFontSize = fontSize
            layoutStyle?.let { mLayoutStyle = it }
            ArrayList(listeners).forEach { it.onStatusSizeChanged() }
            ArrayList(listeners).forEach { it.onLayoutChanged() }
            // Example: if the mode is already SLIDE and the builder keeps its SLIDE default, no
            // onAnimTypeChanged fires.
            ReaderConfigs.setAnimType(animType)
            // Without a colour style there is no colour callback and the previous theme stays.
            colorStyle?.let { ReaderConfigs.setColorStyle(it) }
        }
    }
}
