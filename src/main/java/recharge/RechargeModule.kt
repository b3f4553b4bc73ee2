package recharge

import androidx.lifecycle.Observer
import app.recharge5.PayResult2
import app.recharge5.PayResultSource

/**
 * Pay results as pages outside the recharge part observe them: the same results PayResultSource
 * carries after a paid recharge.
 */
object RechargeModule {
    fun get(): RechargeModule = this

    fun payResultEvent(): PayResultEvent = PayResultEvent

    object PayResultEvent {
        /** Observes until the observers named [tag] are removed; null results are not delivered. */
        fun observeForever(tag: String, observer: Observer<PayResult2>) {
            PayResultSource.settings.resultFlow?.observeForeverNamed(tag) { result ->
                result?.let { observer.onChanged(it) }
            }
        }
    }
}
