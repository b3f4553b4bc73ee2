/*
 * Pairs a marketing bean and id with a page URL and web view, both null until set.
 */
package app.marketing

import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.base.ui.component.WebViewComp

class MarketingItem(
    val marketingBean: OperationBean,
    val marketingId: String
) {
    var pageUrl: String? = null
    var webView: WebViewComp? = null
}
