/*
 * Hands payment off to the pay-core intent, with the presenter set as its task handler.
 */
package app.pay

import com.dz.platform.pay.base.data.PayRequestInfo
import com.dz.platform.pay.paycore.intent.PayCoreIntent
import com.dz.platform.pay.paycore.intent.PayCoreMR
import pay.PayPresenter
import pay.PayProcessor

class PayCoreLauncher : PayProcessor {
    override fun requestPay(info: PayRequestInfo, current: PayPresenter) {
        val intent: PayCoreIntent = PayCoreMR.get().payCore()
        intent.apply {
            payTaskHandler = current
            // The handler is set before start so that results reach the presenter.
            start()
        }
    }

    /**
     * Always reports available, with no runtime check.
     */
    override fun isAvailable(): Boolean {
        return true
    }
}
