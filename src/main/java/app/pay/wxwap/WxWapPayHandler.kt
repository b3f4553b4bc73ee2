/*
 * Starts a WeChat WAP payment from a WxWapOrderInfo: when an activity is given and the device is
 * offline, it reports PayResult(2, tipText) and stops. Otherwise an empty or null referer opens
 * dpAction directly with ACTION_VIEW, and a non-empty referer sends dpAction and referer through
 * WxWapPayActivity.
 */
package app.pay.wxwap

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import app.netstate.AppNetworkHelper
import payapi.WxWapPayApi
import com.dz.platform.pay.base.data.PayOrderInfo
import com.dz.platform.pay.base.data.PayResult
import com.dz.platform.pay.base.data.WxWapOrderInfo
import com.dz.platform.pay.wxwap.ui.WxWapPayActivity
import pay.PayResultListener

/**
 * 微信 WAP 支付渠道处理器
 */
class WxWapPayHandler : WxWapPayApi {

    override fun isAvailable(): Boolean = true

    override fun launchWxWapPay(
        context: Activity?,
        orderInfo: PayOrderInfo,
        payResultListener: PayResultListener?
    ) {
        // Any other PayOrderInfo subtype throws ClassCastException here.
        val wxWapOrderInfo = orderInfo as WxWapOrderInfo

        // With a null context the offline check is skipped, and the ACTION_VIEW branch then starts
        // nothing.
        if (context != null) {
            if (!AppNetworkHelper.isNetworkAvailable(context)) {
                payResultListener!!.onPayResult(
                    PayResult(2, wxWapOrderInfo.tipText)
                )
                return
            }
        }
        if (TextUtils.isEmpty(wxWapOrderInfo.referer)) {
            val action = Intent(Intent.ACTION_VIEW, Uri.parse(wxWapOrderInfo.dpAction))
            context?.startActivity(action)
        } else {
            //跳转
            val intent = Intent(context, WxWapPayActivity::class.java).apply {
                putExtra("link", wxWapOrderInfo.dpAction)
                putExtra("referer", wxWapOrderInfo.referer)
            }
            context!!.startActivity(intent)
        }
    }
}
