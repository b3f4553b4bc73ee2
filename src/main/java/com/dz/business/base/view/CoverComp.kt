/*
 * Shows a video cover image with an optional corner badge. Corner radii are read from XML
 * attributes once, at construction, and applied to the card around the image. bindData with a
 * VideoCoverData loads the cover with its image rule, then styles the badge from its corner info.
 * The String overload only loads an image. setCornerViewSize sizes the badge in pixels.
 */
package com.dz.business.base.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import app.coupon.VideoCoverData
import app.resources.ColorRes
import app.resources.DrawableIds
import app.resources.StyleRes
import app.ui2.ShapeDrawables
import com.dz.business.base.databinding.BbaseCoverCompBinding
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.imageloader.ImageRule
import com.dz.foundation.imageloader.load
import com.dz.platform.common.base.ui.component.UIConstraintComponent

@SuppressLint("CustomViewStyleable")
class CoverComp @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : UIConstraintComponent<BbaseCoverCompBinding, VideoCoverData>(context, attrs, defStyleAttr) {

    // Corner radius attributes
    private var cornerRadius: Float = 0f
    /**
     * Per-corner radii in pixels from getDimension, used only when cornerRadius is not positive.
     */
    private var topLeftRadius: Float = 0f
    private var topRightRadius: Float = 0f
    private var bottomLeftRadius: Float = 0f
    private var bottomRightRadius: Float = 0f

    /**
     * Runs after the superclass constructor, so mViewBinding must already exist for
     * applyCornerRadius. Without attrs, as when built in code, nothing is read and the card keeps
     * its own radius.
     */
    init {
        // 解析 XML 中的自定义属性
        attrs?.let {
            val typedArray: TypedArray = context.obtainStyledAttributes(
                    it,
                    StyleRes.CoverComp,
                    0,
                    0
            )
            cornerRadius = typedArray.getDimension(StyleRes.CoverComp_cover_radius, 0f)
            topLeftRadius = typedArray.getDimension(StyleRes.CoverComp_cover_top_left_radius, 0f)
            topRightRadius = typedArray.getDimension(StyleRes.CoverComp_cover_top_right_radius, 0f)
            bottomLeftRadius = typedArray.getDimension(StyleRes.CoverComp_cover_bottom_left_radius, 0f)
            bottomRightRadius = typedArray.getDimension(StyleRes.CoverComp_cover_bottom_right_radius, 0f)
            // Recycled right after the five reads, so the TypedArray must not be used past this
            // point.
            typedArray.recycle()


            applyCornerRadius()

        }
    }

    // 应用圆角半径
    private fun applyCornerRadius() {
        // A positive uniform radius wins over the per-corner ones. For example, cover_radius 8dp
        // with top_left 4dp gives 8dp on all corners. When every value is zero, the card is left
        // untouched.
        if (cornerRadius > 0f) {
            // 如果设置了统一的圆角半径
            mViewBinding.cardView.radius = cornerRadius
        } else if (topLeftRadius > 0f || topRightRadius > 0f || bottomLeftRadius > 0f || bottomRightRadius > 0f) {
            // 如果设置了分离的圆角半径
            mViewBinding.cardView.radius = 0f // 先重置基础圆角
            // setRadius takes corners clockwise from top-left, so bottom-right comes before
            // bottom-left here.
            mViewBinding.cardView.setRadius(topLeftRadius,topRightRadius,bottomRightRadius,bottomLeftRadius)
        }
    }

    override fun initListener() = Unit

    override fun initView() {
    }

    override fun initData() = Unit

    override fun bindData(data: VideoCoverData?) {
        super.bindData(data)
        // A null data leaves the image and badge showing whatever was bound before.
        data?.let {
            mViewBinding.ivBookCover.load(it.coverUrl, DrawableIds.bbase_book_cover_default, DrawableIds.bbase_book_cover_default, imageRule = it.imgRule)
            setCornerVo(it.cornerInfo)
        }
    }

    fun bindData(coverUrl: String) {
        // Uses the fixed MEDIUM_RULE_ROUND_8 rule and never touches tvCorner, so a badge from an
        // earlier bindData stays as it was.
        mViewBinding.ivBookCover.load(coverUrl, DrawableIds.bbase_book_cover_default, DrawableIds.bbase_book_cover_default, ImageRule.Value.MEDIUM_RULE_ROUND_8)
    }

    /**
     * All three values are pixels: text size uses COMPLEX_UNIT_PX, and padding applies to left and
     * right only.
     */
    fun setCornerViewSize(textViewSize: Float, height: Int, padding: Int) {
        mViewBinding.tvCorner.setTextSize(TypedValue.COMPLEX_UNIT_PX, textViewSize)
        val layParams = mViewBinding.tvCorner.layoutParams
        layParams.height = height
        // Assigning the params back is what applies the new height; changing the object alone does
        // not request a layout.
        mViewBinding.tvCorner.layoutParams = layParams
        mViewBinding.tvCorner.setPadding(padding, 0, padding, 0)
    }


    private fun setCornerVo(cornerVo: VideoCornerVo?) {
        // No corner info, or an empty title, hides the badge.
        if (cornerVo == null) {
            mViewBinding.tvCorner.visibility = GONE
            return
        }

        if (cornerVo.title.isNullOrEmpty()) {
            mViewBinding.tvCorner.visibility = GONE
            return
        }
        mViewBinding.tvCorner.visibility = VISIBLE
        mViewBinding.tvCorner.text = cornerVo.title
        // Text color and icon are reset on every bind so the svipVideo color and icon do not carry
        // over to a later badge of another type.
        mViewBinding.tvCorner.setTextColor(getColor(ColorRes.common_FFFFFF_FFFFFF))
        mViewBinding.tvCorner.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
        // Each known type sets its own background with a 7dp rounded bottom-right corner.
        // freeVideo and freeVideoV2 share one gradient, and only svipVideo also changes the text
        // color and adds a left icon.
        when (cornerVo.type) {
            "freeVideo",
            "freeVideoV2"-> {
                mViewBinding.tvCorner.background = ShapeDrawables.createGradientDrawable(
                    bottomRightCorner = DimenUtils.dpToPxValue(7f),
                    startColor = getColor(ColorRes.bbase_FF50CF97),
                    endColor = getColor(ColorRes.bbase_FF39BBC0),
                    orientation = 0
                )
            }

            "svipVideo" -> {
                mViewBinding.tvCorner.setTextColor(getColor(ColorRes.bbase_FF9EFFCF))
                mViewBinding.tvCorner.background = ShapeDrawables.createGradientDrawable(
                    bottomRightCorner = DimenUtils.dpToPxValue(7f),
                    startColor = getColor(ColorRes.bbase_FF0C1917),
                    endColor = getColor(ColorRes.bbase_FF2C3535),
                    orientation = 0
                )
                mViewBinding.tvCorner.setCompoundDrawablesWithIntrinsicBounds(
                    getDrawable(DrawableIds.bbase_corner_svip_icon), null, null, null
                )
            }

            "hotVideo" -> {
                mViewBinding.tvCorner.background = ShapeDrawables.createGradientDrawable(
                    bottomRightCorner = DimenUtils.dpToPxValue(7f),
                    color = getColor(ColorRes.bbase_FFE12842)
                )
            }

            "newVideo" -> {
                mViewBinding.tvCorner.background = ShapeDrawables.createGradientDrawable(
                    bottomRightCorner = DimenUtils.dpToPxValue(7f),
                    color = getColor(ColorRes.bbase_FF5500)
                )
            }
            else -> {
                // An unknown type hides the badge even when it has a title; its text was already
                // set above.
                mViewBinding.tvCorner.visibility = GONE
            }
        }
    }
}
