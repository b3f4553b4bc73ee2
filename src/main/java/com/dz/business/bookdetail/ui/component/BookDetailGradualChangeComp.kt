/*
 * Paints a diagonal gradient behind an image view, using colors taken from a book cover.
 * setGradualChangeBg loads the cover as a bitmap through Glide, and Palette picks its muted color.
 * setBackgroundByMutedColor turns that color into a desaturated variant and a darkened variant for
 * the gradient. The muted color is then reported to onMutedColorListener as a hex string.
 */
package com.dz.business.bookdetail.ui.component

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.palette.graphics.Palette
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dz.foundation.ui.widget.DzImageView
import app.marker.ColorRes

/**
 * DESC：用于展示书籍渐变效果的组件
 */
class BookDetailGradualChangeComp @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : DzImageView(context, attrs, defStyleAttr) {
	// 默认的起始和结束颜色
	private val startColor = ContextCompat.getColor(context, ColorRes.common_FF9F8F8F)
	private val endColor = ContextCompat.getColor(context, ColorRes.common_FF796B6A)
	/**
	 * Receives the muted color as a #RRGGBB string after each palette pass that produced a
	 * palette. It is never called when the URL is null or empty.
	 */
	var onMutedColorListener: ((String) -> Unit)? = null

	/**
	 * 加深颜色
	 * @param color 原始颜色
	 * @return 加深后的颜色
	 */
	fun deepenColor(color: Int): Int {
		try {
			val hsv = FloatArray(3)
			// Working in HSV lets saturation and brightness change without moving the hue. For
			// example, S 0.5 and V 0.9 become S 0.6 and V 0.5.
			Color.colorToHSV(color, hsv)
			// 调整饱和度和亮度
			hsv[1] += 0.1f  // 稍微增加饱和度
			hsv[2] -= 0.4f  // 降低亮度
			return Color.HSVToColor(hsv)
		} catch (e: Exception) {
			return color
		}
	}

	/**
	 * 去饱和，产生灰色效果
	 * @param color 原始颜色
	 * @return 去饱和后的颜色
	 */
	fun desaturateColor(color: Int): Int {
		try {
			val hsv = FloatArray(3)
			// Only saturation drops, by 0.1; hue and brightness stay the same, so 0.5 becomes 0.4.
			Color.colorToHSV(color, hsv)
			// 调整饱和度
			hsv[1] -= 0.1f  // 稍微降低饱和度
			hsv[2] -= 0f  // 亮度不变
			return Color.HSVToColor(hsv)
		} catch (e: Exception) {
			return color
		}
	}

	/**
	 * 将颜色值转换为十六进制格式
	 * @param color 颜色值
	 * @return 十六进制颜色字符串
	 */
	fun colorToHex(color: Int): String {
		// Alpha is dropped and only the RGB bytes are printed, so 0x80112233 gives "#112233".
		return String.format(
			"#%02X%02X%02X",
			(color shr 16) and 0xFF,
			(color shr 8) and 0xFF,
			color and 0xFF
		)
	}

	/**
	 * 根据主色调设置背景渐变
	 * @param mutedColor 主色调
	 */
	fun setBackgroundByMutedColor(mutedColor: Int) {
		// 去饱和
		val startColor = desaturateColor(mutedColor)
		// 加深颜色
		val endColor = deepenColor(mutedColor)
		// The arguments are swapped, so the darkened color starts the gradient and the desaturated
		// one ends it.
		background = createGradientDrawable(endColor, startColor)
		alpha = if (startColor == this.startColor && endColor == this.endColor) 1f else 0.8f
	}

	/**
	 * 设置渐变背景
	 * @param coverUrl 封面图片的URL
	 */
	fun setGradualChangeBg(coverUrl: String?) {
		// Without a URL, the current background and alpha stay as they are.
		if (coverUrl.isNullOrEmpty()) return

		Glide.with(this)
			.asBitmap()
			.load(coverUrl)
			.into(object : CustomTarget<Bitmap>() {
				override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
					Palette.from(resource)
						.generate { palette ->
							palette?.let {
								// The class's default start color is used when the palette has no
								// muted swatch.
								val mutedColor = it.getMutedColor(startColor)
								setBackgroundByMutedColor(mutedColor)
								onMutedColorListener?.invoke(colorToHex(mutedColor))
							}
						}
				}

				// The bitmap is only read by Palette and never kept, so there is nothing to
				// release here.
				override fun onLoadCleared(placeholder: Drawable?) {}
			})
	}

	/**
	 * 创建渐变的Drawable
	 * @param startColor 渐变的起始颜色
	 * @param endColor 渐变的结束颜色
	 * @return 渐变的Drawable
	 */
	fun createGradientDrawable(startColor: Int, endColor: Int): Drawable {
		val gradientDrawable = GradientDrawable(
			GradientDrawable.Orientation.LEFT_RIGHT,
			intArrayOf(startColor, endColor)
		)
		gradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
		// This replaces the LEFT_RIGHT orientation passed to the constructor. The gradient runs
		// from startColor at the bottom-left corner to endColor at the top-right.
		gradientDrawable.orientation = GradientDrawable.Orientation.BL_TR
		return gradientDrawable
	}
}
