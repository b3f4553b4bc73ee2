/*
 * Declares one call that shows a marketing item with its bean and listener.
 */
package app.marketing

import com.dz.business.base.elvotec.data.OperationBean

interface MarketingLauncher {
    fun showMarketing(
        marketingId: String,
        marketingBean: OperationBean,
        listener: OperationListener
    )
}
