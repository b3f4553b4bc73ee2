/*
 * Tints the view from an image. Glide loads the URL as a bitmap, and Palette picks a muted color
 * from it on a background thread, falling back to lightColor. adjustColor lightens that color, and
 * it becomes the top of a vertical gradient that ends in a light grey at the bottom. The view's
 * alpha is then set from whether the muted color equals one of the two fixed colors. Finally,
 * onMutedColorListener receives the unadjusted muted color as a hex string.
 */
package com.dz.business.bookdetail.ui.component.collection

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.palette.graphics.Palette
import app.marker.ColorRes
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dz.foundation.ui.widget.DzImageView

/**
 * 根据图片提取的颜色设置从上到下的渐变背景
 */
class CollectionTopBgImageView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : DzImageView(context, attributeSet, defStyleAttr) {

    // 定义一个可选的回调
    var onMutedColorListener: ((String) -> Unit)? = null
    /**
     * Serves both as the fallback passed to getMutedColor and as one of the two colors that give
     * full opacity.
     */
    private val lightColor: Int =
        ContextCompat.getColor(context, ColorRes.common_FF9F8F8F)
    /**
     * Used only in the full-opacity comparison.
     */
    private val darkColor: Int =
        ContextCompat.getColor(context, ColorRes.common_FF796B6A)

    /**
     * The alpha byte is dropped, so 0xFF336699 becomes "#336699".
     */
    private fun toHexColor(color: Int): String {
        val red = (color shr 16) and 0xFF
        val green = (color shr 8) and 0xFF
        val blue = color and 0xFF
        return String.format("#%02X%02X%02X", red, green, blue)
    }

    // 创建从 startColor 到 endColor 的从上到下渐变
    private fun createGradientDrawable(
        startColor: Int,
        endColor: Int
    ): Drawable {
        val colors = intArrayOf(startColor, endColor)
        // The colors run from top to bottom; setting the orientation again below repeats the
        // constructor argument.
        val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
        gradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        gradientDrawable.orientation = GradientDrawable.Orientation.TOP_BOTTOM
        return gradientDrawable
    }

    /**
     * Lowers saturation by 0.1, floored at 0, and raises brightness by 0.2, capped at 1. For
     * example, HSV saturation 0.5 and value 0.7 become 0.4 and 0.9. The alpha byte of the result
     * is replaced by the alpha parameter, which defaults to opaque.
     */
    fun adjustColor(color: Int, alpha: Int = 255): Int {
        try {
            // 提取颜色组件
            val hsv = FloatArray(3)
            Color.colorToHSV(color, hsv)

            // 降低饱和度
            hsv[1] = (hsv[1] - 0.1f).coerceAtLeast(0f)

            // 增加亮度
            hsv[2] = (hsv[2] + 0.2f).coerceAtMost(1f)

            // 将 HSV 转换回 RGB
            return Color.HSVToColor(hsv) and 0x00FFFFFF or (alpha shl 24)
        } catch (e: Exception) {
            // On any exception the input color is returned unchanged.
            e.printStackTrace()
            return color // 如果发生异常，返回原始颜色
        }
    }

    // 设置 background 和 alpha 的方法
    fun setBackgroundByMutedColor(mutedColor: Int) {
        val whiteColor: Int =
            ContextCompat.getColor(
                context,
                ColorRes.common_FFF8F8F8
            )
        // Despite its name, this is the lightened muted color, and it fills the top of the
        // gradient.
        val blackColor = adjustColor(mutedColor)
        val newGradient = createGradientDrawable(blackColor, whiteColor)
        // Next, the view alpha becomes 1 when the muted color equals either fixed color, which
        // includes the case where Palette found no muted swatch, and 0.5 otherwise. View alpha
        // also fades the image itself.
        background = newGradient

        // 判断是否要动态调整 alpha 值
        if (mutedColor == lightColor || mutedColor == darkColor) {
            // 判断提取出的颜色是背景颜色，调整 alpha 值
            alpha = 1f
        } else {
            // 提取出的颜色与背景颜色不匹配，设置一个默认透明度
            alpha = 0.5f
        }
    }

    fun setGradualChangeBg(url: String?) {
        // A null or empty URL leaves the current background and alpha as they are.
        if (url.isNullOrEmpty()) {
            return
        }
        // Glide.with(this) ties the request to this view's lifecycle.
        Glide.with(this)
            .asBitmap()
            .load(url)
            .into(object : CustomTarget<Bitmap>() {
                // Nothing from the bitmap is kept, so there is nothing to release here.
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // 使用Palette提取颜色并应用到背景
                    Palette.from(resource).generate {
                        // Palette may deliver null, in which case neither the background nor the
                        // listener changes.
                        it?.let {
                            val mutedColor =
                                it.getMutedColor(lightColor) // 获取柔和颜色
                            setBackgroundByMutedColor(mutedColor)
                            // The listener is called after the background is set, and it receives
                            // the unadjusted muted color, not the lightened gradient color.
                            onMutedColorListener?.invoke(toHexColor(mutedColor))
                        }

                    }

                }
            })

    }


}
