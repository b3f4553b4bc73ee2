package wxpay

import android.app.Activity
import android.os.Handler
import android.os.Looper
import app.pay.WxPayService
import payapi.WxPayApi
import com.dz.platform.pay.base.data.PayOrderInfo
import com.dz.platform.pay.paycore.bean.WxPayOnRespBean
import com.dz.foundation.base.utils.Logger
import pay.PayResultListener

/**
 * WeChat app pay channel, a stand-in for the WeChat SDK (not part of this build): it opens no
 * WeChat app and answers as a user who backs out of WeChat, with the SDK's cancel code (-2) on
 * WxPayService.payResult, which the pay page hears. So the order stays unpaid and the pay flow
 * ends with "取消支付"; it never answers "paid".
 */
class WxPayApiImpl : WxPayApi {
    override fun isAvailable(): Boolean = true

    override fun pay(context: Activity?, orderInfo: PayOrderInfo, payResultListener: PayResultListener?) {
        Logger.d("king_pay", "----WxPayApiImpl pay orderNum ${orderInfo.orderNum}")
        Handler(Looper.getMainLooper()).post {
            WxPayService.service.payResult.setValue(WxPayOnRespBean(isWxPay = true, errCode = -2))
        }
    }
}
