package app.paychannel

import android.app.Activity
import com.dz.platform.pay.base.data.PayOrderInfo
import pay.PayResultListener

/**
 * One way to take the money for an order (WeChat app, WeChat H5...). The flow looks a channel up
 * by the order's pay-way id, checks isAvailable and calls pay; the outcome comes from the order
 * query, or from the listener when the channel fails at once.
 */
interface PayChannel {
    fun isAvailable(): Boolean

    /** Opens the WeChat H5 pay page for the order. Only the H5 channel does anything here. */
    fun launchWxWapPay(context: Activity?, orderInfo: PayOrderInfo, payResultListener: PayResultListener?) {
    }

    fun pay(context: Activity?, orderInfo: PayOrderInfo, payResultListener: PayResultListener?) {
        launchWxWapPay(context, orderInfo, payResultListener)
    }
}
