/*
 * Gives WebActivity its page URL, decoded from the intent. A missing URL is decoded as an empty
 * string.
 */
package com.dz.business.web.vm

import com.dz.business.base.vm.PageVM
import com.dz.business.base.web.intent.WebViewIntent
import app.webview.WebUrl

open class WebActivityVM : PageVM<WebViewIntent>() {
    fun getDecodedUrl(): String? {
        return WebUrl.decode(getIntent()?.url.orEmpty())
    }
}
