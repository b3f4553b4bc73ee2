package com.dz.foundation.imageloader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.dz.foundation.base.utils.dpToPxInt

/*
 * The image loading calls of the app, as ImageView extensions. All of them end in
 * loadInto (Glide through GlideUtils). Callers pass their numbers in two orders, (url, radius,
 * placeholder, error) and (url, placeholder, error): a resource id always carries a package byte
 * (0x7f…), a radius never does, so the leading ints are sorted by that.
 */

internal fun isResId(value: Int): Boolean = (value ushr 24) != 0

/** Splits positional ints into radius, placeholder and error. */
internal fun sortInts(vararg values: Int): Triple<Int, Int, Int> {
    var radius = 0
    val ids = ArrayList<Int>(2)
    for (v in values) {
        if (isResId(v)) ids.add(v) else if (v != 0 && radius == 0 && ids.isEmpty()) radius = v
    }
    return Triple(radius, ids.getOrElse(0) { 0 }, ids.getOrElse(1) { 0 })
}

private fun firstNonZero(vararg values: Int): Int = values.firstOrNull { it != 0 } ?: 0

@Suppress("UNCHECKED_CAST")
internal fun ImageView.loadInto(
    url: Any?,
    radius: Int = 0,
    placeholder: Int = 0,
    error: Int = 0,
    rule: ImageRule = ImageRule.Default,
    listener: RequestListener<Drawable>? = null,
) {
    val errorOrPlaceholder = if (error != 0) error else placeholder
    val radiusPx = if (radius > 0) radius else if (rule.radiusDp > 0) dpToPxInt(rule.radiusDp) else 0
    if (url == null || (url is String && url.isEmpty())) {
        if (errorOrPlaceholder != 0) setImageResource(errorOrPlaceholder)
        return
    }
    val l = listener as RequestListener<Drawable?>?
    if (radiusPx > 0) {
        GlideUtils.loadCroppedImage(context, url, placeholder, radiusPx, errorOrPlaceholder, rule, l, this)
    } else {
        GlideUtils.loadImageWithListener(context, url, this, placeholder, errorOrPlaceholder, rule, l)
    }
}

fun ImageView.load(
    url: Any?,
    radius: Int = 0,
    placeHolderRes: Int = 0,
    failDrawableRes: Int = 0,
    cornerRadius: Int = 0,
    roundingRadius: Int = 0,
    defResId: Int = 0,
    defaultDrawable: Int = 0,
    defaultDrawableRes: Int = 0,
    placeHolderDrawableId: Int = 0,
    placeHolderId: Int = 0,
    errorDrawable: Int = 0,
    errorDrawableRes: Int = 0,
    errorDrawableId: Int = 0,
    errorRes: Int = 0,
    errorId: Int = 0,
) {
    val (r, p, e) = sortInts(radius, placeHolderRes, failDrawableRes)
    loadInto(
        url,
        firstNonZero(r, cornerRadius, roundingRadius),
        firstNonZero(p, defResId, defaultDrawable, defaultDrawableRes, placeHolderDrawableId, placeHolderId),
        firstNonZero(e, errorDrawable, errorDrawableRes, errorDrawableId, errorRes, errorId),
    )
}

fun ImageView.load(url: Any?, placeholder: Int, error: Int, imageRule: ImageRule) =
    loadInto(url, 0, placeholder, error, imageRule)

/** Warms Glide's cache with [url] (no view). */
fun Context.load(url: String?) = preloadImage(this, url)

fun preloadImage(context: Context, url: String?) = GlideUtils.preloadWithRule(context, url, ImageRule.Default)

fun ImageView.loadImage(
    url: Any?,
    radius: Int = 0,
    placeHolder: Int = 0,
    errorHolder: Int = 0,
    placeholderResId: Int = 0,
    errorResId: Int = 0,
    errorImgId: Int = 0,
    ringBorderColor: Int? = null,
    selectCallback: RequestListener<Drawable>? = null,
    mode: ImageRule = ImageRule.Default,
) {
    if (ringBorderColor != null) {
        GlideUtils.loadCircleImage(
            context, url, radius, ringBorderColor, this,
            firstNonZero(placeholderResId, placeHolder), firstNonZero(errorResId, errorHolder, errorImgId)
        )
        return
    }
    val (r, p, e) = sortInts(radius, placeHolder, errorHolder)
    loadInto(
        url, r, firstNonZero(p, placeholderResId), firstNonZero(e, errorResId, errorImgId), mode, selectCallback
    )
}

fun ImageView.loadImageWithRadius(url: Any?, radius: Int, errorImgId: Int = 0, placeHolder: Int = 0) =
    loadInto(url, radius, placeHolder, errorImgId)

fun ImageView.loadCorners(url: Any?, radius: Int, placeholder: Int = 0, error: Int = 0) =
    loadInto(url, radius, placeholder, error)

fun ImageView.loadRoundCorners(url: Any?, radius: Int, placeholder: Int = 0, error: Int = 0) =
    loadInto(url, radius, placeholder, error)

fun ImageView.loadRoundImage(url: Any?, radiusPx: Int, placeholderResId: Int = 0, errorResId: Int = 0) =
    loadInto(url, radiusPx, placeholderResId, errorResId)

fun ImageView.loadRoundImg(
    url: Any?,
    radius: Int = 0,
    placeholderDrawableResId: Int = 0,
    errorDrawableResId: Int = 0,
) = loadInto(url, radius, placeholderDrawableResId, errorDrawableResId)

fun ImageView.setImageUrl(url: Any?, radius: Int = 0, placeholderResId: Int = 0, fallbackResId: Int = 0) =
    loadInto(url, radius, placeholderResId, fallbackResId)

/** A round image with a ring of [borderWidth] px in [borderColor]. */
fun ImageView.loadWithBorder(url: String?, borderWidth: Int, borderColor: Int, placeholder: Int = 0, error: Int = 0) =
    GlideUtils.loadCircleImage(context, url, borderWidth, borderColor, this, placeholder, if (error != 0) error else placeholder)

/** Downloads [url] as a bitmap into [target]. */
fun Context.downloadBitmap(url: String?, target: CustomTarget<Bitmap>) {
    Glide.with(this).asBitmap().load(url).into(target)
}
