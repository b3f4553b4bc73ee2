/*
 * A pager tab title that shows either a text title or an image, and follows the pager's select,
 * deselect, enter and leave callbacks. Enter and leave pass the progress to ColorEvaluator with
 * the two tab colors. When smoothTransition is on, they also scale both views between 1 and
 * scaleFactor; when it is off, onSelected and onDeselected swap text sizes instead. In image
 * style, selecting loads tabSelectImageUrl and deselecting loads tabNormalImageUrl, and a failed
 * load falls back to text by clearing isImageStyle. An optional badge view is added as an extra
 * child and moved in onLayout to sit next to the text or the icon.
 */
package com.dz.business.base.view

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import color.ColorEvaluator
import com.dz.foundation.base.utils.DensityUtils
import app.resources.DrawableIds
import tab.PagerTitleView

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.imageloader.loadImage

/** Tab标题视图（支持文字和图片标题） */
class DzTabTitleView : FrameLayout, PagerTitleView {

    /** 文字视图 */
    private val titleView: TextView
    /**
     * Shown instead of titleView when isImageStyle is true; it starts hidden, showing the built-in
     * default drawable until an image URL is loaded.
     */
    private val iconView: ImageView

    /** 标题文字 */
    var title: String = ""
        set(value) {
            field = value
            titleView.text = value
        }

    /**
     * Read only when onSelected or onDeselected runs in image style; setting these URLs loads
     * nothing by itself.
     */
    var tabNormalImageUrl: String? = null
    var tabSelectImageUrl: String? = null

    /** 未选中文字颜色 */
    var tabNormalColor: Int = 0

    /** 选中文字颜色 */
    var tabSelectedColor: Int = 0

    /**
     * Already in pixels and applied with COMPLEX_UNIT_PX. The constructor applies
     * tabSelectTextSize once; after that, either size takes effect only in onSelected or
     * onDeselected, and only when smoothTransition is off.
     */
    var tabSelectTextSize = DensityUtils.dpToPxValue(21.0f)
    var tabNormalTextSize = DensityUtils.dpToPxValue(18.0f)

    /** 是否开启缩放动画 */
    var smoothTransition: Boolean = true

    /**
     * The setter keeps the two views mutually exclusive: true shows iconView and hides titleView,
     * false does the reverse. Both Glide failure listeners set it back to false.
     */
    var isImageStyle: Boolean = false
        set(value) {
            field = value
            iconView.visibility = if (value) View.VISIBLE else View.GONE
            titleView.visibility = if (!value) View.VISIBLE else View.GONE
        }

    /**
     * Scale of an unselected tab relative to a selected one. It equals 18/21, the ratio of the
     * default normal and selected sizes, so text drawn at the selected size and fully scaled down
     * matches the normal size.
     */
    private val scaleFactor = 0.8571429f

    /** 是否选中清除气泡 */
    var mAutoCancelBadge: Boolean = true

    /** 文字加粗 */
    var isFakeBoldText: Boolean = false
        set(value) {
            field = value
            titleView.paint.isFakeBoldText = value
        }

    /**
     * These bounds mix frames: left and right are this view's position in its parent, while top
     * and bottom are 0 and height in its own coordinates.
     */
    override fun getContentLeft(): Int {
        return left
    }

    override fun getContentTop(): Int {
        return 0
    }

    override fun getContentRight(): Int {
        return right
    }

    override fun getContentBottom(): Int {
        return height
    }


    /**
     * Only a Context constructor exists, so this view is built in code rather than inflated with
     * attributes. iconView is added first and titleView second; the title starts visible at
     * tabSelectTextSize and the icon starts hidden.
     */
    constructor(
        context: Context,
    ) : super(context, null) {
        titleView = TextView(context).apply {
            gravity = Gravity.CENTER
            setSingleLine()
            ellipsize = TextUtils.TruncateAt.END
            setTextSize(TypedValue.COMPLEX_UNIT_PX, tabSelectTextSize)
        }

        iconView = ImageView(context).apply {
            setImageResource(DrawableIds.dzui_ic_tab_title_def)
        }
        // Added without layout params, so iconView uses FrameLayout's defaults until
        // setIvTitleLayoutParams replaces them.
        addView(iconView)
        val vlp = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        vlp.gravity = Gravity.CENTER
        vlp.marginStart = DimenUtils.dpToPxInt(10)
        vlp.marginEnd = DimenUtils.dpToPxInt(10)
        addView(titleView, vlp)

        iconView.visibility = View.GONE
        titleView.visibility = View.VISIBLE
    }

    /**
     * Removes the badge first when auto-cancel is on. In image style, it tells the listener to
     * hide the indicator and loads the selected image; if that load fails, selectedGlideListener
     * turns the indicator back on and falls back to text. In text style, it only reports the
     * indicator as visible.
     */
    override fun onSelected(index: Int, totalCount: Int) {
        if (badgeView != null && mAutoCancelBadge) {
            // 清除气泡
            setBadgeView(null)
        }
        // With smoothTransition on, the size is left alone, because onEnter and onLeave scale the
        // view instead.
        if (!smoothTransition) {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabSelectTextSize)
        }
        if (isImageStyle) {
            onIndicatorSelectVisibleListener?.invoke(false)
            iconView.loadImage(
                tabSelectImageUrl,
                selectCallback = selectedGlideListener
            )
        } else {
            onIndicatorSelectVisibleListener?.invoke(true)
        }
    }

    /**
     * Mirrors onSelected without the badge or indicator handling; a failed normal-image load also
     * falls back to text style.
     */
    override fun onDeselected(index: Int, totalCount: Int) {
        if (!smoothTransition) {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabNormalTextSize)
        }
        if (isImageStyle) {
            iconView.loadImage(
                tabNormalImageUrl,
                selectCallback = deselectedGlideListener
            )
        }
    }

    /**
     * Scale is linear in leavePercent: 0 gives 1, 1 gives scaleFactor, and 0.5 gives 1 + (0.857 −
     * 1)·0.5 ≈ 0.929. The color call passes the selected color as start and the normal color as
     * end.
     */
    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        titleView.setTextColor(
            ColorEvaluator.evaluate(leavePercent, tabSelectedColor, tabNormalColor)
        )
        if (smoothTransition) {
            titleView.scaleX = 1.0f + (scaleFactor - 1.0f) * leavePercent
            titleView.scaleY = 1.0f + (scaleFactor - 1.0f) * leavePercent
            iconView.scaleX = 1.0f + (scaleFactor - 1.0f) * leavePercent
            iconView.scaleY = 1.0f + (scaleFactor - 1.0f) * leavePercent
        }
    }

    /**
     * The inverse of onLeave: enterPercent 0 gives scaleFactor, 1 gives full size and 0.5 gives
     * about 0.929; the color arguments run from normal to selected.
     */
    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        titleView.setTextColor(
            ColorEvaluator.evaluate(enterPercent, tabNormalColor, tabSelectedColor)
        )
        if (smoothTransition) {
            titleView.scaleX = scaleFactor + (1.0f - scaleFactor) * enterPercent
            titleView.scaleY = scaleFactor + (1.0f - scaleFactor) * enterPercent
            iconView.scaleX = scaleFactor + (1.0f - scaleFactor) * enterPercent
            iconView.scaleY = scaleFactor + (1.0f - scaleFactor) * enterPercent
        }
    }

    /** 文字（多行时取最长的一行）右边缘的横坐标 */
    private fun getTextRight(): Float {
        val bounds = Rect()
        var maxLine = ""
        // Picks the line with the most characters, not the widest measured one, and measures only
        // that line; the split drops trailing empty lines.
        if (titleView.text.toString().contains("\n")) {
            val lineArray = titleView.text.toString().split("\\n".toRegex())
                .dropLastWhile { it.isEmpty() }.toTypedArray()
            for (ls in lineArray) {
                if (ls.length > maxLine.length) {
                    maxLine = ls
                }
            }
        } else {
            maxLine = titleView.text.toString()
        }
        titleView.paint.getTextBounds(maxLine, 0, maxLine.length, bounds)
        // The text is centered in titleView, so its right edge is left + (width + textWidth)/2,
        // with textWidth shrunk by scaleFactor whenever smoothTransition is on. Example: left 30,
        // width 100, bounds 60 with smoothTransition gives 30 + (100 + 51.4)/2 ≈ 105.7.
        return titleView.left + (titleView.width + bounds.width() * (if (smoothTransition) scaleFactor else 1f)) / 2
    }

    /**
     * Top of a text box of height bottom − top, centered vertically in this view; for example,
     * height 120 and text height 40 give 40.
     */
    private fun getTextTop(): Int {
        val fontMetrics = titleView.paint.fontMetrics
        val textHeight = fontMetrics.bottom - fontMetrics.top
        return ((height - textHeight) / 2).toInt()
    }

    /**
     * Held as an extra child of this frame. setBadgeView(null) removes it, which onSelected does
     * when mAutoCancelBadge is set.
     */
    private var badgeView: View? = null
    fun setBadgeView(view: View?) {
        // The same instance returns early, so it is not removed and re-added.
        if (badgeView == view) {
            return
        }
        if (badgeView != null) {
            removeView(badgeView)
        }
        badgeView = view
        if (view != null) {
            var lp = view.layoutParams
            // Keeps the caller's layout params if it has any, otherwise uses WRAP_CONTENT. Either
            // way, FrameLayout places the badge first and onLayout then shifts it.
            if (lp == null) {
                lp = LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            addView(view, lp)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // super.onLayout re-places every child on each pass, so the relative offsets below start
        // from the freshly placed badge and don't pile up across layouts.
        super.onLayout(changed, left, top, right, bottom)
        badgeView?.let {
            // In the icon case, the badge moves right by the icon width plus its own width and
            // down by half the leftover height. In the text case, its left edge moves to
            // getTextRight() and its top to getTextTop().
            if (iconView.visibility == View.VISIBLE) {
                val offsetX: Int = iconView.width
                val offsetY: Int = (height - iconView.height) / 2
                it.offsetLeftAndRight(offsetX + it.width)
                it.offsetTopAndBottom(offsetY)
            } else {
                val offsetX: Float = getTextRight() - it.left
                val offsetY: Int = getTextTop() - it.top
                it.offsetLeftAndRight(offsetX.toInt())
                it.offsetTopAndBottom(offsetY)
            }
        }
    }

    /**
     * Called with false when an image-style tab is selected, and with true when a text-style tab
     * is selected or the selected image fails to load.
     */
    var onIndicatorSelectVisibleListener: ((isVisible: Boolean) -> Unit)? = null

    /**
     * Returning false from both callbacks lets Glide go on with its normal handling of the target.
     * On failure, this turns the indicator back on and falls back to the text title.
     */
    private val selectedGlideListener = object : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
        ): Boolean {
            onIndicatorSelectVisibleListener?.invoke(true)
            isImageStyle = false
            return false
        }

        override fun onResourceReady(
            resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            return false
        }
    }

    /**
     * Falls back to text on failure in the same way, without touching the indicator.
     */
    private val deselectedGlideListener = object : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
        ): Boolean {
            isImageStyle = false
            return false
        }

        override fun onResourceReady(
            resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            return false
        }
    }

    /**
     * Width and height are in dp; the icon gets the same centering and 10dp side margins as the
     * title.
     */
    fun setIvTitleLayoutParams(width: Float, height: Float) {
        iconView.layoutParams = LayoutParams(
            DimenUtils.dpToPxValue(width).toInt(), DimenUtils.dpToPxValue(height).toInt()
        ).apply {
            gravity = Gravity.CENTER
            marginStart = DimenUtils.dpToPxInt(10)
            marginEnd = DimenUtils.dpToPxInt(10)
        }
    }

}
