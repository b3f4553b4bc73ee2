/*
 * Declares the host of a payment flow: its Activity, loading, close, refresh and order id.
 */
package pay

import android.app.Activity

interface PayHost {
    fun getActivity(): Activity
    fun showLoading()
    fun close()
    fun refresh()
    fun getOrderId(): String
}
