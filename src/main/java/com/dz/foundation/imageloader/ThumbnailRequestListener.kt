/*
 * Serves as a Glide listener for Bitmap requests. Both callbacks return false, so Glide still
 * delivers the bitmap, or its error drawable, to the target as normal.
 */
package com.dz.foundation.imageloader

import android.graphics.Bitmap

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ThumbnailRequestListener : RequestListener<Bitmap> {
    /**
     * Returning false lets Glide go on to show the request's error placeholder, if one is set.
     */
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>,
        isFirstResource: Boolean
    ): Boolean {
        val str: String? = e?.message
        return false
    }

    override fun onResourceReady(
        resource: Bitmap,
        model: Any,
        target: Target<Bitmap>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        return false
    }


}
