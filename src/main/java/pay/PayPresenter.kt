/*
 * Declares a payment presenter that is bound to a PayHost through attach and detach, and that
 * starts and cancels payments.
 */
package pay

interface PayPresenter {
    fun attach(host: PayHost)
    fun detach(host: PayHost)
    fun startPay(host: PayHost, orderId: String)
    fun cancel()
}
