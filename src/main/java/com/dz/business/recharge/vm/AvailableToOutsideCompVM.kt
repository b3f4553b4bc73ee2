/*
 * Holds recharge state for a component: gear list, pay ways, the selected money and pay way, index
 * fields and a stuck cache. It exposes this state through RechargeContract and passes itself to
 * RechargeHelper for every selection, coupon and stuck step. Data comes in through
 * onRechargeDataLoaded, and results go out through the ObservableState fields. List building and
 * click handling are also delegated to the helper with this view model as context.
 */
package com.dz.business.recharge.vm

import com.dz.business.base.recharge.data.RechargeAgreementBean
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeDataBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayResultBean
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.base.vm.ComponentVM
import com.dz.business.track.trace.SourceNode

import app.recharge4.RechargeContract
import app.recharge4.RechargeHelper
import app.recharge4.StuckCache
import com.dz.business.base.recharge.data.StuckData
import com.dz.business.recharge.utils.RechargeMoneySource
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import recharge.ui.RechargeMoneyListener
import recharge.ui.RechargePayWayListener
import state.ObservableState

class AvailableToOutsideCompVM : ComponentVM(), RechargeContract {
    private var extras: Map<String, Any>? = null
    private var sourceNode: SourceNode? = null

    /**
     * Always 0, and this is the value getCountdownSeconds returns.
     */
    val rechargeType: Int = 0
    private var payWays: ArrayList<RechargePayWayBean>? = null
    var defaultPayWay: RechargePayWayBean? = null
    var currentPayWay: RechargePayWayBean? = null
    private var gears: ArrayList<RechargeMoneyBean>? = null
    var currentMoney: RechargeMoneyBean? = null
    var currentCouponIndex = 0
    var currentMoneyIndex = 0
    var currentPayWayIndex = 0
    /**
     * Stays -1 until onRechargeDataLoaded copies zcNum from loaded data.
     */
    var zcNum = -1
    var zcText: String? = null
    var payOrderId = ""
    /**
     * One cache for the view model's life, returned by getStuckCache, and refresh clears its data
     * through the helper.
     */
    val cacheStuck = StuckCache()

    val rechargeData = ObservableState<RechargeDataBean>()

    val rechargePayResult = ObservableState<RechargePayResultBean>()

    val rechargeCouponItem = ObservableState<RechargeCouponItemBean>()

    val rechargeLoading = ObservableState<Boolean>()

    val rechargeToastMessage = ObservableState<String>()

    val rechargeAgreement = ObservableState<RechargeAgreementBean>()

    /**
     * A null result changes nothing. Otherwise the old pay way is cleared and the lists and counts
     * are replaced first, because the helper calls that follow receive this view model and the
     * selected state they read must belong to the new data.
     */
    fun onRechargeDataLoaded(results: RechargeDataBean?) {
        results?.let {
            currentPayWay = null
            // The gear list is copied into a new ArrayList, while allZcList is kept as the same
            // list reference.
            gears = it.gearList?.let { list -> ArrayList(list) }
            payWays = it.allZcList
            zcNum = it.zcNum
            zcText = it.zcText
            RechargeHelper.selectDefaultMoney(this)
            resetState()
            // Published only after default money and pay way are chosen, so an observer that reads
            // currentMoney or currentPayWay gets the new choices.
            rechargeData.value = it
            rechargeCouponItem.value = RechargeHelper.currentStuck(this)
            hideLoading()
        }
    }

    override fun getAgreementBean(): RechargeAgreementBean {
        // Either field is null when no data has loaded or no money is selected.
        return RechargeAgreementBean(
            rechargeData.value?.checkAgreement,
            currentMoney?.gearLx
        )
    }

    override fun getSource(): SourceNode? = sourceNode
    fun setSourceNode(node: SourceNode?) {
        sourceNode = node
    }
    fun setExtraParams(map: Map<String, Any>?) {
        extras = map
    }
    override fun getSourceInfo(): String = payOrderId
    override fun getSourceType(): Int = currentMoneyIndex
    override fun getCountdownSeconds(): Int = rechargeType
    override fun getExtraParams(): Map<String, Any>? = extras
    override fun getPageMode(): Int = currentPayWayIndex
    override fun setSortOrder(order: Int) {
        currentPayWayIndex = order
    }
    override fun getCurrentTab(): Int = currentCouponIndex
    override fun setCurrentTab(index: Int) {
        currentCouponIndex = index
    }
    override fun getPayWayList(): ArrayList<RechargePayWayBean>? = payWays
    override fun getMoneyList(): ArrayList<RechargeMoneyBean>? = gears
    override fun getSelectedMoney(): RechargeMoneyBean? = currentMoney
    override fun setSelectedMoney(bean: RechargeMoneyBean?) {
        currentMoney = bean
    }
    override fun getSelectedPayWay(): RechargePayWayBean? = currentPayWay
    override fun onPayWaySelected(payWay: RechargePayWayBean?) {
        currentPayWay = payWay
    }
    override fun getShownPayWay(): RechargePayWayBean? = defaultPayWay
    override fun showPayWay(payWay: RechargePayWayBean?) {
        defaultPayWay = payWay
    }
    override fun getStuckCache(): StuckCache = cacheStuck
    override fun isLogin(): ObservableState<Boolean> = rechargeLoading
    override fun getAgreement(): ObservableState<RechargeAgreementBean> = rechargeAgreement
    override fun getCouponList(): ObservableState<RechargeCouponItemBean> = rechargeCouponItem
    override fun getPayResult(): ObservableState<RechargePayResultBean> = rechargePayResult
    override fun getToastMessage(): ObservableState<String> = rechargeToastMessage

    override fun updatePayWay(payWay: RechargePayWayBean?) {
        // A null pay way returns at once without calling the helper.
        RechargeHelper.selectPayWay(this, payWay ?: return)
    }

    override fun refresh() {
        RechargeHelper.clearStuckData(this)
    }

    override fun hideLoading() {
        RechargeHelper.refreshStuckAmount(this)
    }

    override fun resetState() {
        RechargeHelper.selectDefaultPayWay(this)
    }

    override fun showStuckDialog(result: StuckData?, payWayStuck: String?) {
        // A null payWayStuck is passed on as an empty string, and startCreatePay and recordPay do
        // the same with payWay.
        RechargeHelper.applyStuckData(this, result, payWayStuck ?: "")
    }

    override fun startCreatePay(source: String?, pageMode: Double?, payWay: String?) {
        RechargeHelper.requestStuck(this, source, pageMode, payWay ?: "")
    }

    override fun recordPay(source: String?, pageMode: Double?, payWay: String?) {
        RechargeHelper.loadStuckData(this, source, pageMode, payWay ?: "")
    }

    /**
     * Passes this view model so the helper can build the cells against the current selection.
     */
    fun createMoneyItems(source: RechargeMoneySource, list: List<RechargeMoneyBean>?, listener: RechargeMoneyListener): List<RecyclerCell<*>> {
        return RechargeHelper.createMoneyItems(this, source, list, listener)
    }

    fun createPayWayItems(list: List<RechargePayWayBean>?, listener: RechargePayWayListener): List<RecyclerCell<*>> {
        return RechargeHelper.createPayWayItems(this, list, listener)
    }

    /**
     * Both recycler views are passed because the helper receives the money list and the pay way
     * list together for each click.
     */
    fun onMoneyClick(rvMoney: DzRecyclerView, rvPayWay: DzRecyclerView, position: Int, bean: RechargeMoneyBean) {
        RechargeHelper.onMoneyClick(this, rvMoney, rvPayWay, position, bean)
    }

    fun onPayWayClick(rvMoney: DzRecyclerView, rvPayWay: DzRecyclerView, position: Int, bean: RechargePayWayBean) {
        RechargeHelper.onPayWayClick(this, rvMoney, rvPayWay, position, bean)
    }
}
