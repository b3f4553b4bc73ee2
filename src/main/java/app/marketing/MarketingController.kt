/*
 * Declares how a marketing item is shown with its bean, listener, page and position, reported with
 * a duration, and hidden.
 */
package app.marketing

import com.dz.business.base.elvotec.data.OperationBean

interface MarketingController {
    fun show(
        marketingId: String,
        marketingBean: OperationBean,
        listener: OperationListener?,
        page: Int,
        position: Int
    )

    fun setLoading(loading: Boolean)
    fun report(marketingId: String, duration: Long?)
    fun hide()
    val isVisible: Boolean
    val duration: Long?
}
