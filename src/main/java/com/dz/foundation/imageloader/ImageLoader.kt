package com.dz.foundation.imageloader

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.RequestListener

/** The image loading calls as one object (the extensions in ImageLoaderExt.kt do the work). */
object ImageLoader {

    /** ImageLoader.ImageRule.DEFAULT: the default rule under the loader's name. */
    object ImageRule {
        @JvmField
        val DEFAULT: com.dz.foundation.imageloader.ImageRule = com.dz.foundation.imageloader.ImageRule.Default
    }

    @JvmStatic
    @JvmOverloads
    fun load(
        imageView: ImageView,
        url: Any?,
        radius: Int = 0,
        placeholderResId: Int = 0,
        errorResId: Int = 0,
        cornerRadius: Int = 0,
        requestListener: RequestListener<Drawable>? = null,
    ) {
        val (r, p, e) = sortInts(radius, placeholderResId, errorResId)
        imageView.loadInto(url, if (r != 0) r else cornerRadius, p, e, listener = requestListener)
    }

    @JvmStatic
    @JvmOverloads
    fun loadImage(imageView: ImageView, vImageUrl: Any?, placeholder: Int = 0) =
        imageView.loadInto(url = vImageUrl, placeholder = placeholder)

    @JvmStatic
    fun loadRoundImage(imageView: ImageView, url: Any?, radius: Int, placeholder: Int, error: Int) =
        imageView.loadInto(url, radius, placeholder, error)

    @JvmStatic
    fun loadRoundImg(imageView: ImageView, url: Any?, radius: Int, placeholder: Int, error: Int) =
        imageView.loadInto(url, radius, placeholder, error)

    @JvmStatic
    fun loadNetwork(imageView: ImageView, url: Any?, placeholder: Int, error: Int) =
        imageView.loadInto(url, 0, placeholder, error)
}
