/*
 * Loads an image from a URL as a bitmap through Glide and reports its dominant color, which
 * Palette computes asynchronously. Every failure path (empty URL, a finishing or destroyed
 * activity, a failed load, thrown exceptions) reports defaultColor instead, so callers need no
 * separate error branch.
 */
package com.dz.business.base.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import androidx.palette.graphics.Palette
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

object PaletteUtil {

    fun getDominantColorFromUrl(
        context: Context,
        imgNetUrl: String,
        defaultColor: Int,
        colorCallback: (Int) -> Unit
    ) {
        if (TextUtils.isEmpty(imgNetUrl)) {
            colorCallback.invoke(defaultColor)
            return
        }
        try {
            if (context is Activity) {
                // Glide refuses to start a load for a destroyed Activity, so the default is
                // reported before Glide is touched.
                if (context.isDestroyed || context.isFinishing) {
                    colorCallback.invoke(defaultColor)
                    return
                }
            }
            val glideRequestBuilder = Glide.with(context)
            // Glide.with ties the load to the context's lifecycle; if the target is cleared before
            // the bitmap arrives, onLoadCleared does nothing and the callback is not called.
            glideRequestBuilder.asBitmap().load(imgNetUrl).into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {}
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    colorCallback.invoke(defaultColor)
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    try {
                        // generate works in the background and calls back later; a null palette or
                        // no dominant swatch falls back to defaultColor.
                        Palette.from(resource)
                            .generate { palette ->
                                val NORMAL = palette?.getDominantColor(defaultColor) ?: defaultColor
                                colorCallback.invoke(NORMAL)
                            }
                    } catch (e: Exception) {
                        colorCallback.invoke(defaultColor)
                    }
                }
            })
        } catch (ignored: Throwable) {
            // Exceptions thrown while setting up the Glide request also end in defaultColor.
            colorCallback.invoke(defaultColor)
        }
    }
}
