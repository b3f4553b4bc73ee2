package com.dz.foundation.base.utils

object UrlUtil {
    /** A full web address for [url]: one without a scheme gets https://. */
    @JvmStatic
    fun wrap(url: String): String =
        if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("file://")) url else "https://$url"
}
