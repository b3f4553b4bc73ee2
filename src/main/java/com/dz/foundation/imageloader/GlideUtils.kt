/*
 * Wraps Glide image loads. A one-time init picks a width bucket from the screen, and
 * buildResizedUrl turns http URLs into server-side resize requests for that width. The load
 * methods return early for destroyed activities and, in most of them, for empty URLs, then attach
 * placeholders, error images, transforms and listeners. targetWidth and resizeEnabled are set once
 * in init and are only read afterwards.
 */
package com.dz.foundation.imageloader

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target

import kotlin.math.ceil

object GlideUtils {
    /**
     * Holds the screen-width bucket chosen in init. buildResizedUrl divides this value by the
     * rule's ratio.
     */
    private var targetWidth = 1080

    // 图片缩放总开关
    private var resizeSwitch = true
    /**
     * Set to false in init when the screen falls into the widest bucket, so URLs on such screens
     * are left unresized.
     */
    private var resizeEnabled = true

    init {
        val metrics = Resources.getSystem().displayMetrics
        var widthPx = metrics.widthPixels
        // mapOf keeps insertion order, and the boundaries overlap. Because firstOrNull takes the
        // first match, 720 goes to the 720 bucket, 1080 goes to the 1080 bucket and 1170 goes to
        // 1300.
        val resizeRuleMap = mapOf(
            720 to IntRange(0, 720),
            1080 to IntRange(720, 1080),
            1300 to IntRange(1080, 1300),
            1440 to IntRange(1300, Int.MAX_VALUE - 1)
        )
        resizeRuleMap.entries.firstOrNull {
            it.value.first <= widthPx && widthPx <= it.value.last
        }?.let {
            widthPx = it.key
        } ?: run {
            // Used when no range matches, for example a width of Int.MAX_VALUE. It falls back to
            // the largest key, 1440.
            widthPx = resizeRuleMap.keys.last()
        }
        targetWidth = widthPx
        
        resizeEnabled = targetWidth != resizeRuleMap.keys.last()
    }

    fun preloadWithRule(
        context: Context,
        url: String?,
        imgRule: ImageRule
    ) {
        // isEmpty treats null as empty, so the url!! on the next call cannot fail.
        if (TextUtils.isEmpty(url)) {
            return
        }
        Glide.with(context)
            .load(buildResizedUrl(url!!, imgRule)).preload()
    }

    fun loadCroppedImage(
        context: Context, url: Any?, placeholderId: Int,
        radius: Int, errorId: Int, imgRule: ImageRule,
        requestListener: RequestListener<Drawable?>?, viewTarget: ImageView
    ) {
        // Returns early because Glide rejects a load started with a destroyed activity.
        if (context is Activity && context.isDestroyed) {
            return
        }

        // CenterCrop runs before RoundedCorners, so the corners are rounded on the cropped bitmap.
        Glide.with(context)
            .load(buildResizedUrl(url, imgRule))
            .placeholder(placeholderId)
            .transform(CenterCrop(), RoundedCorners(radius))
            .error(errorId)
            .listener(requestListener)
            .into(viewTarget)
    }

    fun buildResizedUrl(url: Any?, imgRule: ImageRule): Any? {
        return if (!resizeSwitch || !resizeEnabled || imgRule is ImageRule.ImageRuleOriginal) {
            url
        } else {
            (url as? String)?.takeIf { isHttpUrl(it) }?.let { str ->
                val l = ceil(targetWidth.toFloat() / imgRule.ratio).toInt()
                Uri.parse(str).buildUpon()
                    .appendQueryParameter("image_process", "resize")
                    .build().toString() + ",w_$l"
            } ?: url
        }
    }

    /**
     * Preloads the raw url without any resize rule and reports the outcome through onBack. When
     * retry is true, one failure triggers a single second attempt with retry false, so
     * onBack(false) comes only after that attempt fails. Both callbacks return false, which leaves
     * Glide's normal handling in place.
     */
    fun preloadImageListen(
        context: Context,
        url: String?,
        retry: Boolean?,
        onBack: (Boolean) -> Unit
    ) {
        if (TextUtils.isEmpty(url)) {
            return
        }
        Glide.with(context).load(url)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    if (retry == true) {
                        preloadImageListen(context, url, false, onBack)
                    } else {
                        onBack(false)
                    }
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    onBack(true)
                    return false
                }
            })
            .preload()
    }


    fun loadCircleImage(
        context: Context, url: Any?, borderWidth: Int, borderColor: Int,
        viewTarget: ImageView, cover: Int, error: Int
    ) {
        // && binds tighter than ||, so either a destroyed activity or an empty url string returns
        // early. A null url becomes a null string and counts as empty.
        if (context is Activity && context.isDestroyed || TextUtils.isEmpty(
                url?.toString()
            )
        ) {
            return
        }

        val options: RequestOptions = RequestOptions()
            .placeholder(cover)
            .transform(
                TransformCircleWithBorder(
                    borderWidth,
                    borderColor
                )
            )
            .error(error)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        Glide.with(context)
            .load(url)
            .apply(options)
            .into(viewTarget)
    }

    fun loadImage(
        context: Context,
        url: String?,
        viewTarget: ImageView,
        placeholderId: Int,
        errorId: Int,
        imgRule: ImageRule
    ) {
        if (context is Activity && context.isDestroyed || TextUtils.isEmpty(
                url
            )
        ) {
            return
        }

        val options: RequestOptions = RequestOptions()
            .dontAnimate()
            .placeholder(placeholderId)
            .error(errorId)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        Glide.with(context)
            .load(buildResizedUrl(url!!, imgRule))
            .apply(options)
            .into(viewTarget)
    }

    /**
     * No destroyed-activity or empty-url check is made here. The image is decoded as a Bitmap and
     * handed to the caller's CustomTarget.
     */
    fun loadBitmap(
        context: Context, url: String,
        imgRule: ImageRule, target: CustomTarget<Bitmap?>
    ) {
        Glide.with(context)
            .asBitmap()
            .load(buildResizedUrl(url, imgRule))
            .into(target)
    }


    fun isHttpUrl(url: String): Boolean {
        return url.startsWith("http", ignoreCase = true)
    }


    fun loadImageWithListener(
        context: Context,
        url: Any?,
        viewTarget: ImageView,
        placeholderId: Int,
        errorId: Int,
        imgRule: ImageRule,
        requestListener: RequestListener<Drawable?>?
    ) {
        if (context is Activity && context.isDestroyed || TextUtils.isEmpty(
                url?.toString()
            )
        ) {
            return
        }
        val options = RequestOptions()
            .placeholder(placeholderId)
            .error(errorId)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        Glide.with(context)
            .load(buildResizedUrl(url!!, imgRule))
            .apply(options)
            .listener(requestListener)
            .into(viewTarget)
    }
}
