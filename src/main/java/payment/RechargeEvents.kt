/*
 * Shares one lazily created holder with a single pay-success EventLiveData; PayEvent's auto-pay
 * flag is nullable, so null means it was not given.
 */
package payment

import app.livedata.EventLiveData

/**
 * 充值事件：支付成功（isAutoPay 为是否勾选了自动购买）
 */
class RechargeEvents private constructor() {

    class PayEvent(val isAutoPay: Boolean?)

    private val paySuccessEvent = EventLiveData<PayEvent>()

    fun paySuccess(): EventLiveData<PayEvent> = paySuccessEvent

    companion object {
        private val events: RechargeEvents by lazy { RechargeEvents() }

        fun get(): RechargeEvents = events
    }
}
