package wxpay

import android.app.Activity
import payapi.WxPayApi
import com.dz.platform.pay.base.data.PayOrderInfo
import com.dz.foundation.base.utils.Logger
import pay.PayResultListener

/**
 * WeChat app pay channel. The WeChat SDK is not part of this build, so no WeChat app is opened:
 * the order stays unpaid unless the server reports it paid, and the pay flow learns the outcome
 * from its order query when the user comes back to the pay page.
 */
class WxPayApiImpl : WxPayApi {
    override fun isAvailable(): Boolean = true

    override fun pay(context: Activity?, orderInfo: PayOrderInfo, payResultListener: PayResultListener?) {
        Logger.d("king_pay", "----WxPayApiImpl pay orderNum ${orderInfo.orderNum}")
    }
}
