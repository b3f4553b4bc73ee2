package home.overlay

import app.marketing.MarketingLauncher
import app.marketing.OperationListener
import com.dz.business.base.elvotec.data.OperationBean

/**
 * Launches a marketing operation on its page through the home overlay presenter.
 */
class OperationViewModel : MarketingLauncher {

    override fun showMarketing(
        marketingId: String,
        marketingBean: OperationBean,
        listener: OperationListener
    ) {
        HomeOverlayPresenter().show(marketingId, marketingBean, listener, 0, 0)
    }
}
