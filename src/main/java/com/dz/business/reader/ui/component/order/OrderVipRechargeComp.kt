/*
 * Hosts a pay view created by RechargeProvider's service and turns its RechargeCallback events
 * into calls on the RechargeListener in rechargeCallback. bindData creates the view from the
 * RechargeDataBean and puts it in place of flContent's children. setPayParam and statPay both act
 * on that view and do nothing until bindData has produced one. statPay starts the pay with the
 * view's request parameters and maps the answer back onto rechargeCallback.
 */
package com.dz.business.reader.ui.component.order

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import app.recharge.view.RechargeListener
import app.recharge5.RechargeProvider
import com.dz.business.base.recharge.data.RechargePayResultBean
import recharge.RechargePayCallback
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeDataBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.reader.databinding.ReaderRechargeCompBinding
import com.dz.business.track.trace.SourceNode
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.toast.ToastUtils

/**
 * The pay panel inside the VIP order dialog: the recharge module's pay view in flContent, its
 * events passed on to rechargeCallback, and the pay started with the dialog's parameters.
 */
class OrderVipRechargeComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderRechargeCompBinding, RechargeDataBean>(context, attrs, defStyleAttr) {

    /**
     * Set by the owning dialog; while it is null, every event from the pay view is dropped.
     */
    var rechargeCallback: RechargeListener? = null
    /**
     * Holds the last string passed to onRechargeError; statPay sends it to onMessage again after
     * an unsuccessful pay.
     */
    private var price: String? = null

    /**
     * Only bindData assigns it, and a failed creation keeps the previous view.
     */
    var rechargeView: app.recharge6.RechargeView? = null
        private set

    val couponContentInfo: String?
        get() = rechargeView?.getCouponShowText()

    override fun initView() {}

    override fun initData() {}

    override fun initListener() {}

    private val moduleCallback = object : app.recharge6.RechargeView.RechargeCallback {
        // A completed recharge maps to onLoadingChanged, the same call statPay makes after a
        // successful pay.
        override fun onRechargeCompleted() {
            rechargeCallback?.onLoadingChanged()
        }

        override fun onRechargeClosed() {
            rechargeCallback?.onRefresh()
        }

        override fun onCouponSelected(coupon: RechargeCouponItemBean) {
            rechargeCallback?.onCouponChanged(coupon)
        }

        // The pay view hands the selected gear's price here (the listener's money), for the button.
        override fun onRechargeError(errorMsg: String?) {
            // The stored value outlives this call and is the one statPay hands back to onMessage
            // after a failed pay.
            price = errorMsg
            rechargeCallback?.onMessage(errorMsg)
        }

        override fun onMoneySelected(money: RechargeMoneyBean) {
            rechargeCallback?.onMoneyChanged(money)
        }

        override fun onPayWaySelected(payway: RechargePayWayBean) {
            rechargeCallback?.onPayWayUpdated(payway)
        }

        // The position array is passed on unchanged, without copying or checking.
        override fun onMoneyPosSelected(moneyPosArray: IntArray) {
            rechargeCallback?.onSelectionChanged(moneyPosArray)
        }
    }

    override fun bindData(data: RechargeDataBean?) {
        super.bindData(data)
        // When the service returns no view, the method returns early and the previous view and
        // content stay in place.
        val view = RechargeProvider.getService().createPayView(context, moduleCallback, data) ?: return
        rechargeView = view
        // Clearing first leaves a single pay view when bindData runs again. It is added with width
        // MATCH_PARENT (-1) and height WRAP_CONTENT (-2); an object that is not a View is kept in
        // rechargeView but nothing is shown.
        mViewBinding.flContent.removeAllViews()
        (view as? View)?.let { mViewBinding.flContent.addView(it, ViewGroup.LayoutParams(-1, -2)) }
    }

    fun setPayParam(sourceNode: SourceNode?, extParam: Map<String, Any>?, bookId: String, payType: Int) {
        // Before bindData has created a view, the parameters are not stored anywhere and are lost.
        rechargeView?.setRechargePageRequestData(sourceNode, extParam, bookId, payType)
    }

    fun statPay() {
        val view = rechargeView ?: return
        RechargeProvider.getService().startPay(context, view.getPayRequestParam(), object : RechargePayCallback {
            // A paid order closes the dialog (onLoadingChanged); an unpaid answer toasts its message, the button keeps its price.
            override fun onPayResult(result: RechargePayResultBean) {
                if (result.isPaySucceed) {
                    rechargeCallback?.onLoadingChanged()
                } else {
                    ToastUtils.showNonEmpty(result.message)
                    // price is null until onRechargeError has run; in that case only the toast
                    // follows a failed pay.
                    price?.let { rechargeCallback?.onMessage(it) }
                }
            }
        })
    }
}
