/*
 * Prepares URLs for web pages by attaching a "json" query parameter that holds the login state,
 * the package name and a fixed P value. decode URL-decodes a URL that looks encoded and then
 * passes it to appendCommonParams. resolve and build call appendCommonParams directly.
 * appendQueryParam replaces the parameter's existing value, or appends the parameter when it is
 * absent.
 */
package app.webview

import android.net.Uri
import com.dz.business.base.utils.ConfigUtil
import app.request2.DomainManager
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.Logger
import java.net.URLDecoder
import java.net.URLEncoder
import org.json.JSONObject

class WebUrl {

    companion object WebUrlBuilder {

        /**
         * 追加公参
         */
        fun appendCommonParams(oldUrl: String): String {
            Logger.log("webviewurl 原始", oldUrl)
            DomainManager.handleUrl(oldUrl)
            Logger.log("webviewurl handle newUrl", oldUrl)
            val json = JSONObject(
                mapOf(
                    "isLogin" to if (ConfigUtil.isLoggedIn()) 1 else 0,
                    "pname" to AppModule.getPackageName(),
                    "P" to 47,
                ),
            ).toString()
            return appendQueryParam(oldUrl, "json", json)
        }

        /**
         * The URL a web page opens: an encoded URL (as deep links carry it) is decoded first, then
         * the common params are added.
         */
        fun decode(url: String): String {
            // %3A%2F%2F is "://" percent-encoded, so only a URL whose scheme separator is encoded
            // gets decoded.
            val plain = if (url.contains("%3A%2F%2F", ignoreCase = true)) {
                URLDecoder.decode(url, "utf-8")
            } else {
                url
            }
            // An empty URL is returned as is, without the common params.
            return if (plain.isEmpty()) plain else appendCommonParams(plain)
        }

        /**
         * Same as [appendCommonParams], under the names the marketing dialogs use.
         */
        fun resolve(url: String): String = appendCommonParams(url)

        fun build(url: String): String = appendCommonParams(url)

        /**
         * 追加query参数
         */
        fun appendQueryParam(url: String, link: String, value: String): String {
            // The lazy .*? stops at the first & or at the end, so only this parameter's value
            // matches; e.g. link json on "a?json=x&b=1" matches "?json=x&".
            val pattern = "([?&])$link=.*?(&|$)".toRegex()
            val newUrl = if (url.contains(pattern)) {
                // $1 and $2 put back the separators around the new encoded value, so
                // "a?json=x&b=1" keeps its "?" and "&b=1".
                url.replace(pattern, "$1$link=${URLEncoder.encode(value, "utf-8")}$2")
            } else {
                // appendQueryParameter encodes the value itself, so the raw value is passed here.
                Uri.parse(url).buildUpon()
                    .appendQueryParameter(link, value).build().toString()
            }
            Logger.log("webviewurl 加工后", newUrl)
            return newUrl
        }
    }
}
