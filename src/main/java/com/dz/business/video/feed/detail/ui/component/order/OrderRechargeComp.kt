/*
 * Hosts a payment view created by the recharge service and starts payments from it. bindData
 * passes non-null data to setViewData, which clears earlier children, asks RechargeProvider's
 * service to build a pay view for the bean, adds it full width and registers a callback on it.
 * setPayParam forwards request data to that view, and statPay reads the view's pay request and
 * calls the service's startPay, which reports its result as a toast. Both do nothing while
 * rechargeView is null, so they need a prior bind with data and a reachable service.
 */
package com.dz.business.video.feed.detail.ui.component.order

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import recharge.RechargePayCallback
import action.ActionListener
import app.action.ActionListenerOwner
import app.action.ActionListenerUtils
import app.recharge5.RechargeProvider
import app.recharge6.RechargeView
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeDataBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayResultBean
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.track.trace.SourceNode
import com.dz.business.video.feed.databinding.VideoRechargeCompBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.toast.ToastUtils

/**
 * 充值相关方法
 *
 */
class OrderRechargeComp @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<VideoRechargeCompBinding, RechargeDataBean>(
  context, attrs, defStyleAttr
), ActionListenerOwner<OrderRechargeComp.OrderRechargeActionListener> {

  /**
   * Listener property required by ActionListenerOwner; the accessors below go through
   * ActionListenerUtils.
   */
  override var mActionListener: OrderRechargeActionListener? = null

  /**
   * Null until the first successful setViewData, replaced on every bind, and reset to null if the
   * service cannot be obtained.
   */
  private var rechargeView: RechargeView? = null

  override fun initData() {

  }

  override fun initListener() {

  }

  override fun initView() {

  }

  override fun bindData(data: RechargeDataBean?) {
    super.bindData(data)
    // Null data skips setViewData, so the previously added pay view and rechargeView stay in
    // place.
    data?.let {
      setViewData(it)
    }
  }


  /**
   * 设置View数据
   *
   */
  private fun setViewData(bean: RechargeDataBean) {
    // removeAllViews drops every child of this layout, not only the old pay view; it is skipped on
    // the first bind.
    if (rechargeView != null) {
      removeAllViews()
    }
    // runCatching turns an exception from getService into null, and the safe call then makes
    // rechargeView null, so nothing is added.
    rechargeView =
      runCatching { RechargeProvider.getService() }.getOrNull()?.createPayView(context, null, bean)
    rechargeView?.let {
      val params = ConstraintLayout.LayoutParams(
        ConstraintLayout.LayoutParams.MATCH_PARENT,
        ConstraintLayout.LayoutParams.WRAP_CONTENT
      )
      // The cast requires the service's view object to be a View; any other type would throw
      // ClassCastException here.
      addView(it as View, params)
    }

    // The callback is registered on the newly created view each time, since an earlier
    // registration belonged to the replaced view.
    rechargeView?.setRechargeModuleCallback(object : RechargeView.RechargeCallback {
      override fun onMoneyPosSelected(moneyPosArray: IntArray) {
      }

      override fun onRechargeClosed() {

      }

      override fun onRechargeCompleted() {

      }

      override fun onMoneySelected(money: RechargeMoneyBean) {

      }

      override fun onCouponSelected(coupon: RechargeCouponItemBean) {

      }

      override fun onRechargeError(errorMsg: String?) {

      }

      override fun onPayWaySelected(payway: RechargePayWayBean) {

      }
    })
  }

  /**
   * This and the recycler overrides below pass this component to RecyclerViewHelper and return its
   * result unchanged.
   */
  override fun decideExposeView() {
    return RecyclerViewHelper.decideExposeView(this)
  }

  /**
   * The nullable cast keeps a null result as null, but a listener of another type would throw
   * ClassCastException.
   */
  override fun getActionListener(): OrderRechargeActionListener? {
    return ActionListenerUtils.getActionListener(this) as OrderRechargeActionListener?
  }

  override fun getNestRecyclerView(view: View): DzRecyclerView? {
    return RecyclerViewHelper.findNestRecyclerView(this, view)
  }

  override fun getRecyclerCell(): RecyclerCell<*>? {
    return RecyclerViewHelper.getRecyclerCell(this)
  }

  override fun getRecyclerView(): DzRecyclerView? {
    return RecyclerViewHelper.getRecyclerView(this)
  }

  override fun getRecyclerViewItemPosition(): Int {
    return RecyclerViewHelper.getRecyclerViewItemPosition(this)
  }

  override fun nestExpose(view: DzRecyclerView) {
    RecyclerViewHelper.nestExpose(this, view)
  }

  override fun onCreateRecyclerViewItem(
    view: DzRecyclerView, child: android.view.View
  ): RecyclerView.LayoutParams? {
    return RecyclerViewHelper.createLayoutParams(this, view, child)
  }

  override fun onExpose(expose: Boolean) {
    RecyclerViewHelper.exposeView(this, expose)
  }

  override fun setActionListener(value: OrderRechargeActionListener?) {
    return ActionListenerUtils.setActionListener(this, value)
  }
  /**
   * 设置充值参数
   *
   * @param pageDataNode  页面数据节点
   * @param rechargeParam  充值参数
   * @param sourceInfo  充值扩展参数
   * @param autoCallbackMode  充值回调模式
   */
  fun setPayParam(
    pageDataNode: SourceNode? = null,
    rechargeParam: Map<String, Any?>? = null,
    sourceInfo: String = "",
    autoCallbackMode: Int = 0
  ) {
    // Null-valued entries are removed before the cast to Any, so {a=1, b=null} becomes {a=1}; a
    // null map is passed on as null.
    rechargeView?.setRechargePageRequestData(
      pageDataNode,
      rechargeParam?.filterValues { it != null }?.mapValues { it.value as Any },
      sourceInfo,
      autoCallbackMode
    )
  }

  fun setRechargeCallback(rechargeCallback: OrderComponentMarker) {

  }

  /**
   * OrderRechargeComp充值支付方式
   */
  fun statPay() {
    // A null request from the view or an exception from getService means no payment is started and
    // no message is shown.
    rechargeView?.getPayRequestParam()?.let { param ->
      runCatching { RechargeProvider.getService() }.getOrNull()?.startPay(
        context,
        param,
        object : RechargePayCallback {
          override fun onPayResult(result: RechargePayResultBean) {
            // Only the result message is used here, through ToastUtils.showNonEmpty; the other
            // fields of the result bean are not read.
            ToastUtils.showNonEmpty(result.message)
          }
        }
      )
    }
  }

  /**
   * OrderRechargeActionListener
   */
  interface OrderRechargeActionListener : ActionListener

}
