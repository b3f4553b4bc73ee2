package app.recharge4

import com.dz.business.base.recharge.data.RechargeAgreementBean
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayResultBean
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.base.recharge.data.StuckData
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.DimenUtils
import state.ObservableState

/**
 * Contract between the recharge page and its state and actions.
 */
interface RechargeContract {

    // ----------------- 页面状态相关 -----------------
    val source: SourceNode
    val orderId: String
    val pageMode: Int
    val extraParams: Map<String, Any?>?
    val rechargeType: Int

    // ----------------- 支付相关 -----------------
    val payWayList: ArrayList<RechargePayWayBean>
    val selectedPayWay: RechargePayWayBean
    val defaultPayWay: RechargePayWayBean
    val stuckCache: StuckCache
    // ----------------- 套餐/优惠券 -----------------
    val moneyList: ArrayList<RechargeMoneyBean>
    /**
     * selectedMoney is the only settable member and may be null when no package is chosen.
     */
    var selectedMoney: RechargeMoneyBean?
    val selectedMoneyIndex: Int

    // ----------------- 协议 -----------------
    val agreementBean: RechargeAgreementBean

    // ----------------- 可观察状态 -----------------
    val isLogin: ObservableState<Boolean>
    val agreement: ObservableState<RechargeAgreementBean>
    val couponList: ObservableState<RechargeCouponItemBean>
    val selectedCouponIndex: Int
    val payResult: ObservableState<RechargePayResultBean>
    val toastMessage: ObservableState<String>

    // ----------------- UI 操作 / 回调 -----------------
    fun setCurrentTab(index: Int)
    fun setSortOrder(order: Int)
    fun onPayWaySelected(payWay: RechargePayWayBean)

    // ----------------- 弹窗 / dialog 操作 -----------------
    fun showPayWay(payWay: RechargePayWayBean)
    fun updatePayWay(payWay: RechargePayWayBean)
    fun refresh()
    fun hideLoading()
    fun resetState()

    // ----------------- 卡单相关 -----------------
    fun showStuckDialog(result: StuckData, payWayStuck: String)
    /**
     * pageMode here is a nullable Double, unlike the Int page mode, so it must match the keys
     * StuckCache builds.
     */
    fun recordStuck(source: String, pageMode: Double?, payWay: String)
    fun recordPay(source: String, pageMode: Double?, payWay: String)

    // ----------------- 常量/枚举 -----------------
    object Codes {
        // Each value is converted from dp to px once, on first access to Codes, using the density
        // at that moment.
        @JvmStatic
        val codeOne = DimenUtils.dp2px(167)
        @JvmStatic
        val codeTwo = DimenUtils.dp2px(109)
        @JvmStatic
        val codeThree = DimenUtils.dp2px(105)
        @JvmStatic
        val codeFour = DimenUtils.dp2px(145)
    }
}
