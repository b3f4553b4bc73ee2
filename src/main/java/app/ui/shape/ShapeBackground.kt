/*
 * Builds GradientDrawable backgrounds for a View that implements ShapeView, either from explicit
 * arguments or from DzFrameLayout styled attributes. initFromAttributes reads all of the shape
 * attributes once and passes them to createGradientDrawable to get a normal drawable. When a
 * pressed alpha is set, it also gets a second, faded copy, and it puts both into a
 * StateListDrawable with the pressed entry first. setShapeBackground builds one drawable with no
 * states and treats 0 as unset for every argument. tintBackground can later recolor either kind of
 * result.
 */
package app.ui.shape

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import kotlin.math.ceil
import res.FrameLayoutAttrs

interface ShapeView {

    /**
     * A plain GradientDrawable is recolored directly. For a StateListDrawable, only the drawable
     * of the first empty state set is recolored, so a pressed copy keeps its old color. Any other
     * background type is left unchanged.
     */
    fun tintBackground(@ColorRes color: Int) {
        if (this !is View) return
        val background = background
        val toColor = ContextCompat.getColor(context, color)
        when (background) {
            is StateListDrawable -> {
                // The state inspection calls run only on API 29 and above, so below that a
                // StateListDrawable background is not recolored.
                if (Build.VERSION.SDK_INT >= 29) {
                    for (index in 0 until background.stateCount) {
                        // An empty state set is the catch-all default entry, which
                        // initFromAttributes adds last.
                        if (background.getStateSet(index).isEmpty()) {
                            val drawable = background.getStateDrawable(index) as? GradientDrawable
                            drawable?.setColor(toColor)
                            return
                        }
                    }
                }
            }
            is GradientDrawable -> {
                background.setColor(toColor)
            }
        }
    }

    /**
     * Because every default is 0, a solid or stroke color of exactly 0 (fully transparent) cannot
     * be requested here.
     */
    fun setShapeBackground(
        @ColorInt solidColor: Int = 0,
        radius: Float = 0f,
        leftTopRadius: Float = 0f,
        rightTopRadius: Float = 0f,
        leftBottomRadius: Float = 0f,
        rightBottomRadius: Float = 0f,
        strokeWidth: Float = 0f,
        @ColorInt strokeColor: Int = 0,
        gradientOrientation: Int = 0,
        @ColorInt gradientStartColor: Int = 0,
        @ColorInt gradientEndColor: Int = 0
    ) {
        val drawable = GradientDrawable()
        // A non-zero radius overrides the four corner values. cornerRadii takes an x and y radius
        // per corner, ordered top-left, top-right, bottom-right, bottom-left, which is why each
        // value appears twice.
        if (radius == 0f) {
            drawable.cornerRadii = floatArrayOf(
                leftTopRadius, leftTopRadius,
                rightTopRadius, rightTopRadius,
                rightBottomRadius, rightBottomRadius,
                leftBottomRadius, leftBottomRadius
            )
        } else {
            drawable.cornerRadius = radius
        }
        if (solidColor != 0) drawable.setColor(solidColor)
        // One gradient color is enough, and the missing one stays 0. For example, start red with
        // end 0 fades from red to transparent. Orientation 0 is left to right, and any other value
        // is top to bottom.
        if (gradientStartColor != 0 || gradientEndColor != 0) {
            drawable.orientation =
                if (gradientOrientation == 0) GradientDrawable.Orientation.LEFT_RIGHT else GradientDrawable.Orientation.TOP_BOTTOM
            drawable.setColors(intArrayOf(gradientStartColor, gradientEndColor))
        }
        if (strokeColor != 0) {
            // Stroke width is rounded up to whole pixels, so 1.2 becomes 2. A width with no stroke
            // color draws no stroke.
            drawable.setStroke(ceil(strokeWidth.toDouble()).toInt(), strokeColor)
        }
        // The background is replaced only when some argument differs from its default, so a call
        // with no arguments keeps the existing background.
        if (solidColor != 0 || strokeColor != 0 || radius != 0f || leftTopRadius != 0f ||
            rightTopRadius != 0f || leftBottomRadius != 0f || rightBottomRadius != 0f ||
            strokeWidth != 0f || gradientOrientation != 0 ||
            gradientStartColor != 0 || gradientEndColor != 0
        ) {
            (this as View).background = drawable
        }
    }

    @SuppressLint("RestrictedApi")
    fun initFromAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val array = context.obtainStyledAttributes(
            attrs,
            FrameLayoutAttrs.DzFrameLayout,
            defStyleAttr,
            0
        )
        val shape = array.getInt(FrameLayoutAttrs.DzFrameLayout_shape, 0)
        // hasValue keeps an explicitly set color, even 0, apart from an absent one. An absent
        // color stays null and createGradientDrawable skips it.
        val solidColor =
            if (array.hasValue(FrameLayoutAttrs.DzFrameLayout_shape_solid_color)) array.getColor(
                FrameLayoutAttrs.DzFrameLayout_shape_solid_color,
                0
            ) else null
        val strokeColor =
            if (array.hasValue(FrameLayoutAttrs.DzFrameLayout_shape_stroke_color)) array.getColor(
                FrameLayoutAttrs.DzFrameLayout_shape_stroke_color,
                0
            ) else null
        // Radii are read as whole pixels, while stroke width keeps its fraction until
        // createGradientDrawable rounds it up.
        val radius =
            array.getDimensionPixelSize(FrameLayoutAttrs.DzFrameLayout_shape_radius, 0).toFloat()
        val leftTopRadius =
            array.getDimensionPixelSize(FrameLayoutAttrs.DzFrameLayout_shape_left_top_radius, 0).toFloat()
        val rightTopRadius =
            array.getDimensionPixelSize(FrameLayoutAttrs.DzFrameLayout_shape_right_top_radius, 0).toFloat()
        val leftBottomRadius =
            array.getDimensionPixelSize(FrameLayoutAttrs.DzFrameLayout_shape_left_bottom_radius, 0).toFloat()
        val rightBottomRadius =
            array.getDimensionPixelSize(FrameLayoutAttrs.DzFrameLayout_shape_right_bottom_radius, 0).toFloat()
        val strokeWidth = array.getDimension(FrameLayoutAttrs.DzFrameLayout_shape_stroke_width, 0f)
        val gradientOrientation = array.getInt(FrameLayoutAttrs.DzFrameLayout_shape_solid_gradient_orientation, 0)
        val gradientStartColor = if (array.hasValue(FrameLayoutAttrs.DzFrameLayout_shape_solid_gradient_start_color)) {
            array.getInt(FrameLayoutAttrs.DzFrameLayout_shape_solid_gradient_start_color, 0)
        } else null
        val gradientMiddleColor =
            if (array.hasValue(FrameLayoutAttrs.DzFrameLayout_shape_solid_gradient_middle_color)) {
                array.getInt(FrameLayoutAttrs.DzFrameLayout_shape_solid_gradient_middle_color, 0)
            } else null
        val gradientEndColor = if (array.hasValue(FrameLayoutAttrs.DzFrameLayout_shape_solid_gradient_end_color)) {
            array.getInt(FrameLayoutAttrs.DzFrameLayout_shape_solid_gradient_end_color, 0)
        } else null
        // An alpha of 0, which is also the value when the attribute is absent, means no pressed
        // state is added.
        val alpha =
            array.getFloat(FrameLayoutAttrs.DzFrameLayout_shape_selector_state_pressed_alpha, 0f)
        // Every value is copied into locals before recycle, since the TypedArray must not be read
        // after it.
        array.recycle()
        val stateListDrawable = StateListDrawable()
        val drawable = createGradientDrawable(
            shape,
            radius,
            leftTopRadius,
            rightTopRadius,
            rightBottomRadius,
            leftBottomRadius,
            solidColor,
            gradientStartColor,
            gradientMiddleColor,
            gradientEndColor,
            gradientOrientation,
            strokeColor,
            strokeWidth
        )
        // The pressed drawable is its own instance, so setting its alpha does not fade the default
        // drawable.
        if (!(alpha == 0f)) {
            val pressedShape = createGradientDrawable(
                shape,
                radius,
                leftTopRadius,
                rightTopRadius,
                rightBottomRadius,
                leftBottomRadius,
                solidColor,
                gradientStartColor,
                gradientMiddleColor,
                gradientEndColor,
                gradientOrientation,
                strokeColor,
                strokeWidth
            )
            pressedShape.alpha = getAlpha(alpha)
            stateListDrawable.addState(statePressed(), pressedShape)
            // Text gets the same pressed fade, but only when its color is not already stateful, so
            // a selector text color from XML is kept.
            if (this is Button || this is TextView) {
                val view = this as TextView
                val textColor = view.textColors
                if (textColor != null && !textColor.isStateful) {
                    view.setTextColor(getColorStateList(textColor, getAlpha(alpha)))
                }
            }
        }
        // The default entry goes last because a StateListDrawable uses the first matching entry,
        // and an empty state set matches every state. Added first, it would hide the pressed
        // entry.
        stateListDrawable.addState(intArrayOf(), drawable)
        // && binds tighter than ||, so gradient colors count only as a start and end pair. A lone
        // start, end or middle color does not cause the background to be replaced.
        if (shape != 0 ||
                    solidColor != null ||
                    strokeColor != null ||
                    radius != 0f ||
                    leftTopRadius != 0f ||
                    rightTopRadius != 0f ||
                    leftBottomRadius != 0f ||
                    rightBottomRadius != 0f ||
                    strokeWidth != 0f ||
                    gradientOrientation != 0
                    || gradientStartColor != null && gradientEndColor != null
        ) {
            (this as View).background = stateListDrawable
        }
    }

    /**
     * Returns a new instance on each call. Null colors are skipped, so only the attributes that
     * were set shape the result.
     */
    private fun createGradientDrawable(
        shape: Int,
        radius: Float,
        leftTopRadius: Float,
        rightTopRadius: Float,
        rightBottomRadius: Float,
        leftBottomRadius: Float,
        solidColor: Int?,
        gradientStartColor: Int?,
        gradientMiddleColor: Int?,
        gradientEndColor: Int?,
        gradientOrientation: Int,
        strokeColor: Int?,
        strokeWidth: Float
    ): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.shape = shape
        if (radius == 0f) {
            drawable.cornerRadii = floatArrayOf(
                leftTopRadius, leftTopRadius,
                rightTopRadius, rightTopRadius,
                rightBottomRadius, rightBottomRadius,
                leftBottomRadius, leftBottomRadius
            )
        } else {
            drawable.cornerRadius = radius
        }
        if (solidColor != null) {
            drawable.setColor(solidColor)
        }
        // A gradient needs both ends. The middle color is used only then, and it makes a
        // three-stop gradient.
        if (gradientStartColor != null && gradientEndColor != null) {
            drawable.orientation =
                if (gradientOrientation == 0) GradientDrawable.Orientation.LEFT_RIGHT else GradientDrawable.Orientation.TOP_BOTTOM
            if (gradientMiddleColor != null) {
                drawable.colors = intArrayOf(
                    gradientStartColor,
                    gradientMiddleColor,
                    gradientEndColor
                )
            } else {
                drawable.colors = intArrayOf(gradientStartColor, gradientEndColor)
            }
        }
        if (strokeColor != null) {
            drawable.setStroke(ceil(strokeWidth.toDouble()).toInt(), strokeColor)
        }
        return drawable
    }

    /**
     * Maps a 0 to 1 fraction to a 0 to 255 alpha, truncating, so 0.5 gives 127.
     */
    fun getAlpha(alpha: Float) = (255 * alpha).toInt()

    /**
     * The pressed entry comes first for the same first-match reason. For example, text 0xFF333333
     * with alpha 127 gives a pressed color of 0x7F333333.
     */
    fun getColorStateList(textColor: ColorStateList, toAlpha: Int) = ColorStateList(
        arrayOf(statePressed(), intArrayOf()),
        intArrayOf(textColor.withAlpha(toAlpha).defaultColor, textColor.defaultColor)
    )

    fun statePressed() = intArrayOf(android.R.attr.state_pressed)
}
